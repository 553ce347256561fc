/*
 * Wraps a list of course rows in data; each row holds identifiers, names, type and status text,
 * plus a numeric creation time, an icon string and a removal flag. The accessors only store and
 * return values, and nothing here turns the string fields into numbers, so required and creditHour
 * stay text. The getter and setter pass the list by reference, so a caller that edits the returned
 * list changes the one held here.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * The student's chosen courses.
 */
public class Course {

    /**
     * Null until setData runs, so callers that iterate it must handle that case.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * studentCourseId and courseId are separate fields, and nothing here links them or checks
         * one against the other.
         */
        private String studentCourseId;
        private String courseId;
        private String courseName;
        private String statusName;
        private String courseChoicePlanName;
        private String required;
        private String courseTypeName;
        /**
         * Held as text, so a caller must parse it before summing credit hours or doing any other
         * arithmetic.
         */
        private String creditHour;
        private String specialtyDirectionName;
        /**
         * A primitive long, so a missing value reads as 0 rather than null; this class fixes no
         * unit for it.
         */
        private long createTime;
        private String icon;
        /**
         * A primitive boolean that is false unless set, so a row never given a value reads as not
         * removable.
         */
        private boolean canRemove;

        public String getStudentCourseId() {
            return studentCourseId;
        }

        public void setStudentCourseId(String studentCourseId) {
            this.studentCourseId = studentCourseId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCourseChoicePlanName() {
            return courseChoicePlanName;
        }

        public void setCourseChoicePlanName(String courseChoicePlanName) {
            this.courseChoicePlanName = courseChoicePlanName;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getCreditHour() {
            return creditHour;
        }

        public void setCreditHour(String creditHour) {
            this.creditHour = creditHour;
        }

        public String getSpecialtyDirectionName() {
            return specialtyDirectionName;
        }

        public void setSpecialtyDirectionName(String specialtyDirectionName) {
            this.specialtyDirectionName = specialtyDirectionName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isCanRemove() {
            return canRemove;
        }

        public void setCanRemove(boolean canRemove) {
            this.canRemove = canRemove;
        }
    }
}
