/*
 * Carries a course's video list under data, with an error slot and a message slot beside it. Each
 * CourseVideosBean gives a title, a video URL and a picture path, and only that inner class is
 * Serializable.
 */
package com.veltabex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course's videos; each video is put in a Bundle, so Serializable.
 */
public class videos {

    /**
     * Typed as Object, so its contents need an instanceof check before any cast.
     */
    private Object error;
    private String message;
    private DataBean data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when not set; a course with no videos may show either null or an empty list.
         */
        private List<CourseVideosBean> courseVideos;

        public List<CourseVideosBean> getCourseVideos() {
            return courseVideos;
        }

        public void setCourseVideos(List<CourseVideosBean> courseVideos) {
            this.courseVideos = courseVideos;
        }

        /**
         * Its fields are all Strings, which serialize, so adding a field of a non-serializable
         * type would make writing it fail with NotSerializableException. No serialVersionUID is
         * declared, so the JVM derives one from the class shape, and changing members changes it.
         */
        public static class CourseVideosBean implements Serializable {
            private String title;
            private String videoUrl;
            private String videoPicPath;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoPicPath() {
                return videoPicPath;
            }

            public void setVideoPicPath(String videoPicPath) {
                this.videoPicPath = videoPicPath;
            }
        }
    }
}
