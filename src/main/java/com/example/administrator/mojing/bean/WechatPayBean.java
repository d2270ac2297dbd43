/*
 * Carries WeChat prepay data under data: app id, partner id, prepay id, nonce string, timestamp
 * and sign. These are the values a WeChat pay request is assembled from.
 */
package com.example.administrator.mojing.bean;

/**
 * WeChat prepay answer of ORDERSSTATUSPAY.
 */
public class WechatPayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * The only numeric field; every other field is a String passed on as received.
         */
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
