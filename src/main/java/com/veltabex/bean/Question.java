/*
 * Holds the fields shared by two question shapes: Y_PageData2's ContentBean and Y_PageData3's
 * DataBean both extend this class, so a field added or renamed here changes both. The counts and
 * the resolved flag are primitives that read 0 or false when unset, while content and images read
 * null.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * What every question row carries: its text, state, counters, time and images.
 */
public class Question {

    private String content;
    private boolean resolved;
    /**
     * Plain int counters; no bounds are enforced here.
     */
    private int praiseCount;
    private int answerCount;
    private long updateTime;
    private List<ImagesBean> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Each image keeps its own width and height as ints, which are 0 when unset, so a caller that
     * scales by width divided by height must handle a zero value.
     */
    public static class ImagesBean {
        private String fileUrl;
        private int width;
        private int height;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
