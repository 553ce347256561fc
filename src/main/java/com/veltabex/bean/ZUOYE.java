/*
 * Holds a list of rows, each with an id, a name, a score, a total count, a pass value and open
 * start and end values. Apart from totalNum, every field is text or untyped, so a caller converts
 * them before any arithmetic or comparison.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Homework list.
 */
public class ZUOYE {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String score;
        /**
         * A boxed Integer rather than an int, so it can be null, and unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer totalNum;
        /**
         * Text rather than a boolean, so callers compare it as a string.
         */
        private String isPass;
        /**
         * openStart and openEnd are typed Object, so any value can be stored and a caller must
         * check the type before using either one.
         */
        private Object openStart;
        private Object openEnd;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getIsPass() {
            return isPass;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public Object getOpenStart() {
            return openStart;
        }

        public void setOpenStart(Object openStart) {
            this.openStart = openStart;
        }

        public Object getOpenEnd() {
            return openEnd;
        }

        public void setOpenEnd(Object openEnd) {
            this.openEnd = openEnd;
        }
    }
}
