/*
 * Holds a list of notice entries, each with a title, body text and publish time. The outer object
 * only wraps that list under data, and both levels are plain accessors that store what they are
 * given without checks.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Notices.
 */
public class gong {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        // Stores the list reference as passed, without copying it, so later changes to the
        // caller's list show through getData().
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Primitive long, so an entry whose time was never set reads as 0 rather than null.
         */
        private long publishTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }
    }
}
