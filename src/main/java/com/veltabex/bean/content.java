/*
 * Pairs a String data value with an ErrorBean that holds two lists of error entries; every
 * accessor stores or returns its value as given.
 */
package com.veltabex.bean;

import java.util.List;

public class content {

    private String data;
    private ErrorBean error;

    /**
     * Returns the String field through an Object return type, so callers need a cast to use it as
     * text.
     */
    public Object getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public static class ErrorBean {

        private List<String> actionError;
        private List<?> fieldError;

        public List<String> getActionError() {
            return actionError;
        }

        public void setActionError(List<String> actionError) {
            this.actionError = actionError;
        }

        public List<?> getFieldError() {
            return fieldError;
        }

        public void setFieldError(List<?> fieldError) {
            this.fieldError = fieldError;
        }
    }
}
