/*
 * Holds the member's data under data: phone, agentId, voucher as a String, and tradePasswordSet as
 * an int flag.
 */
package com.example.administrator.mojing.bean;

/**
 * The member answer of URL.MEMBERS.
 */
public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        private int agentId;
        private String voucher;
        /**
         * An int flag rather than a boolean; an unset value reads as 0.
         */
        private int tradePasswordSet;

        public String getPhone() {
            return phone;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getVoucher() {
            return voucher;
        }

        public int getTradePasswordSet() {
            return tradePasswordSet;
        }
    }
}
