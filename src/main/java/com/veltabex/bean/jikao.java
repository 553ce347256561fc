package com.veltabex.bean;

/**
 * A String data value (for example "true") with an error shown as text.
 */
public class jikao {

    private String data;
    private Object error;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }
}
