package com.veltabex.bean;

import java.util.List;

/**
 * Reply of the registration submit: the new record's id, or the rejected fields.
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

    public static class ErrorBean {
        private List<FieldErrorBean> fieldError;

        public List<FieldErrorBean> getFieldError() {
            return fieldError;
        }

        public void setFieldError(List<FieldErrorBean> fieldError) {
            this.fieldError = fieldError;
        }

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
