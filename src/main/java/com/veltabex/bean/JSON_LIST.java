/*
 * Holds an untyped error and a data block whose only field, paperContent, is a single string. Any
 * structure inside that string is left for the caller to parse.
 */
package com.veltabex.bean;

/**
 * An exam paper's content.
 */
public class JSON_LIST {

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
        private String paperContent;

        public String getPaperContent() {
            return paperContent;
        }

        public void setPaperContent(String paperContent) {
            this.paperContent = paperContent;
        }
    }
}
