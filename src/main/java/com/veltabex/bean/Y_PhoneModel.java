package com.veltabex.bean;

/**
 * An entry sorted by its first letter.
 */
public class Y_PhoneModel {

    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
