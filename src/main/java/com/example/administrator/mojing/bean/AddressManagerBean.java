/*
 * Holds the member's address list under data. Each DataBean is one address: receiver name and
 * phone, province, city, area and detail parts, an id, and an int default flag. The class has only
 * getters, so nothing in it assigns or changes these values.
 */
package com.example.administrator.mojing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The address list answer of URL.MEMBERSADDRESS.
 */
public class AddressManagerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single address can travel as an Intent extra between screens.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String receiverName;
        private String receiverPhone;
        private String addrProvince;
        private String addrCity;
        private String addrArea;
        private String addrDetail;
        /**
         * An int flag rather than a boolean; an unset value reads as 0.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getAddrProvince() {
            return addrProvince;
        }

        public String getAddrCity() {
            return addrCity;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
