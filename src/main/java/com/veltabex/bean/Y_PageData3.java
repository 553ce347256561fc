/*
 * Holds a list of question rows that extend Question, each adding an author name as a plain string
 * and a voice field typed Object.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * A list of questions that name their author directly.
 */
public class Y_PageData3 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends Question {
        private String author;
        /**
         * Declared Object, unlike the VoiceBean in Y_PageData2, so any value can be stored here
         * and a caller must check its type before reading it.
         */
        private Object voice;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public Object getVoice() {
            return voice;
        }

        public void setVoice(Object voice) {
            this.voice = voice;
        }
    }
}
