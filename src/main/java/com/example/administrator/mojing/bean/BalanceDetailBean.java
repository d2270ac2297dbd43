/*
 * Holds the member's voucher records as a flat list under data. Each record has an amount, a type
 * code, a remark and a creation time.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.MEMBERSACCOUNT: voucher records, got (type 6) or used (type 8).
 */
public class BalanceDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The amount is a String and must be parsed before any arithmetic.
         */
        private String money;
        private int type;
        private String remark;
        private String createTime;

        public String getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
