/*
 * Holds a student's study record as a data object plus an error value. The record covers identity,
 * education level and specialty, a grade average, and credits passed, due and selected per
 * category, along with the plan ids and names in force. It is a plain getter and setter bean with
 * no logic. Every value comes from whoever fills it, so unset numbers read as 0 and unset strings
 * as null.
 */
package com.veltabex.bean;

public class Over {

    /**
     * Null until setData is called, so callers chaining getData() must check it first.
     */
    private DataBean data;
    /**
     * Typed as Object so any value shape fits; callers must test its runtime type before using it.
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
     * Static, so it can be created without an enclosing Over instance.
     */
    public static class DataBean {

        private String studentId;
        private String eduLevel;
        private String eduLevelName;
        private String specialtyName;
        private String specialtyDirectionName;
        /**
         * A double, unlike the integer credit counts, so a fractional average is kept as is.
         */
        private double avgCorse;
        /**
         * Credits come as passed and due pairs for required, optional, practice and total; each is
         * stored as given, and any derived figure, such as the gap between a due and a passed
         * value, is the caller's to compute.
         */
        private int passedReqCredit;
        private int dueReqCredit;
        private int passedOptCredit;
        private int dueOptCredit;
        private int passedPracticeCredit;
        private int duePracticeCredit;
        private int passedTotalCredit;
        private int dueTotalCredit;
        /**
         * Plan values come as separate id and name fields for the course-choice, education and
         * study-direction plans; each is set on its own, so the class does not keep a pair
         * consistent.
         */
        private String courseChoicePlanId;
        private String courseChoicePlanName;
        private String eduPlanId;
        private String eduPlanName;
        private String studyDirectionPlanId;
        private String studyDirectionPlanName;
        /**
         * Kept as a raw long; nothing here turns it into a date, so any formatting happens in the
         * caller.
         */
        private long courseChoicePlanEndTime;
        /**
         * Object-typed like error, so this class knows nothing of its structure and callers must
         * check its type.
         */
        private Object speDirs;
        private long stuRegisterTime;
        /**
         * The four selected-credit counts follow the same categories as the passed and due fields
         * but are independent values with their own setters.
         */
        private int allSelectReqCredit;
        private int allSelectOptCredit;
        private int allSelectPracticeCredit;
        private int allSelectTotalCredit;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(String eduLevel) {
            this.eduLevel = eduLevel;
        }

        public String getEduLevelName() {
            return eduLevelName;
        }

        public void setEduLevelName(String eduLevelName) {
            this.eduLevelName = eduLevelName;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        public String getSpecialtyDirectionName() {
            return specialtyDirectionName;
        }

        public void setSpecialtyDirectionName(String specialtyDirectionName) {
            this.specialtyDirectionName = specialtyDirectionName;
        }

        public double getAvgCorse() {
            return avgCorse;
        }

        public void setAvgCorse(double avgCorse) {
            this.avgCorse = avgCorse;
        }

        public int getPassedReqCredit() {
            return passedReqCredit;
        }

        public void setPassedReqCredit(int passedReqCredit) {
            this.passedReqCredit = passedReqCredit;
        }

        public int getDueReqCredit() {
            return dueReqCredit;
        }

        public void setDueReqCredit(int dueReqCredit) {
            this.dueReqCredit = dueReqCredit;
        }

        public int getPassedOptCredit() {
            return passedOptCredit;
        }

        public void setPassedOptCredit(int passedOptCredit) {
            this.passedOptCredit = passedOptCredit;
        }

        public int getDueOptCredit() {
            return dueOptCredit;
        }

        public void setDueOptCredit(int dueOptCredit) {
            this.dueOptCredit = dueOptCredit;
        }

        public int getPassedPracticeCredit() {
            return passedPracticeCredit;
        }

        public void setPassedPracticeCredit(int passedPracticeCredit) {
            this.passedPracticeCredit = passedPracticeCredit;
        }

        public int getDuePracticeCredit() {
            return duePracticeCredit;
        }

        public void setDuePracticeCredit(int duePracticeCredit) {
            this.duePracticeCredit = duePracticeCredit;
        }

        public int getPassedTotalCredit() {
            return passedTotalCredit;
        }

        public void setPassedTotalCredit(int passedTotalCredit) {
            this.passedTotalCredit = passedTotalCredit;
        }

        public int getDueTotalCredit() {
            return dueTotalCredit;
        }

        public void setDueTotalCredit(int dueTotalCredit) {
            this.dueTotalCredit = dueTotalCredit;
        }

        public String getCourseChoicePlanId() {
            return courseChoicePlanId;
        }

        public void setCourseChoicePlanId(String courseChoicePlanId) {
            this.courseChoicePlanId = courseChoicePlanId;
        }

        public String getCourseChoicePlanName() {
            return courseChoicePlanName;
        }

        public void setCourseChoicePlanName(String courseChoicePlanName) {
            this.courseChoicePlanName = courseChoicePlanName;
        }

        public String getEduPlanId() {
            return eduPlanId;
        }

        public void setEduPlanId(String eduPlanId) {
            this.eduPlanId = eduPlanId;
        }

        public String getEduPlanName() {
            return eduPlanName;
        }

        public void setEduPlanName(String eduPlanName) {
            this.eduPlanName = eduPlanName;
        }

        public String getStudyDirectionPlanId() {
            return studyDirectionPlanId;
        }

        public void setStudyDirectionPlanId(String studyDirectionPlanId) {
            this.studyDirectionPlanId = studyDirectionPlanId;
        }

        public String getStudyDirectionPlanName() {
            return studyDirectionPlanName;
        }

        public void setStudyDirectionPlanName(String studyDirectionPlanName) {
            this.studyDirectionPlanName = studyDirectionPlanName;
        }

        public long getCourseChoicePlanEndTime() {
            return courseChoicePlanEndTime;
        }

        public void setCourseChoicePlanEndTime(long courseChoicePlanEndTime) {
            this.courseChoicePlanEndTime = courseChoicePlanEndTime;
        }

        public Object getSpeDirs() {
            return speDirs;
        }

        public void setSpeDirs(Object speDirs) {
            this.speDirs = speDirs;
        }

        public long getStuRegisterTime() {
            return stuRegisterTime;
        }

        public void setStuRegisterTime(long stuRegisterTime) {
            this.stuRegisterTime = stuRegisterTime;
        }

        /**
         * Getters for the selected-credit fields are grouped ahead of their setters; when adding a
         * field, keep both accessors matching its name.
         */
        public int getAllSelectReqCredit() {
            return allSelectReqCredit;
        }

        public int getAllSelectOptCredit() {
            return allSelectOptCredit;
        }

        public int getAllSelectPracticeCredit() {
            return allSelectPracticeCredit;
        }

        public int getAllSelectTotalCredit() {
            return allSelectTotalCredit;
        }

        public void setAllSelectReqCredit(int allSelectReqCredit) {
            this.allSelectReqCredit = allSelectReqCredit;
        }

        public void setAllSelectOptCredit(int allSelectOptCredit) {
            this.allSelectOptCredit = allSelectOptCredit;
        }

        public void setAllSelectPracticeCredit(int allSelectPracticeCredit) {
            this.allSelectPracticeCredit = allSelectPracticeCredit;
        }

        public void setAllSelectTotalCredit(int allSelectTotalCredit) {
            this.allSelectTotalCredit = allSelectTotalCredit;
        }
    }
}
