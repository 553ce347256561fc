/*
 * Wraps an array of organization entries and an error string, with both a no-argument and a full
 * constructor. toString prints the array reference, not its elements, since Java arrays do not
 * override toString.
 */
package com.veltabex.bean;

public class Y_Organization {
    private OrganizationData[] data;
    private String error;

    public OrganizationData[] getData() {
        return data;
    }

    public void setData(OrganizationData[] data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Y_Organization() {
        super();
    }

    @Override
    public String toString() {
        return "Organization [data=" + data + ", error=" + error + "]";
    }

    public Y_Organization(OrganizationData[] data, String error) {
        super();
        this.data = data;
        this.error = error;
    }
}
