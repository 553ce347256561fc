/*
 * Holds a list of per-course rows, each made only of string fields. The class does no parsing or
 * checking, so callers read every value exactly as it was set.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Textbook orders, one per course.
 */
public class BookOrder {

    /**
     * Stays null until setData is called. getData returns the same list reference it was given, so
     * changes made through either side are shared.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be built without an outer BookOrder; every field starts null.
     */
    public static class DataBean {
        private String stuCourseId;
        private String courseChoicePlanName;
        private String courseName;
        private String author;
        private String isnb;
        /**
         * Kept as a String rather than a boolean, so any test of it must compare text.
         */
        private String needTextbook;

        public String getStuCourseId() {
            return stuCourseId;
        }

        public void setStuCourseId(String stuCourseId) {
            this.stuCourseId = stuCourseId;
        }

        public String getCourseChoicePlanName() {
            return courseChoicePlanName;
        }

        public void setCourseChoicePlanName(String courseChoicePlanName) {
            this.courseChoicePlanName = courseChoicePlanName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getIsnb() {
            return isnb;
        }

        public void setIsnb(String isnb) {
            this.isnb = isnb;
        }

        public String getNeedTextbook() {
            return needTextbook;
        }

        public void setNeedTextbook(String needTextbook) {
            this.needTextbook = needTextbook;
        }
    }
}
