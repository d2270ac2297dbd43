/*
 * Holds the member's messages nested as data.list. Each ListBean has an id, title, content,
 * creation time and an int read flag. MessageAdapter shows the title and time and uses the flag
 * for its unread marker.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.MEMBERSMESSAGE: the member's messages; read 0 means unread.
 */
public class MessagePromotionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private int id;
        private String title;
        private String content;
        private String createTime;
        /**
         * MessageAdapter treats only 0 as unread, so any other value shows as read.
         */
        private int read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getRead() {
            return read;
        }
    }
}
