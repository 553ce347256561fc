/*
 * Builds the body of a new question: text content, a media type, the target it is about and the
 * organization, plus an optional voice clip and a list of images. Both media types extend the
 * uploaded-file bean tupian.DataBean, so a file returned by an upload keeps its id, version and
 * type fields and gains the extra metadata declared here. Nothing validates that mediaType matches
 * which of voice or images is filled.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Request body of a new question.
 */
public class tijiao {

    private String organizationId;
    private String content;
    private String mediaType;
    private String targetType;
    private String targetId;
    private String targetName;
    /**
     * Null when the question has no recording; it holds a single clip at most, unlike images.
     */
    private Voices voice;
    /**
     * Stored by reference as set; null and empty are both possible when there are no pictures.
     */
    private List<images> images;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Voices getVoice() {
        return voice;
    }

    public void setVoice(Voices voice) {
        this.voice = voice;
    }

    public List<images> getImages() {
        return images;
    }

    public void setImages(List<images> images) {
        this.images = images;
    }

    /**
     * Adds camera info and dimensions to the inherited file fields; width and height are text, so
     * "640" and "480" must be parsed with Integer.parseInt before computing a ratio such as
     * 640/480.
     */
    public static class images extends tupian.DataBean {
        private String cameraInfo;
        private String width;
        private String height;

        public String getCameraInfo() {
            return cameraInfo;
        }

        public void setCameraInfo(String cameraInfo) {
            this.cameraInfo = cameraInfo;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * Adds size, length and encoding to the inherited file fields; fileSize here is a String while
     * voice.DataBean holds it as a long, so moving a size from an upload reply into this bean
     * needs a conversion such as String.valueOf.
     */
    public static class Voices extends tupian.DataBean {
        private String fileSize;
        private String duration;
        private String encode;

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }
    }
}
