/*
 * Holds one page of commission records nested as data.list, one level deeper than the flat record
 * lists. Each ListBean has an amount, a remark and a time.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.MEMBERSINTEREST: one page of commission records.
 */
public class CommissionDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * The money is kept as a String, so it has to be parsed before summing.
         */
        private String money;
        private String remark;
        private String createTime;

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
