package com.example.administrator.mojing.bean;

/**
 * Alipay answer of ORDERSSTATUSPAY: data is the order-info string for PayTask.
 */
public class AliPayBean {
    private String data;

    public String getData() {
        return data;
    }
}
