/*
 * Holds a flat list of reminders, each with a type, the text for its end and an end date; plain
 * accessors with no logic.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Calendar reminders.
 */
public class tixing {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String remindType;
        private String remindEndContent;
        /**
         * Primitive long, so a reminder without an end date reads as 0.
         */
        private long endDate;

        public String getRemindType() {
            return remindType;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public String getRemindEndContent() {
            return remindEndContent;
        }

        public void setRemindEndContent(String remindEndContent) {
            this.remindEndContent = remindEndContent;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
