/*
 * Holds the shop server's endpoint addresses as constants, each the base address followed by a
 * path under shop/. All of them are built once, when the class is first loaded. The base must
 * therefore be set before any code touches this class.
 */
package com.example.administrator.mojing.common;

/**
 * The shop server's addresses. The base comes from the system property "mojing.server"
 * (default http://localhost:8080/) and always ends with "/".
 */
public class URL {
    public static final String URLBASEURL = System.getProperty("mojing.server", "http://localhost:8080/");

    public static final String MEMBERS = URLBASEURL + "shop/members";
    public static final String MEMBERSTRADEPASSWORD = URLBASEURL + "shop/members/tradepassword";
    public static final String MEMBERSPASSWORD = URLBASEURL + "shop/members/password";
    public static final String MEMBERSRESETPASSWORD = URLBASEURL + "shop/members/resetpassword";
    public static final String SMSCODE = URLBASEURL + "shop/sms";
    public static final String MEMBERSRIGHT = URLBASEURL + "shop/members/right";
    public static final String MEMBERSCENTER = URLBASEURL + "shop/members/center";
    public static final String MEMBERSCHILD = URLBASEURL + "shop/members/child";
    public static final String MEMBERSINTEREST = URLBASEURL + "shop/members/interest";
    public static final String MEMBERSACCOUNT = URLBASEURL + "shop/members/account";
    public static final String MEMBERSMESSAGE = URLBASEURL + "shop/membersmessage";
    public static final String MEMBERSADDRESS = URLBASEURL + "shop/membersaddress";
    public static final String GOODSPRODUCTS = URLBASEURL + "shop/goods/products";
    public static final String GOODSCOLLECTION = URLBASEURL + "shop/goods/collection";
    public static final String CART = URLBASEURL + "shop/cart";
    public static final String ORDERSEXPRESS = URLBASEURL + "shop/orders/express";
    public static final String ORDERS = URLBASEURL + "shop/orders";
    /**
     * Holds the same address as ORDERS.
     */
    public static final String ORDER = URLBASEURL + "shop/orders";
    public static final String ORDERSSTATUSPAY = URLBASEURL + "shop/orders/status/pay";
    public static final String ORDERSSTATUSCANCEL = URLBASEURL + "shop/orders/status/cancel";
    public static final String ORDERSSTATUSRECEIVE = URLBASEURL + "shop/orders/status/receive";
    public static final String COMPLAIN = URLBASEURL + "shop/complain";
    public static final String CONFIG = URLBASEURL + "shop/config";
    public static final String COMMENTS = URLBASEURL + "shop/comments";
    public static final String XUEYUAN = URLBASEURL + "shop/xueyuan";
}
