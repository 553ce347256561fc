/*
 * Holds a paper submission record as an error slot and a data object. The data object carries the
 * paper's name, keywords, abstract and annex, plus a list of commit entries. Each commit entry has
 * an index, teacher comments, audit and reply values and an edit flag. There are only getters and
 * setters, with no validation or derived values.
 */
package com.veltabex.bean;

import java.util.List;

public class Paperpingyu {

    /**
     * Null until set; check before dereferencing.
     */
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
         * Ids are typed Object, so callers must check their runtime type before casting to a
         * number or String.
         */
        private Object id;
        private Object paperCommitId;
        private Object selectTopicId;
        private String paperName;
        private String paperKeyword;
        private String paperAbstract;
        private String paperAnnex;
        /**
         * Kept by reference and null if never set; getCommits returns the same list, so changes
         * through it affect this bean.
         */
        private List<CommitsBean> commits;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getPaperCommitId() {
            return paperCommitId;
        }

        public void setPaperCommitId(Object paperCommitId) {
            this.paperCommitId = paperCommitId;
        }

        public Object getSelectTopicId() {
            return selectTopicId;
        }

        public void setSelectTopicId(Object selectTopicId) {
            this.selectTopicId = selectTopicId;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getPaperKeyword() {
            return paperKeyword;
        }

        public void setPaperKeyword(String paperKeyword) {
            this.paperKeyword = paperKeyword;
        }

        public String getPaperAbstract() {
            return paperAbstract;
        }

        public void setPaperAbstract(String paperAbstract) {
            this.paperAbstract = paperAbstract;
        }

        public String getPaperAnnex() {
            return paperAnnex;
        }

        public void setPaperAnnex(String paperAnnex) {
            this.paperAnnex = paperAnnex;
        }

        public List<CommitsBean> getCommits() {
            return commits;
        }

        public void setCommits(List<CommitsBean> commits) {
            this.commits = commits;
        }

        public static class CommitsBean {

            private Object id;
            private Object paperId;
            private Object selectTopicId;
            /**
             * An unset index reads as 0, so 0 alone cannot tell an unset entry from one numbered
             * 0.
             */
            private int index;
            private String teacherComments;
            private Object paperCommitTime;
            /**
             * Reads false when never set.
             */
            private boolean auditState;
            private Object replyResult;
            /**
             * Reply time is a String while commit time is an Object, so the two cannot be compared
             * without conversion.
             */
            private String teacherReplyTime;
            /**
             * The field is named isEdit but its accessors are isEdit() and setEdit(), so
             * JavaBeans-style tools see a property called "edit"; renaming any of the three
             * changes that.
             */
            private boolean isEdit;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getPaperId() {
                return paperId;
            }

            public void setPaperId(Object paperId) {
                this.paperId = paperId;
            }

            public Object getSelectTopicId() {
                return selectTopicId;
            }

            public void setSelectTopicId(Object selectTopicId) {
                this.selectTopicId = selectTopicId;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getTeacherComments() {
                return teacherComments;
            }

            public void setTeacherComments(String teacherComments) {
                this.teacherComments = teacherComments;
            }

            public Object getPaperCommitTime() {
                return paperCommitTime;
            }

            public void setPaperCommitTime(Object paperCommitTime) {
                this.paperCommitTime = paperCommitTime;
            }

            public boolean isAuditState() {
                return auditState;
            }

            public void setAuditState(boolean auditState) {
                this.auditState = auditState;
            }

            public Object getReplyResult() {
                return replyResult;
            }

            public void setReplyResult(Object replyResult) {
                this.replyResult = replyResult;
            }

            public String getTeacherReplyTime() {
                return teacherReplyTime;
            }

            public void setTeacherReplyTime(String teacherReplyTime) {
                this.teacherReplyTime = teacherReplyTime;
            }

            public boolean isEdit() {
                return isEdit;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }
        }
    }
}
