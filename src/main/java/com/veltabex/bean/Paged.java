package com.veltabex.bean;

import java.util.List;

/**
 * The rows of one page of a paged list, and how many pages there are.
 */
public class Paged<T> {

    private List<T> content;
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
