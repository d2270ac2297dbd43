package com.example.administrator.mojing.bean;

/**
 * Answer of ORDERS: data is the new order's id.
 */
public class GenerateOrdersBean {
    private String data;

    public String getData() {
        return data;
    }
}
