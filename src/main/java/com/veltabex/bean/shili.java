/*
 * Holds an error slot of any type and a DataBean with three independent permission flags and a
 * benchmark string; all accessors are plain reads and writes.
 */
package com.veltabex.bean;

/**
 * What the student may do with the graduate registration form, and the sample photo.
 */
public class shili {

    /**
     * Typed as Object, so it holds whatever was stored; reading it as text or a list needs an
     * instanceof check before any cast.
     */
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
        /**
         * Each flag is a primitive boolean, so any flag not set reads as false; the three are
         * independent and may all be true at once.
         */
        private boolean create;
        private boolean edit;
        private boolean view;
        private String benchmark;

        public boolean isCreate() {
            return create;
        }

        public void setCreate(boolean create) {
            this.create = create;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isView() {
            return view;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        public String getBenchmark() {
            return benchmark;
        }

        public void setBenchmark(String benchmark) {
            this.benchmark = benchmark;
        }
    }
}
