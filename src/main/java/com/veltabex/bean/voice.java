/*
 * Lists the files stored by an audio upload; each entry is a tupian.DataBean plus a numeric file
 * size.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Reply of an audio upload: the stored files.
 */
public class voice {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends tupian.DataBean {
        /**
         * Primitive long, unlike the String fileSize in tijiao.Voices; reads 0 when not set.
         */
        private long fileSize;

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }
    }
}
