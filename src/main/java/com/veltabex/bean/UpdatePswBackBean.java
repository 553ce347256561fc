/*
 * Unlike Login and Info, error here is a String, so it can be read as text without a cast; data is
 * a String as well.
 */
package com.veltabex.bean;

/**
 * Reply of a password reset.
 */
public class UpdatePswBackBean {

    private String data;
    private String error;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
