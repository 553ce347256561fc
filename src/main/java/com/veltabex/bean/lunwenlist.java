/*
 * Holds an error value and one DataBean carrying a few scalar fields and a list of PaperTitlesBean
 * entries. Getters return stored references and setters store arguments as given, with no checks;
 * unset fields are null and the boolean isAttendAnswer is false.
 */
package com.veltabex.bean;

import java.util.List;

public class lunwenlist {

    private DataBean data;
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
         * The Old pair are separate String fields; nothing ties paperTitleIdOld to any entry in
         * paperTitles, so it may name a title absent from the list.
         */
        private String paperTitleIdOld;
        private String paperTitleNameOld;
        /**
         * A field named isAttendAnswer gives the getter isIsAttendAnswer; bean tools following the
         * JavaBeans rule see a property named isAttendAnswer.
         */
        private boolean isAttendAnswer;
        private Object selectTopicId;
        private Object studentName;
        private Object stuNum;
        /**
         * Stored and returned by reference, so changes made through getPaperTitles show up in this
         * DataBean; null until set.
         */
        private List<PaperTitlesBean> paperTitles;

        public Object getSelectTopicId() {
            return selectTopicId;
        }

        public void setSelectTopicId(Object selectTopicId) {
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

        public boolean isIsAttendAnswer() {
            return isAttendAnswer;
        }

        public void setIsAttendAnswer(boolean isAttendAnswer) {
            this.isAttendAnswer = isAttendAnswer;
        }

        public Object getStudentName() {
            return studentName;
        }

        public void setStudentName(Object studentName) {
            this.studentName = studentName;
        }

        public Object getStuNum() {
            return stuNum;
        }

        public void setStuNum(Object stuNum) {
            this.stuNum = stuNum;
        }

        public List<PaperTitlesBean> getPaperTitles() {
            return paperTitles;
        }

        public void setPaperTitles(List<PaperTitlesBean> paperTitles) {
            this.paperTitles = paperTitles;
        }

        /**
         * Each entry holds its own id and name independently; duplicate ids across entries are not
         * prevented.
         */
        public static class PaperTitlesBean {

            private String paperTitleId;
            private String paperTitleName;
            /**
             * assignmentContent is untyped, unlike the three String fields beside it, so check its
             * runtime type before a cast.
             */
            private Object assignmentContent;
            private String taskPaper;

            public String getPaperTitleId() {
                return paperTitleId;
            }

            public void setPaperTitleId(String paperTitleId) {
                this.paperTitleId = paperTitleId;
            }

            public String getPaperTitleName() {
                return paperTitleName;
            }

            public void setPaperTitleName(String paperTitleName) {
                this.paperTitleName = paperTitleName;
            }

            public Object getAssignmentContent() {
                return assignmentContent;
            }

            public void setAssignmentContent(Object assignmentContent) {
                this.assignmentContent = assignmentContent;
            }

            public String getTaskPaper() {
                return taskPaper;
            }

            public void setTaskPaper(String taskPaper) {
                this.taskPaper = taskPaper;
            }
        }
    }
}
