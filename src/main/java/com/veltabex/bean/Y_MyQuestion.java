package com.veltabex.bean;

import java.util.List;

/**
 * The questions the student asked.
 */
public class Y_MyQuestion {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** The same question shape as one row of a page of questions. */
    public static class DataBean extends Y_PageData2.DataBean.ContentBean {
    }
}
