/*
 * Reports community counts in two groups: data.self for the member's own communities and
 * data.refer for the referred ones. Each group is a CountBean with direct, vip and speaker counts.
 */
package com.example.administrator.mojing.bean;

/**
 * The answer of URL.MEMBERSCENTER: counts of the member's own and referred communities.
 */
public class CommunityCenterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CountBean self;
        private CountBean refer;

        public CountBean getSelf() {
            return self;
        }

        public CountBean getRefer() {
            return refer;
        }
    }

    /**
     * Shared by both groups, so self and refer always carry the same three counts. An unset count
     * reads as 0.
     */
    public static class CountBean {
        private int direct;
        private int vip;
        private int speaker;

        public int getDirect() {
            return direct;
        }

        public int getVip() {
            return vip;
        }

        public int getSpeaker() {
            return speaker;
        }
    }
}
