/*
 * Carries one result made of an error value and a single DataBean. The DataBean has the same field
 * names as pingyu's DataBean, but its id and title fields are typed String and commits is a plain
 * Object rather than a typed list. The accessors only store and return values.
 */
package com.veltabex.bean;

public class renwu {

    private DataBean data;
    /**
     * error is an Object, so any value or null fits. Test its type before casting.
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
     * The class is static, so it can be built without a renwu instance, and every field starts as
     * null.
     */
    public static class DataBean {

        /**
         * These identifiers are Strings here, whereas pingyu's DataBean types the same names as
         * Object. Moving data between the two classes therefore needs attention to types.
         */
        private String id;
        private String assignmentCommitId;
        private String taskPaper;
        private String paperTitleId;
        private String paperTitleName;
        private String paperName;
        private String paperNameTip;
        /**
         * assignmentContent is the only Object-typed field apart from commits, so reading it needs
         * a type check.
         */
        private Object assignmentContent;
        private String selectTopicbg;
        private String designContent;
        private String requiredCompleteWork;
        private String referenceMaterial;
        /**
         * commits is typed Object, so it cannot be iterated as a list without first checking and
         * casting it. It stays null until setCommits is called.
         */
        private Object commits;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAssignmentCommitId() {
            return assignmentCommitId;
        }

        public void setAssignmentCommitId(String assignmentCommitId) {
            this.assignmentCommitId = assignmentCommitId;
        }

        public String getTaskPaper() {
            return taskPaper;
        }

        public void setTaskPaper(String taskPaper) {
            this.taskPaper = taskPaper;
        }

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

        public Object getCommits() {
            return commits;
        }

        public void setCommits(Object commits) {
            this.commits = commits;
        }
    }
}
