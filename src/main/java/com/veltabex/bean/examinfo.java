/*
 * Holds an error value and a single DataBean, not a list, whose fields are set and read one by one
 * with no checks or conversions. The DataBean keeps three numbered slots each for path, exampaper
 * and exampaperName, stored as separate fields rather than an array, so code that walks them must
 * name each index. Unset fields read as null.
 */
package com.veltabex.bean;

public class examinfo {
    private Object error;
    /**
     * A single object, not a list; null until setData runs.
     */
    private DataBean data;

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
     * Each numbered field stands alone: setting path1 does not touch exampaper1 or exampaperName1,
     * so keeping slot 1 of each group consistent is up to the caller.
     */
    public static class DataBean {
        private String stuName;
        private String netCode;
        /**
         * Spelled recruitScheduleid with a lower-case i, so its accessors are getRecruitScheduleid
         * and setRecruitScheduleid; a reflective lookup by the camel-case spelling would not find
         * them.
         */
        private String recruitScheduleid;
        /**
         * Adding a fourth slot means a new field plus its getter and setter, since nothing here
         * iterates over the numbered fields.
         */
        private String path1;
        private String path2;
        private String path3;
        private String exampaper1;
        private String exampaper2;
        private String exampaper3;
        private String exampaperName1;
        private String exampaperName2;
        private String exampaperName3;
        /**
         * time, clientAnswerValue, saveTime and infoFlag are typed Object, so their runtime type
         * depends on whatever was set and must be checked before a cast.
         */
        private Object time;
        private Object clientAnswerValue;
        private Object saveTime;
        private Object infoFlag;

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getNetCode() {
            return netCode;
        }

        public void setNetCode(String netCode) {
            this.netCode = netCode;
        }

        public String getRecruitScheduleid() {
            return recruitScheduleid;
        }

        public void setRecruitScheduleid(String recruitScheduleid) {
            this.recruitScheduleid = recruitScheduleid;
        }

        public String getPath1() {
            return path1;
        }

        public void setPath1(String path1) {
            this.path1 = path1;
        }

        public String getPath2() {
            return path2;
        }

        public void setPath2(String path2) {
            this.path2 = path2;
        }

        public String getPath3() {
            return path3;
        }

        public void setPath3(String path3) {
            this.path3 = path3;
        }

        public String getExampaper1() {
            return exampaper1;
        }

        public void setExampaper1(String exampaper1) {
            this.exampaper1 = exampaper1;
        }

        public String getExampaper2() {
            return exampaper2;
        }

        public void setExampaper2(String exampaper2) {
            this.exampaper2 = exampaper2;
        }

        public String getExampaper3() {
            return exampaper3;
        }

        public void setExampaper3(String exampaper3) {
            this.exampaper3 = exampaper3;
        }

        public String getExampaperName1() {
            return exampaperName1;
        }

        public void setExampaperName1(String exampaperName1) {
            this.exampaperName1 = exampaperName1;
        }

        public String getExampaperName2() {
            return exampaperName2;
        }

        public void setExampaperName2(String exampaperName2) {
            this.exampaperName2 = exampaperName2;
        }

        public String getExampaperName3() {
            return exampaperName3;
        }

        public void setExampaperName3(String exampaperName3) {
            this.exampaperName3 = exampaperName3;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public Object getClientAnswerValue() {
            return clientAnswerValue;
        }

        public void setClientAnswerValue(Object clientAnswerValue) {
            this.clientAnswerValue = clientAnswerValue;
        }

        public Object getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(Object saveTime) {
            this.saveTime = saveTime;
        }

        public Object getInfoFlag() {
            return infoFlag;
        }

        public void setInfoFlag(Object infoFlag) {
            this.infoFlag = infoFlag;
        }
    }
}
