/*
 * Describes a fee statement: DataBean holds the overall amount due and amount paid, alongside a
 * list of per-item records. Each item gives the student, a status as both a label and a boolean,
 * the payment type label, and the due and paid amounts with their times. Totals and item amounts
 * are separate fields; nothing here computes one from the other, so any sum must be worked out by
 * the caller.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Fee items with their totals.
 */
public class pay_list {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Amounts are held as text, so arithmetic needs parsing first; for example "120.50" and
         * "79.50" become 200.00 only after new BigDecimal on each and add, whereas joining the
         * strings gives "120.5079.50".
         */
        private String dueAmount;
        private String actAmount;
        /**
         * Stored by reference as set; null when absent, so iterate only after a null check.
         */
        private List<FeeItemListBean> feeItemList;

        public String getDueAmount() {
            return dueAmount;
        }

        public void setDueAmount(String dueAmount) {
            this.dueAmount = dueAmount;
        }

        public String getActAmount() {
            return actAmount;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public List<FeeItemListBean> getFeeItemList() {
            return feeItemList;
        }

        public void setFeeItemList(List<FeeItemListBean> feeItemList) {
            this.feeItemList = feeItemList;
        }

        public static class FeeItemListBean {
            private String studentName;
            /**
             * statusName is display text and status is a separate boolean; the two are set
             * independently and nothing keeps them in step.
             */
            private String statusName;
            private boolean status;
            private String payTypeName;
            private String dueAmount;
            /**
             * Both time fields are primitive long, so an item with no pay time reads as 0 here,
             * not null.
             */
            private long dueTime;
            private String actAmount;
            private long payTime;

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getDueAmount() {
                return dueAmount;
            }

            public void setDueAmount(String dueAmount) {
                this.dueAmount = dueAmount;
            }

            public long getDueTime() {
                return dueTime;
            }

            public void setDueTime(long dueTime) {
                this.dueTime = dueTime;
            }

            public String getActAmount() {
                return actAmount;
            }

            public void setActAmount(String actAmount) {
                this.actAmount = actAmount;
            }

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }
        }
    }
}
