package com.example.administrator.mojing.bean;

/**
 * The member answer of URL.MEMBERS.
 */
public class UserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String phone;
        private String nickname;
        private String avatar;
        private int agentId;
        private String balance;
        private String voucher;
        private int tradePasswordSet;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getBalance() {
            return balance;
        }

        public String getVoucher() {
            return voucher;
        }

        public int getTradePasswordSet() {
            return tradePasswordSet;
        }
    }
}
