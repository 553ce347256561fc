/*
 * Holds one organization's id as a string, null until setId is called.
 */
package com.veltabex.bean;

/**
 * One organization.
 */
public class OrganizationData {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
