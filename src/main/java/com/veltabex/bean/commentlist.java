/*
 * Holds a list of comment rows, each with an id, an author, text content and a numeric creation
 * time.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Comments on a course.
 */
public class commentlist {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * The author is a plain string here, not an account object as in Y_PageData2's
         * ContentBean.
         */
        private String author;
        private String content;
        /**
         * A long that is 0 when unset, so in an ascending sort by it, unset rows come ahead of any
         * positive time.
         */
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
