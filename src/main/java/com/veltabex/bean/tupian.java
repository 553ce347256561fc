/*
 * Wraps the files returned by an upload as a list. Each DataBean adds an id, version, file type
 * and MIME type on top of Registration.DataBean, and other beans (voice.DataBean and both media
 * types in tijiao) extend it in turn.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Reply of an image upload: the stored files.
 */
public class tupian {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Changing fields here changes voice.DataBean, tijiao.images and tijiao.Voices too, since all
     * three extend this class.
     */
    public static class DataBean extends Registration.DataBean {
        private String id;
        private String version;
        private String fileType;
        private String mimeType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
