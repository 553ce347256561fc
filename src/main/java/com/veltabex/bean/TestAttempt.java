/*
 * Holds a list of attempt rows whose start time and three scores are all strings, so any numeric
 * comparison or sum needs the caller to parse them first.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Attempts at a test.
 */
public class TestAttempt {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The start time is text, so ordering attempts by it depends on the format of that text.
         */
        private String startStudyTime;
        /**
         * score, objScore and subScore are separate fields; nothing here computes score from the
         * other two or checks that they add up.
         */
        private String score;
        private String objScore;
        private String subScore;

        public String getStartStudyTime() {
            return startStudyTime;
        }

        public void setStartStudyTime(String startStudyTime) {
            this.startStudyTime = startStudyTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getObjScore() {
            return objScore;
        }

        public void setObjScore(String objScore) {
            this.objScore = objScore;
        }

        public String getSubScore() {
            return subScore;
        }

        public void setSubScore(String subScore) {
            this.subScore = subScore;
        }
    }
}
