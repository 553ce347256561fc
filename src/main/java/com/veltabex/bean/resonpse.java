package com.veltabex.bean;

/**
 * Reply of a contact information change.
 */
public class resonpse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
