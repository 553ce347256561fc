/*
 * Models a reply with a data object and an error value, carrying the same student and topic keys
 * as viewAnswer's data but with different types. Setters and getters only copy references or
 * primitives, and nothing checks or converts values, so the caller decides how to read the
 * Object-typed fields.
 */
package com.veltabex.bean;

public class xuewei {


    private DataBean data;
    /**
     * Typed Object, so any value put here is returned unchanged and must be cast or checked by the
     * caller.
     */
    private Object error;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public static class DataBean {
        /**
         * selectTopicId : 63
         * paperTitleIdOld : null
         * paperTitleNameOld : null
         * isAttendAnswer : false
         * studentName
         * stuNum
         * paperTitles : null
         */

        private String selectTopicId;
        /**
         * Object-typed fields hold whatever was set, null in the sample, and need an instanceof
         * check before use.
         */
        private Object paperTitleIdOld;
        private Object paperTitleNameOld;
        /**
         * A primitive boolean, unlike the String in viewAnswer: it reads false until set, so an
         * unset value looks the same as a real false.
         */
        private boolean isAttendAnswer;
        private String studentName;
        private String stuNum;
        private Object paperTitles;

        public String getSelectTopicId() {
            return selectTopicId;
        }

        public void setSelectTopicId(String selectTopicId) {
            this.selectTopicId = selectTopicId;
        }

        public Object getPaperTitleIdOld() {
            return paperTitleIdOld;
        }

        public void setPaperTitleIdOld(Object paperTitleIdOld) {
            this.paperTitleIdOld = paperTitleIdOld;
        }

        public Object getPaperTitleNameOld() {
            return paperTitleNameOld;
        }

        public void setPaperTitleNameOld(Object paperTitleNameOld) {
            this.paperTitleNameOld = paperTitleNameOld;
        }

        public boolean isIsAttendAnswer() {
            return isAttendAnswer;
        }

        public void setIsAttendAnswer(boolean isAttendAnswer) {
            this.isAttendAnswer = isAttendAnswer;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStuNum() {
            return stuNum;
        }

        public void setStuNum(String stuNum) {
            this.stuNum = stuNum;
        }

        public Object getPaperTitles() {
            return paperTitles;
        }

        public void setPaperTitles(Object paperTitles) {
            this.paperTitles = paperTitles;
        }
    }
}
