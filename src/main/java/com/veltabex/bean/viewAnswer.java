/*
 * Holds one reply made of a nested data object plus message and error strings, laid out like the
 * sample in the class comment. Callers read the wrapper, then reach the student and topic details
 * through getData(). Every accessor only stores or returns a field with no checks, so a null put
 * in stays null when read back.
 */
package com.veltabex.bean;

public class viewAnswer {


    /**
     * data : {"selectTopicId":"32","paperTitleIdOld":"17","paperTitleNameOld":null,"isAttendAnswer":"true","studentName":"...","stuNum":"..."}
     * message : 查询成功
     * error : null
     */


    private viewAnswerData data;
    /**
     * Both message and error are plain strings with no validation; the sample shows error as null,
     * so callers must allow for null here.
     */
    private String message;
    private String error;


    public viewAnswerData getData() {
        return data;
    }

    public void setData(viewAnswerData data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class: creating one outside viewAnswer needs an existing viewAnswer
     * instance, as in outer.new viewAnswerData().
     */
    public class viewAnswerData {
        /**
         * selectTopicId : 32
         * paperTitleIdOld : 17
         * paperTitleNameOld : null
         * isAttendAnswer : true
         * studentName
         * stuNum
         * paperTitles:""
         *
         */

        public String selectTopicId;
        /**
         * Fields are public and also have accessors, so direct writes and the setters change the
         * same value.
         */
        public String paperTitleIdOld;
        public String paperTitleNameOld;
        /**
         * Kept as text: the sample value "true" is a string, so a test must compare strings, for
         * example "true".equals(isAttendAnswer), rather than read a boolean.
         */
        public String isAttendAnswer;
        public String studentName;
        public String stuNum;
        public String paperTitles;

        public String getSelectTopicId() {
            return selectTopicId;
        }

        public void setSelectTopicId(String selectTopicId) {
            this.selectTopicId = selectTopicId;
        }

        public String getPaperTitleIdOld() {
            return paperTitleIdOld;
        }

        public void setPaperTitleIdOld(String paperTitleIdOld) {
            this.paperTitleIdOld = paperTitleIdOld;
        }

        public String getPaperTitleNameOld() {
            return paperTitleNameOld;
        }

        public void setPaperTitleNameOld(String paperTitleNameOld) {
            this.paperTitleNameOld = paperTitleNameOld;
        }

        public String getIsAttendAnswer() {
            return isAttendAnswer;
        }

        public void setIsAttendAnswer(String isAttendAnswer) {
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

        public String getPaperTitles() {
            return paperTitles;
        }

        public void setPaperTitles(String paperTitles) {
            this.paperTitles = paperTitles;
        }
    }
}
