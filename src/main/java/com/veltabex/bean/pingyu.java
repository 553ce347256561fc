/*
 * Carries one result made of an error value and a three-level structure. The outer object holds
 * one DataBean with paper-related text fields and a list of CommitsBean entries, and each
 * CommitsBean holds one commit's index, audit flag, reply fields and teacher comments. Values move
 * in and out only through the getters and setters, which neither validate nor copy anything.
 */
package com.veltabex.bean;

import java.util.List;

public class pingyu {

    private DataBean data;
    /**
     * error is typed Object and accepts any value or null, so its type must be checked before any
     * cast.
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

    /**
     * The static nesting lets DataBean and its inner CommitsBean be constructed without enclosing
     * instances.
     */
    public static class DataBean {

        /**
         * id, assignmentCommitId, taskPaper, paperTitleId and paperTitleName are typed Object
         * here, unlike paperName and the other text fields, which are Strings. Reading them needs
         * a type check.
         */
        private Object id;
        private Object assignmentCommitId;
        private Object taskPaper;
        private Object paperTitleId;
        private Object paperTitleName;
        /**
         * paperName and paperNameTip are separate Strings, and neither is derived from the other
         * in this class.
         */
        private String paperName;
        private String paperNameTip;
        private Object assignmentContent;
        private String selectTopicbg;
        private String designContent;
        private String requiredCompleteWork;
        private String referenceMaterial;
        /**
         * The commits list is held by the reference passed to setCommits, not copied. It is null
         * until set, which differs from an empty list, so code iterating it must test for null
         * first.
         */
        private List<CommitsBean> commits;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getAssignmentCommitId() {
            return assignmentCommitId;
        }

        public void setAssignmentCommitId(Object assignmentCommitId) {
            this.assignmentCommitId = assignmentCommitId;
        }

        public Object getTaskPaper() {
            return taskPaper;
        }

        public void setTaskPaper(Object taskPaper) {
            this.taskPaper = taskPaper;
        }

        public Object getPaperTitleId() {
            return paperTitleId;
        }

        public void setPaperTitleId(Object paperTitleId) {
            this.paperTitleId = paperTitleId;
        }

        public Object getPaperTitleName() {
            return paperTitleName;
        }

        public void setPaperTitleName(Object paperTitleName) {
            this.paperTitleName = paperTitleName;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getPaperNameTip() {
            return paperNameTip;
        }

        public void setPaperNameTip(String paperNameTip) {
            this.paperNameTip = paperNameTip;
        }

        public Object getAssignmentContent() {
            return assignmentContent;
        }

        public void setAssignmentContent(Object assignmentContent) {
            this.assignmentContent = assignmentContent;
        }

        public String getSelectTopicbg() {
            return selectTopicbg;
        }

        public void setSelectTopicbg(String selectTopicbg) {
            this.selectTopicbg = selectTopicbg;
        }

        public String getDesignContent() {
            return designContent;
        }

        public void setDesignContent(String designContent) {
            this.designContent = designContent;
        }

        public String getRequiredCompleteWork() {
            return requiredCompleteWork;
        }

        public void setRequiredCompleteWork(String requiredCompleteWork) {
            this.requiredCompleteWork = requiredCompleteWork;
        }

        public String getReferenceMaterial() {
            return referenceMaterial;
        }

        public void setReferenceMaterial(String referenceMaterial) {
            this.referenceMaterial = referenceMaterial;
        }

        public List<CommitsBean> getCommits() {
            return commits;
        }

        public void setCommits(List<CommitsBean> commits) {
            this.commits = commits;
        }

        /**
         * Each entry in commits is one of these. The entries carry no link back to their DataBean
         * apart from the fields the caller fills in.
         */
        public static class CommitsBean {

            private Object id;
            private Object assignmentId;
            private Object selectTopicId;
            /**
             * index is a primitive int, so an entry that is never set reads 0. That value cannot
             * be told apart from an index that really is 0.
             */
            private int index;
            private Object assignmentCommitTime;
            /**
             * auditState starts as false and is read through isAuditState. It is independent of
             * replyResult and teacherReplyTime, which are Object-typed and may be null.
             */
            private boolean auditState;
            private Object replyResult;
            private Object teacherReplyTime;
            private String teacherComments;
            /**
             * The accessors isIsEdit and setIsEdit give, under JavaBeans naming, a property called
             * isEdit that matches the field name. Renaming the getter to isEdit() would change the
             * derived property name to edit.
             */
            private boolean isEdit;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getAssignmentId() {
                return assignmentId;
            }

            public void setAssignmentId(Object assignmentId) {
                this.assignmentId = assignmentId;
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

            public Object getAssignmentCommitTime() {
                return assignmentCommitTime;
            }

            public void setAssignmentCommitTime(Object assignmentCommitTime) {
                this.assignmentCommitTime = assignmentCommitTime;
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

            public Object getTeacherReplyTime() {
                return teacherReplyTime;
            }

            public void setTeacherReplyTime(Object teacherReplyTime) {
                this.teacherReplyTime = teacherReplyTime;
            }

            public String getTeacherComments() {
                return teacherComments;
            }

            public void setTeacherComments(String teacherComments) {
                this.teacherComments = teacherComments;
            }

            public boolean isIsEdit() {
                return isEdit;
            }

            public void setIsEdit(boolean isEdit) {
                this.isEdit = isEdit;
            }
        }
    }
}
