/*
 * Holds one data block with an int version code and a file URL string. versionCode is 0 when
 * unset, which compares lower than any positive code.
 */
package com.veltabex.bean;

/**
 * The newest app version on the server.
 */
public class NewVersion {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int versionCode;
        /**
         * Stored as given; nothing checks its form.
         */
        private String fileUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
