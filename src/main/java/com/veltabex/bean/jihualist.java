/*
 * Holds an object with data, error and message, where data is one DataBean with timing fields and
 * a list of CourseListBean entries. Control goes only through getters and setters; none of them
 * validates, converts or copies, so the outer object, DataBean and its course list share
 * references with whoever set them. Fields default to null, and the booleans autoArr, isCancel,
 * check and isMy default to false.
 */
package com.veltabex.bean;

import java.util.List;

public class jihualist {

    /**
     * One DataBean, not a list; null until setData runs.
     */
    private DataBean data;
    private Object error;
    /**
     * error and message are both untyped and unrelated to each other in this code; either may be
     * set without the other.
     */
    private Object message;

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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Only concreteExamPlanId, concreteExamPlanName, preExamExamPlaceId and studentId are
         * typed String here; the other identifiers and names are Object and need a type check
         * before use.
         */
        private Object preExamId;
        private String concreteExamPlanId;
        private String concreteExamPlanName;
        private String preExamExamPlaceId;
        /**
         * The four start and end times are untyped and unrelated; nothing checks that a start
         * comes before its end, so a prepareEndTime earlier than prepareStartTime is stored as
         * given.
         */
        private Object prepareStartTime;
        private Object prepareEndTime;
        private Object examStartTime;
        private Object examEndTime;
        private Object centerName;
        private Object className;
        private Object studentName;
        private String studentId;
        private Object publicStuNum;
        private Object isPrint;
        /**
         * Primitive boolean, so an unset value reads false rather than null.
         */
        private boolean autoArr;
        /**
         * spevList is held as Object, not a List, so code that iterates it must first check and
         * cast its runtime type.
         */
        private Object spevList;
        /**
         * Returned by reference: adding a CourseListBean through getCourseList changes this
         * DataBean; a null list means setCourseList was never called or was given null.
         */
        private List<CourseListBean> courseList;

        public Object getPreExamId() {
            return preExamId;
        }

        public void setPreExamId(Object preExamId) {
            this.preExamId = preExamId;
        }

        public String getConcreteExamPlanId() {
            return concreteExamPlanId;
        }

        public void setConcreteExamPlanId(String concreteExamPlanId) {
            this.concreteExamPlanId = concreteExamPlanId;
        }

        public String getConcreteExamPlanName() {
            return concreteExamPlanName;
        }

        public void setConcreteExamPlanName(String concreteExamPlanName) {
            this.concreteExamPlanName = concreteExamPlanName;
        }

        public String getPreExamExamPlaceId() {
            return preExamExamPlaceId;
        }

        public void setPreExamExamPlaceId(String preExamExamPlaceId) {
            this.preExamExamPlaceId = preExamExamPlaceId;
        }

        public Object getPrepareStartTime() {
            return prepareStartTime;
        }

        public void setPrepareStartTime(Object prepareStartTime) {
            this.prepareStartTime = prepareStartTime;
        }

        public Object getPrepareEndTime() {
            return prepareEndTime;
        }

        public void setPrepareEndTime(Object prepareEndTime) {
            this.prepareEndTime = prepareEndTime;
        }

        public Object getExamStartTime() {
            return examStartTime;
        }

        public void setExamStartTime(Object examStartTime) {
            this.examStartTime = examStartTime;
        }

        public Object getExamEndTime() {
            return examEndTime;
        }

        public void setExamEndTime(Object examEndTime) {
            this.examEndTime = examEndTime;
        }

        public Object getCenterName() {
            return centerName;
        }

        public void setCenterName(Object centerName) {
            this.centerName = centerName;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public Object getStudentName() {
            return studentName;
        }

        public void setStudentName(Object studentName) {
            this.studentName = studentName;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public Object getPublicStuNum() {
            return publicStuNum;
        }

        public void setPublicStuNum(Object publicStuNum) {
            this.publicStuNum = publicStuNum;
        }

        public Object getIsPrint() {
            return isPrint;
        }

        public void setIsPrint(Object isPrint) {
            this.isPrint = isPrint;
        }

        /**
         * isAutoArr follows the JavaBeans boolean form, so bean tools see a property named
         * autoArr.
         */
        public boolean isAutoArr() {
            return autoArr;
        }

        public void setAutoArr(boolean autoArr) {
            this.autoArr = autoArr;
        }

        public Object getSpevList() {
            return spevList;
        }

        public void setSpevList(Object spevList) {
            this.spevList = spevList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * Static nested, so entries can be built without a DataBean instance; each entry's fields
         * are set separately.
         */
        public static class CourseListBean {

            private Object examName;
            private String courseId;
            private String courseName;
            private String checkModeName;
            /**
             * examTime is a String here while examDate beside it is Object, so only examTime can
             * be used as text without a cast.
             */
            private String examTime;
            private Object examDate;
            private Object preExamNum;
            private Object orderIndex;
            private Object examPlace;
            private Object examRoom;
            private Object seatNum;
            private Object address;
            /**
             * The three flags isCancel, check and isMy are primitives, so each reads false until
             * set and cannot be null.
             */
            private boolean isCancel;
            private boolean check;
            private boolean isMy;
            /**
             * studentExamId is untyped like most identifiers in this entry; courseId is the only
             * one typed String.
             */
            private Object studentExamId;

            public Object getStudentExamId() {
                return studentExamId;
            }

            public void setStudentExamId(Object studentExamId) {
                this.studentExamId = studentExamId;
            }

            public Object getExamName() {
                return examName;
            }

            public void setExamName(Object examName) {
                this.examName = examName;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCheckModeName() {
                return checkModeName;
            }

            public void setCheckModeName(String checkModeName) {
                this.checkModeName = checkModeName;
            }

            public String getExamTime() {
                return examTime;
            }

            public void setExamTime(String examTime) {
                this.examTime = examTime;
            }

            public Object getExamDate() {
                return examDate;
            }

            public void setExamDate(Object examDate) {
                this.examDate = examDate;
            }

            public Object getPreExamNum() {
                return preExamNum;
            }

            public void setPreExamNum(Object preExamNum) {
                this.preExamNum = preExamNum;
            }

            public Object getOrderIndex() {
                return orderIndex;
            }

            public void setOrderIndex(Object orderIndex) {
                this.orderIndex = orderIndex;
            }

            public Object getExamPlace() {
                return examPlace;
            }

            public void setExamPlace(Object examPlace) {
                this.examPlace = examPlace;
            }

            public Object getExamRoom() {
                return examRoom;
            }

            public void setExamRoom(Object examRoom) {
                this.examRoom = examRoom;
            }

            public Object getSeatNum() {
                return seatNum;
            }

            public void setSeatNum(Object seatNum) {
                this.seatNum = seatNum;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            /**
             * The field is named isCancel, so the getter becomes isIsCancel; under the JavaBeans
             * naming rule the property is isCancel, while the isMy field yields a property named
             * my.
             */
            public boolean isIsCancel() {
                return isCancel;
            }

            public void setIsCancel(boolean isCancel) {
                this.isCancel = isCancel;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isMy() {
                return isMy;
            }

            /**
             * The parameter my is assigned to the field isMy without this., which works because
             * the names differ; renaming the parameter to isMy would then need this.isMy to avoid
             * assigning it to itself.
             */
            public void setMy(boolean my) {
                isMy = my;
            }
        }
    }
}
