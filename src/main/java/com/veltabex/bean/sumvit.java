/*
 * Holds the reply to a submit as two slots: data for the id and error for the refusal. The refusal
 * splits into a list of general messages and a list of per-field messages.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Reply of a submit: the new record's id, or the refusal (action errors or rejected fields).
 */
public class sumvit {

    private String data;
    private ErrorBean error;

    public String getData() {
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

    /**
     * Either list may be null or empty, so check both before iterating.
     */
    public static class ErrorBean {
        private List<String> actionError;
        private List<FieldErrorBean> fieldError;

        public List<String> getActionError() {
            return actionError;
        }

        public void setActionError(List<String> actionError) {
            this.actionError = actionError;
        }

        public List<FieldErrorBean> getFieldError() {
            return fieldError;
        }

        public void setFieldError(List<FieldErrorBean> fieldError) {
            this.fieldError = fieldError;
        }

        /**
         * Carries only the message text, with no name of the field it refers to, so a caller can
         * show it but cannot tie it to an input.
         */
        public static class FieldErrorBean {
            private String error;

            public String getError() {
                return error;
            }

            public void setError(String error) {
                this.error = error;
            }
        }
    }
}
