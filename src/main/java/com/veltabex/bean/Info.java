/*
 * Pairs an untyped error with a data block that holds title, content, publisher and a numeric
 * publish time. Because error is declared Object, any value can be stored in it, and a caller must
 * check its type before using it.
 */
package com.veltabex.bean;

/**
 * One notice.
 */
public class Info {

    private Object error;
    private DataBean data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String publisher;
        /**
         * A primitive long, so an unset time reads as 0; this class does not fix its unit.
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

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }
    }
}
