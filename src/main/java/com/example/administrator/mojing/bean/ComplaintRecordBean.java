/*
 * Holds the member's complaints as a list under data. Each entry pairs the complaint text with its
 * reply and its creation time.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of GET URL.COMPLAIN: the member's complaints with the replies.
 */
public class ComplaintRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String reply;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
