/*
 * Holds the product list under data. Each DataBean has the picture, name and price that
 * ShopTypeListAdapter shows, plus an id that the row itself does not display.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * Answer of GOODSPRODUCTS: the product list.
 */
public class ShopDataListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String picture;
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }
    }
}
