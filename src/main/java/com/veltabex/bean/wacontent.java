/*
 * Holds the details of one exemption request under data: the student's name, number, centre and
 * level, the course to be exempted with its credit hours, and the earlier course behind the claim
 * with its score, pass time and unit, plus the apply time. Every field is a String, including the
 * numbers and times. The accessors store and return them as given, without parsing or checks.
 */
package com.veltabex.bean;

/**
 * One course exemption application.
 */
public class wacontent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String studentName;
        private String studentNum;
        private String studentCenter;
        private String eduLevel;
        private String courseName;
        /**
         * Stored as text, so sums need parsing; for example, credit hours "3" and "2.5" total 5.5
         * only after Double.parseDouble on each, while string concatenation gives "32.5".
         */
        private String creditHour;
        private String oldCourseName;
        /**
         * The score is text too, so comparing "9" and "85" as strings puts "9" after "85"; compare
         * numerically after parsing.
         */
        private String score;
        /**
         * Pass and apply times are plain text, unlike the long timestamps in other beans, so
         * ordering them needs parsing into a date first.
         */
        private String passTime;
        private String unit;
        private String applyTime;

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

        public String getStudentCenter() {
            return studentCenter;
        }

        public void setStudentCenter(String studentCenter) {
            this.studentCenter = studentCenter;
        }

        public String getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(String eduLevel) {
            this.eduLevel = eduLevel;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCreditHour() {
            return creditHour;
        }

        public void setCreditHour(String creditHour) {
            this.creditHour = creditHour;
        }

        public String getOldCourseName() {
            return oldCourseName;
        }

        public void setOldCourseName(String oldCourseName) {
            this.oldCourseName = oldCourseName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getPassTime() {
            return passTime;
        }

        public void setPassTime(String passTime) {
            this.passTime = passTime;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
