/*
 * Lists audit records for an assignment book, each giving its own id, the assignment it belongs
 * to, a position number, a state flag, when the work was committed and the teacher's remarks. The
 * list is kept in the order given, and nothing here sorts it.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Audits of an assignment book, newest first.
 */
public class shenhe {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String assignmentId;
        /**
         * Primitive int, so a missing position reads as 0, which can't be told apart from a real
         * 0.
         */
        private int index;
        /**
         * Reads false both when it was set false and when it was never set.
         */
        private boolean auditState;
        /**
         * Primitive long; 0 when not set.
         */
        private long assignmentCommitTime;
        private String teacherComments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAssignmentId() {
            return assignmentId;
        }

        public void setAssignmentId(String assignmentId) {
            this.assignmentId = assignmentId;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isAuditState() {
            return auditState;
        }

        public void setAuditState(boolean auditState) {
            this.auditState = auditState;
        }

        public long getAssignmentCommitTime() {
            return assignmentCommitTime;
        }

        public void setAssignmentCommitTime(long assignmentCommitTime) {
            this.assignmentCommitTime = assignmentCommitTime;
        }

        public String getTeacherComments() {
            return teacherComments;
        }

        public void setTeacherComments(String teacherComments) {
            this.teacherComments = teacherComments;
        }
    }
}
