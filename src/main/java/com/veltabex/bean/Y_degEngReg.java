/*
 * Holds one student's registration record for an English schedule inside an envelope that carries
 * a data payload next to an error value. The outer class pairs the nested DataBean with an untyped
 * error slot, and callers set and read both through plain accessors. Nothing is validated or
 * copied: each setter stores the reference it is given, and each getter returns that same
 * reference, so shared objects stay shared.
 */
package com.veltabex.bean;

public class Y_degEngReg {

    /**
     * Stays null until setData is called, and nothing here checks it, so code that reads fields
     * through getData must handle the null case itself.
     */
    private DataBean data;
    /**
     * Typed as Object so any error shape can be stored; a caller has to test its runtime type
     * before casting.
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
     * Static nested, so it can be created without an outer instance; its Object-typed fields
     * accept values of any type, so readers of those getters must cast.
     */
    public static class DataBean {

        private String degEnglishScheduleId;        //培养计划Id
        private String studentNum;                  //学号
        private String studentName;                 //姓名
        private String photoPath;                   //照片信息
        private String sexName;                     //性别
        private String identifyCard;                //身份证号
        /**
         * The level id is a String but its name, eduCenterName, is Object, while the matching name
         * field in Y_degeng's row class is a String, so copying between the two needs a
         * conversion.
         */
        private String eduCenterId;                 //层次
        private Object eduCenterName;               //层次名称
        private Object examPlaceId;                 //考点
        private Object examPlaceName;               //考点名称
        private Object signUpDate;                  //报名时间
        private String noticeContent;               //公告说明信息
        private Object scheduleName;                //报名计划名称
        private Object auditStatusName;             //审核状态名称
        /**
         * A primitive, so it reads false until set and can never be null, unlike the Object fields
         * around it.
         */
        private boolean tosignupState;              //报名状态
        private Object stopEnglishScheduleDate;     //中止时间
        private Object isUploadPic;                 //是否需要上传照片
        /**
         * Stored untyped, so nothing here checks that the value is text or in any particular
         * encoding; whoever fills it decides the format.
         */
        private Object fileBase64;                  //上传的照片信息
        private Object fileName;

        public String getDegEnglishScheduleId() {
            return degEnglishScheduleId;
        }

        public void setDegEnglishScheduleId(String degEnglishScheduleId) {
            this.degEnglishScheduleId = degEnglishScheduleId;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        public String getEduCenterId() {
            return eduCenterId;
        }

        public void setEduCenterId(String eduCenterId) {
            this.eduCenterId = eduCenterId;
        }

        public Object getEduCenterName() {
            return eduCenterName;
        }

        public void setEduCenterName(Object eduCenterName) {
            this.eduCenterName = eduCenterName;
        }

        public Object getExamPlaceId() {
            return examPlaceId;
        }

        public void setExamPlaceId(Object examPlaceId) {
            this.examPlaceId = examPlaceId;
        }

        public Object getExamPlaceName() {
            return examPlaceName;
        }

        public void setExamPlaceName(Object examPlaceName) {
            this.examPlaceName = examPlaceName;
        }

        public Object getSignUpDate() {
            return signUpDate;
        }

        public void setSignUpDate(Object signUpDate) {
            this.signUpDate = signUpDate;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public Object getScheduleName() {
            return scheduleName;
        }

        public void setScheduleName(Object scheduleName) {
            this.scheduleName = scheduleName;
        }

        public Object getAuditStatusName() {
            return auditStatusName;
        }

        public void setAuditStatusName(Object auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        /**
         * Uses the is-prefix rather than get, the usual accessor form for a primitive boolean, so
         * tools that pair accessors by that rule match it to tosignupState.
         */
        public boolean isTosignupState() {
            return tosignupState;
        }

        public void setTosignupState(boolean tosignupState) {
            this.tosignupState = tosignupState;
        }

        public Object getStopEnglishScheduleDate() {
            return stopEnglishScheduleDate;
        }

        public void setStopEnglishScheduleDate(Object stopEnglishScheduleDate) {
            this.stopEnglishScheduleDate = stopEnglishScheduleDate;
        }

        public Object getIsUploadPic() {
            return isUploadPic;
        }

        public void setIsUploadPic(Object isUploadPic) {
            this.isUploadPic = isUploadPic;
        }

        public Object getFileBase64() {
            return fileBase64;
        }

        public void setFileBase64(Object fileBase64) {
            this.fileBase64 = fileBase64;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }
    }
}
