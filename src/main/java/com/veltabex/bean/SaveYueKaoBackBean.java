package com.veltabex.bean;

import java.util.List;

/**
 * Reply of an exam booking.
 */
public class SaveYueKaoBackBean {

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
        private List<String> actionError;

        public List<String> getActionError() {
            return actionError;
        }

        public void setActionError(List<String> actionError) {
            this.actionError = actionError;
        }
    }
}
