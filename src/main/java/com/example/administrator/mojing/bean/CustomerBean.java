/*
 * Holds the member's team as two lists, level1 and level2, both of the same ChildBean type. Each
 * ChildBean has a nickname, phone, avatar and join time. Both adapters take a List of ChildBean,
 * so either level can feed either adapter.
 */
package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.MEMBERSCHILD: the member's team in two levels.
 */
public class CustomerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildBean> level1;
        private List<ChildBean> level2;

        public List<ChildBean> getLevel1() {
            return level1;
        }

        public List<ChildBean> getLevel2() {
            return level2;
        }
    }

    /**
     * One type serves both levels, so a member row looks the same whichever level it comes from.
     */
    public static class ChildBean {
        private String nickname;
        private String phone;
        private String avatar;
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
