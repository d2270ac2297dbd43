/*
 * Carries the shipping price under data.shippingPrice. It is a String, so it must be parsed before
 * being added to a total.
 */
package com.example.administrator.mojing.bean;

/**
 * Shipping price answer of ORDERSEXPRESS.
 */
public class ExpressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shippingPrice;

        public String getShippingPrice() {
            return shippingPrice;
        }
    }
}
