/*
 * Holds a single plan in data, with its id and name as strings. Both data and its fields are null
 * until set, so callers check data first.
 */
package com.veltabex.bean;

/**
 * The organization's current recruit plan.
 */
public class Y_RecruitPlan {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
