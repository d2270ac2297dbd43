/*
 * Carries one goods line to the confirm-order screen as a Serializable object that can travel
 * inside an Intent. The sending side fills it through the setters, and the receiving side reads it
 * back through the getters. Money is kept as a String, while the id and number are ints.
 */
package com.example.administrator.mojing.bean;

import java.io.Serializable;

/**
 * One line of goods handed to the confirm-order screen: sku id, cart id, unit price and quantity.
 */
public class OrderIntentBean implements Serializable {
    private int id;
    private String orderId;
    private String money;
    /**
     * setNumber takes any int without checks, so zero or negative quantities are not refused here.
     */
    private int number;
    private String name;
    private String skuName;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
