/*
 * Holds a list of orders under data, each a DataBean. An order has a number, status code, prices,
 * receiver, address and its goods lines as ItemsBean. OrderAdapter shows one DataBean per row,
 * sums num over every line, and shows the first line's picture and names. Prices stay Strings and
 * are shown as received.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * A page of orders (ORDER); DataBean is also one order of ORDERS + "/" + id.
 */
public class OrderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String orderNo;
        /**
         * Read through OrderAdapter.statusText, which covers the codes 0 to 5.
         */
        private int status;
        private String createTime;
        /**
         * goodsPrice, voucher and payPrice are all Strings; nothing here adds them up.
         */
        private String goodsPrice;
        private String voucher;
        private String payPrice;
        private String receiverName;
        private String receiverPhone;
        private String address;
        /**
         * OrderAdapter takes item 0 for the row's picture and names, so each order it shows needs
         * at least one line.
         */
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getVoucher() {
            return voucher;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getAddress() {
            return address;
        }

        public List<ItemsBean> getItems() {
            return items;
        }
    }

    public static class ItemsBean {
        private int skuId;
        private String productName;
        private String skuName;
        private String picture;
        private String price;
        /**
         * The pieces on this line; OrderAdapter adds these over all lines for the row's count.
         */
        private int num;

        public int getSkuId() {
            return skuId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
