/*
 * Carries one result made of a single DataBean and an error value. The DataBean holds one
 * student's identity and enrolment fields together with fee fields: due and actual amounts, a due
 * time, a need-fee flag, and the order and parameter strings p2_Order, p5_Pid and p8_Url. Every
 * accessor is a plain read or write of its field, with no validation or arithmetic.
 */
package com.veltabex.bean;

public class pay {

    private DataBean data;
    /**
     * error is typed Object, so any value or null can be stored. Readers must check its type
     * before casting it.
     */
    private Object error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * A static nested type, so it can be created without an enclosing pay object. It starts with
     * null Strings, 0 numbers and a false flag.
     */
    public static class DataBean {

        private String studentName;
        private String specialName;
        private String eduLevelName;
        private String studentNum;
        private String eduCenterName;
        private String className;
        private String cellPhone;
        private String identifyCard;
        /**
         * dueTime is a primitive long that defaults to 0 when never set, so a missing value and a
         * real zero look the same.
         */
        private long dueTime;
        private String stuFeeItemId;
        /**
         * These fields keep their underscore spelling in the accessors getP5_Pid and setP8_Url, so
         * JavaBeans naming yields the properties p5_Pid and p8_Url. Renaming only the field leaves
         * those property names unchanged.
         */
        private String p5_Pid;
        private String p8_Url;
        /**
         * needFee starts as false and is read through isNeedFee. Nothing here checks it against
         * dueAmount, so a nonzero amount can sit beside a false flag.
         */
        private boolean needFee;
        /**
         * A float keeps about seven significant digits, so a value such as 12345678.9 is stored as
         * 12345679.0. dueAmount and actAmount are set independently and no sum or difference is
         * computed here.
         */
        private float dueAmount;
        private float actAmount;
        private  String p2_Order;//订单号

        public String getStuFeeItemId() {
            return stuFeeItemId;
        }

        public void setStuFeeItemId(String stuFeeItemId) {
            this.stuFeeItemId = stuFeeItemId;
        }

        public String getP2_Order() {
            return p2_Order;
        }

        public void setP2_Order(String p2_Order) {
            this.p2_Order = p2_Order;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getSpecialName() {
            return specialName;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public String getEduLevelName() {
            return eduLevelName;
        }

        public void setEduLevelName(String eduLevelName) {
            this.eduLevelName = eduLevelName;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getEduCenterName() {
            return eduCenterName;
        }

        public void setEduCenterName(String eduCenterName) {
            this.eduCenterName = eduCenterName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        public long getDueTime() {
            return dueTime;
        }

        public void setDueTime(long dueTime) {
            this.dueTime = dueTime;
        }

        public String getP5_Pid() {
            return p5_Pid;
        }

        public void setP5_Pid(String p5_Pid) {
            this.p5_Pid = p5_Pid;
        }

        public String getP8_Url() {
            return p8_Url;
        }

        public void setP8_Url(String p8_Url) {
            this.p8_Url = p8_Url;
        }

        public boolean isNeedFee() {
            return needFee;
        }

        public void setNeedFee(boolean needFee) {
            this.needFee = needFee;
        }

        public float getDueAmount() {
            return dueAmount;
        }

        public void setDueAmount(float dueAmount) {
            this.dueAmount = dueAmount;
        }

        public float getActAmount() {
            return actAmount;
        }

        public void setActAmount(float actAmount) {
            this.actAmount = actAmount;
        }
    }
}
