/*
 * Holds a list of stored-file rows, each with a name, a path and a URL kept as three separate
 * strings. Nothing here checks that they describe the same file or derives one from another.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Reply of a file upload: the stored files.
 */
public class Registration {

    /**
     * Null until set; an empty list is kept as it is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String fileName;
        private String filePath;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
