/*
 * Holds a list of rows, each with a name, an icon, a version string, a favors count and a sync
 * time.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Courses to study.
 */
public class cekenbean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String icon;
        /**
         * The version is text, so comparing versions by it needs care: as strings, "10" sorts
         * before "9".
         */
        private String version;
        /**
         * An int that is 0 when unset; no bound is enforced on it.
         */
        private int favors;
        /**
         * A primitive long, so an unset value reads as 0 rather than null.
         */
        private long syncTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getFavors() {
            return favors;
        }

        public void setFavors(int favors) {
            this.favors = favors;
        }

        public long getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(long syncTime) {
            this.syncTime = syncTime;
        }
    }
}
