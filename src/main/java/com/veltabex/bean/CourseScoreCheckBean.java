/*
 * Carries a single nested value, overOptCredit, inside data. Both levels start null, so a reader
 * must check data before reading it.
 */
package com.veltabex.bean;

/**
 * Result of the elective credit check ("pass" when enough).
 */
public class CourseScoreCheckBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Plain text, so compare it as a string.
         */
        private String overOptCredit;

        public String getOverOptCredit() {
            return overOptCredit;
        }

        public void setOverOptCredit(String overOptCredit) {
            this.overOptCredit = overOptCredit;
        }
    }
}
