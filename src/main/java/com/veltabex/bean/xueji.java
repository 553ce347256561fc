/*
 * Holds a student's status record under data, next to an error slot of any type. DataBean mixes
 * identity and enrolment details (name, number, sex, nation, ID card, photo path, centre, special,
 * level and study form names, and dates) with the free-text answers of the graduate form, the id
 * of that form and a confirmation flag. Accessors have no logic: values go in and out unchanged.
 * Fields never set stay null, apart from the primitive boolean, which stays false.
 */
package com.veltabex.bean;

/**
 * Student status record, with the graduate registration form's fields.
 */
public class xueji {

    /**
     * Typed as Object, so it holds any type; check it with instanceof before casting.
     */
    private Object error;
    private DataBean data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String studentName;
        private String studentNum;
        private String sexName;
        private String nationName;
        private String identifyCard;
        /**
         * Dates here are boxed Long, so an absent value is null rather than 0; unboxing a null
         * birthday into a long, as in long b = getBirthday(), throws NullPointerException, so
         * check for null first.
         */
        private Long birthday;
        private String photoPath;
        private String eduCenterName;
        private String specialName;
        private String eduLevelName;
        private String studyFormName;
        /**
         * enrolDate and certDate follow the same rule as birthday: null when absent.
         */
        private Long enrolDate;
        private Long certDate;
        private String homeTown;
        private String statehealth;
        private String face;
        /**
         * entryTime is a String, unlike the Long dates above, so it can't be compared with them
         * without parsing.
         */
        private String entryTime;
        private String workUnit;
        private String post;
        private String address;
        private String marriage;
        private String homeWhere1;
        /**
         * Object where its sibling homeWhere1 is a String, so it holds whatever was set; reading
         * it as text needs an instanceof check or String.valueOf, which turns null into "null".
         */
        private Object homeWhere2;
        private String honor;
        private String specialties;
        private String language;
        private String internships;
        private String paperName;
        private String appraisal;
        /**
         * Links this record to a graduate form; null when never set.
         */
        private String graduateTableId;
        /**
         * Primitive boolean, so it reads false until set.
         */
        private boolean confirmInfo;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        /**
         * Returns the boxed value as stored, possibly null.
         */
        public Long getBirthday() {
            return birthday;
        }

        public void setBirthday(Long birthday) {
            this.birthday = birthday;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getEduCenterName() {
            return eduCenterName;
        }

        public void setEduCenterName(String eduCenterName) {
            this.eduCenterName = eduCenterName;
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

        public String getStudyFormName() {
            return studyFormName;
        }

        public void setStudyFormName(String studyFormName) {
            this.studyFormName = studyFormName;
        }

        /**
         * Same boxed rule: the result may be null and must be checked before unboxing.
         */
        public Long getEnrolDate() {
            return enrolDate;
        }

        public void setEnrolDate(Long enrolDate) {
            this.enrolDate = enrolDate;
        }

        public Long getCertDate() {
            return certDate;
        }

        public void setCertDate(Long certDate) {
            this.certDate = certDate;
        }

        public String getHomeTown() {
            return homeTown;
        }

        public void setHomeTown(String homeTown) {
            this.homeTown = homeTown;
        }

        public String getStatehealth() {
            return statehealth;
        }

        public void setStatehealth(String statehealth) {
            this.statehealth = statehealth;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public String getHomeWhere1() {
            return homeWhere1;
        }

        public void setHomeWhere1(String homeWhere1) {
            this.homeWhere1 = homeWhere1;
        }

        /**
         * Returns the raw Object; the caller decides its type.
         */
        public Object getHomeWhere2() {
            return homeWhere2;
        }

        public void setHomeWhere2(Object homeWhere2) {
            this.homeWhere2 = homeWhere2;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public String getSpecialties() {
            return specialties;
        }

        public void setSpecialties(String specialties) {
            this.specialties = specialties;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getInternships() {
            return internships;
        }

        public void setInternships(String internships) {
            this.internships = internships;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getAppraisal() {
            return appraisal;
        }

        public void setAppraisal(String appraisal) {
            this.appraisal = appraisal;
        }

        public String getGraduateTableId() {
            return graduateTableId;
        }

        public void setGraduateTableId(String graduateTableId) {
            this.graduateTableId = graduateTableId;
        }

        /**
         * The accessor uses the get prefix for a primitive boolean; JavaBeans introspection
         * accepts that form, so the property is still named confirmInfo.
         */
        public boolean getConfirmInfo() {
            return confirmInfo;
        }

        public void setConfirmInfo(boolean confirmInfo) {
            this.confirmInfo = confirmInfo;
        }
    }
}
