package com.veltabex.bean;

/**
 * Request body of an edited question: a new question's body with the id of the question it replaces.
 */
public class PutBlem extends tijiao {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
