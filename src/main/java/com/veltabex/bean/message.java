/*
 * Carries a flat list of message entries, each with an id, body text, send time and a read flag.
 * The wrapper and the entries are plain accessors with no logic.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * The student's messages.
 */
public class message {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String content;
        /**
         * Reads 0 when never set, since the field is a primitive long.
         */
        private long sendTime;
        /**
         * The accessor for this boolean is isRead, so JavaBeans-style property tools see a
         * property named read; it is false until set.
         */
        private boolean read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
