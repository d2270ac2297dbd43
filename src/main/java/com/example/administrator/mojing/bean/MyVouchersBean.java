/*
 * Holds one voucher, set once through the constructor; with no setters it never changes
 * afterwards.
 */
package com.example.administrator.mojing.bean;

/**
 * One voucher: amount, date and state (0 unused, 1 used, 2 expired).
 */
public class MyVouchersBean {
    private String money;
    private String date;
    /**
     * Indexes MyVouchersAdapter's labels, so only 0, 1 and 2 display.
     */
    private int state;

    public MyVouchersBean(String money, String date, int state) {
        this.money = money;
        this.date = date;
        this.state = state;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }

    public int getState() {
        return state;
    }
}
