package com.example.administrator.mojing.bean;

import java.util.List;

/**
 * The answer of URL.MEMBERSRIGHT: each level is a [current, max] pair.
 */
public class MyPreogativeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Integer> level1;
        private List<Integer> level2;

        public List<Integer> getLevel1() {
            return level1;
        }

        public List<Integer> getLevel2() {
            return level2;
        }
    }
}
