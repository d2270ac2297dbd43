package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.CONFIG: named config entries; the value of "用户协议" is HTML.
 */
public class ShopContentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
