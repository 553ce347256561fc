/*
 * Holds a list of school rows, each with a code, a name and a merge string kept as independent
 * fields.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Schools to pick from.
 */
public class Y_School {

    /**
     * Null until setData is called; the stored list is returned by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String schoolCode;
        private String schoolName;
        /**
         * Stored as given; nothing here builds it from schoolCode and schoolName or keeps it in
         * step with them.
         */
        private String schoolMerge;

        public String getSchoolCode() {
            return schoolCode;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolMerge() {
            return schoolMerge;
        }

        public void setSchoolMerge(String schoolMerge) {
            this.schoolMerge = schoolMerge;
        }
    }
}
