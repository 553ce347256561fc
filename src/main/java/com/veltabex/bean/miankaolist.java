/*
 * Carries one result made of an error value and a list of DataBean rows, where each row is a flat
 * record of student, course, score, status, timing and file fields. Nothing here checks or
 * converts values. Each setter stores exactly what it is given and each getter returns that same
 * value or reference, so the objects only carry data between whatever fills them and whatever
 * reads them.
 */
package com.veltabex.bean;

import java.util.List;

public class miankaolist {

    /**
     * Typed Object, so error can hold a value of any type, or null. A reader has to test the
     * runtime type with instanceof before casting.
     */
    private Object error;
    /**
     * setData stores the caller's list reference without copying it, so later changes made through
     * that list show up here as well. getData returns null until setData has been called.
     */
    private List<DataBean> data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because the class is static, a DataBean can be built on its own, without an enclosing
     * miankaolist instance.
     */
    public static class DataBean {

        private String studentNum;
        private String studentName;
        /**
         * studentCenter, courseId, creditHour and the other Object-typed fields accept any value.
         * Code reading them should check the type rather than assume a fixed cast.
         */
        private Object studentCenter;
        private String courseName;
        private Object courseId;
        private Object creditHour;
        private Object oldCourseName;
        private String score;
        private Object eduLevel;
        private Object passTime;
        private Object unit;
        /**
         * As an int, processInstanceId holds values up to 2147483647. A row that is never set
         * keeps 0.
         */
        private int processInstanceId;
        /**
         * applyTime is a primitive long, so an unset row reads 0 rather than null, and that cannot
         * be told apart from a real stored 0.
         */
        private long applyTime;
        /**
         * The accessor isStatus gives, under JavaBeans naming, a property called status that
         * starts as false. statusName is a separate String, and nothing in this class keeps the
         * two in agreement.
         */
        private boolean status;
        private String statusName;
        private Object judgment;
        private Object ecComment;
        /**
         * fileBase64 and fileName are typed Object, not String. Nothing here ties one to the
         * other, so either can be set without the other.
         */
        private Object fileBase64;
        private Object fileName;
        /**
         * taskInstanceId is a String while processInstanceId is an int. The two are set
         * independently and are not converted into each other.
         */
        private String taskInstanceId;

        public String getTaskInstanceId() {
            return taskInstanceId;
        }

        public void setTaskInstanceId(String taskInstanceId) {
            this.taskInstanceId = taskInstanceId;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public Object getStudentCenter() {
            return studentCenter;
        }

        public void setStudentCenter(Object studentCenter) {
            this.studentCenter = studentCenter;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public Object getCourseId() {
            return courseId;
        }

        public void setCourseId(Object courseId) {
            this.courseId = courseId;
        }

        public Object getCreditHour() {
            return creditHour;
        }

        public void setCreditHour(Object creditHour) {
            this.creditHour = creditHour;
        }

        public Object getOldCourseName() {
            return oldCourseName;
        }

        public void setOldCourseName(Object oldCourseName) {
            this.oldCourseName = oldCourseName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public Object getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(Object eduLevel) {
            this.eduLevel = eduLevel;
        }

        public Object getPassTime() {
            return passTime;
        }

        public void setPassTime(Object passTime) {
            this.passTime = passTime;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public int getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(int processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Object getJudgment() {
            return judgment;
        }

        public void setJudgment(Object judgment) {
            this.judgment = judgment;
        }

        public Object getEcComment() {
            return ecComment;
        }

        public void setEcComment(Object ecComment) {
            this.ecComment = ecComment;
        }

        public Object getFileBase64() {
            return fileBase64;
        }

        public void setFileBase64(Object fileBase64) {
            this.fileBase64 = fileBase64;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }
    }
}
