/*
 * Carries one result made of an error value and one DataBean. The DataBean holds a flat student
 * profile covering identity, registration, centre, previous schooling, study mode and specialty
 * fields, each with a plain getter and setter. Nothing is validated or derived, so the fields are
 * independent values.
 */
package com.veltabex.bean;

public class studeninfo {

    private DataBean data;
    /**
     * error is typed Object, so it can hold any value or null. Its type must be checked before
     * casting.
     */
    private Object error;

    public DataBean getData() {
        return data;
    }

    /**
     * setData stores the given reference directly, so the caller and this object then share the
     * same DataBean.
     */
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
     * A static nested type that can be created on its own. Its Strings start as null, its long and
     * double fields as 0, and headship as null.
     */
    public static class DataBean {

        private String studentNum;
        private String studentName;
        private String photoPath;
        private String identifyCard;
        /**
         * birthday, registerTime, registerDate and graduateDate are primitive longs. An unset one
         * reads 0, not null, so code cannot tell it from a stored zero.
         */
        private long birthday;
        private String sexName;
        private String nationName;
        /**
         * registerTime and registerDate are separate fields. Nothing here keeps them consistent or
         * derives one from the other.
         */
        private long registerTime;
        private long registerDate;
        /**
         * examineeNum and registerNum are Strings, so any leading zeros in them are kept.
         */
        private String examineeNum;
        private String registerNum;
        private String centerName;
        private String eduLevel;
        private String workplace;
        /**
         * headship is the only field typed Object, so it accepts any value. Readers must check its
         * type.
         */
        private Object headship;
        private String graduateSchool;
        private long graduateDate;
        private String graduateSpecialty;
        private String graduateCertificate;
        private String schoolType;
        private String studyForms;
        private String schoolSort;
        /**
         * minYears is a double, so fractional values such as 2.5 can be held. An unset profile
         * reads 0.0.
         */
        private double minYears;
        private String fileNums;
        /**
         * publicStuNum is a String separate from studentNum, and neither is derived from the other
         * here.
         */
        private String publicStuNum;
        private String subjectProperty;
        private String specialtyName;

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

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getPublicStuNum() {
            return publicStuNum;
        }

        public void setPublicStuNum(String publicStuNum) {
            this.publicStuNum = publicStuNum;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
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

        public long getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public long getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(long registerDate) {
            this.registerDate = registerDate;
        }

        public String getExamineeNum() {
            return examineeNum;
        }

        public void setExamineeNum(String examineeNum) {
            this.examineeNum = examineeNum;
        }

        public String getRegisterNum() {
            return registerNum;
        }

        public void setRegisterNum(String registerNum) {
            this.registerNum = registerNum;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getSubjectProperty() {
            return subjectProperty;
        }

        public void setSubjectProperty(String subjectProperty) {
            this.subjectProperty = subjectProperty;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(String eduLevel) {
            this.eduLevel = eduLevel;
        }

        public String getWorkplace() {
            return workplace;
        }

        public void setWorkplace(String workplace) {
            this.workplace = workplace;
        }

        public Object getHeadship() {
            return headship;
        }

        public void setHeadship(Object headship) {
            this.headship = headship;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public long getGraduateDate() {
            return graduateDate;
        }

        public void setGraduateDate(long graduateDate) {
            this.graduateDate = graduateDate;
        }

        public String getGraduateSpecialty() {
            return graduateSpecialty;
        }

        public void setGraduateSpecialty(String graduateSpecialty) {
            this.graduateSpecialty = graduateSpecialty;
        }

        public String getGraduateCertificate() {
            return graduateCertificate;
        }

        public void setGraduateCertificate(String graduateCertificate) {
            this.graduateCertificate = graduateCertificate;
        }

        public String getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(String schoolType) {
            this.schoolType = schoolType;
        }

        public String getStudyForms() {
            return studyForms;
        }

        public void setStudyForms(String studyForms) {
            this.studyForms = studyForms;
        }

        public String getSchoolSort() {
            return schoolSort;
        }

        public void setSchoolSort(String schoolSort) {
            this.schoolSort = schoolSort;
        }

        public double getMinYears() {
            return minYears;
        }

        public void setMinYears(double minYears) {
            this.minYears = minYears;
        }

        public String getFileNums() {
            return fileNums;
        }

        public void setFileNums(String fileNums) {
            this.fileNums = fileNums;
        }
    }
}
