/*
 * Models a reply whose data object describes one exam plan for a student and carries a list of
 * per-course entries. A reader gets DataBean through getData(), then walks getSpevList() to reach
 * each SpevListBean with its course, time, place and seat values. Every method is a plain getter
 * or setter with no checks, so values come back as set, including nulls in the many Object-typed
 * fields. The three types share no state beyond the reference each holds to the next.
 */
package com.veltabex.bean;

import java.util.List;

public class yuekaolist {


    /**
     * error : null
     * message : 查询成功
     */

    private DataBean data;
    private Object error;
    /**
     * message is typed Object here, unlike the String in viewAnswer, so a caller must convert it
     * before treating it as text; the same holds for error.
     */
    private Object message;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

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
     * Static nested class, so it can be created without a yuekaolist instance; it is linked in
     * only through setData.
     */
    public static class DataBean {
        /**
         * Accessors for preExamId sit ahead of the field declaration; Java resolves fields
         * regardless of order, so this placement changes nothing at run time.
         */
        public Object getPreExamId() {
            return preExamId;
        }

        public void setPreExamId(Object preExamId) {
            this.preExamId = preExamId;
        }

        /**
         * concreteExamPlanId : 337
         * concreteExamPlanName
         * preExamExamPlaceId : null
         * prepareStartTime : 1590336000000
         * prepareEndTime : 1590814200000
         * examStartTime : 1590574200000
         * examEndTime : 1590900600000
         * centerName
         * className
         * studentName
         * studentId
         * publicStuNum
         * isPrint : false
         * autoArr : null
         * courseList : null
         * spevList : [SpevListBean]
         */

        private String concreteExamPlanId;
        private String concreteExamPlanName;
        /**
         * Object-typed fields such as this one are null in the sample and keep any value set, so
         * callers check for null and type before use.
         */
        private Object preExamExamPlaceId;
        /**
         * The four time fields are long because sample values like 1590336000000 exceed the int
         * maximum of 2147483647, where an int would overflow. When never set they read 0.
         */
        private long prepareStartTime;
        private long prepareEndTime;
        private long examStartTime;
        private long examEndTime;
        private String centerName;
        private String className;
        private String studentName;
        /**
         * studentId is Object while publicStuNum is String, so the two identifiers must be read in
         * different ways.
         */
        private Object studentId;
        private String publicStuNum;
        /**
         * Primitive boolean: reads false until set, so an absent value and a real false cannot be
         * told apart.
         */
        private boolean isPrint;
        private Object autoArr;
        /**
         * courseList is typed Object and null in the sample; the typed per-course list is spevList
         * below.
         */
        private Object courseList;
        private Object preExamId;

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

        public Object getPreExamExamPlaceId() {
            return preExamExamPlaceId;
        }

        public void setPreExamExamPlaceId(Object preExamExamPlaceId) {
            this.preExamExamPlaceId = preExamExamPlaceId;
        }

        public long getPrepareStartTime() {
            return prepareStartTime;
        }

        public void setPrepareStartTime(long prepareStartTime) {
            this.prepareStartTime = prepareStartTime;
        }

        public long getPrepareEndTime() {
            return prepareEndTime;
        }

        public void setPrepareEndTime(long prepareEndTime) {
            this.prepareEndTime = prepareEndTime;
        }

        public long getExamStartTime() {
            return examStartTime;
        }

        public void setExamStartTime(long examStartTime) {
            this.examStartTime = examStartTime;
        }

        public long getExamEndTime() {
            return examEndTime;
        }

        public void setExamEndTime(long examEndTime) {
            this.examEndTime = examEndTime;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public Object getStudentId() {
            return studentId;
        }

        public void setStudentId(Object studentId) {
            this.studentId = studentId;
        }

        public String getPublicStuNum() {
            return publicStuNum;
        }

        public void setPublicStuNum(String publicStuNum) {
            this.publicStuNum = publicStuNum;
        }

        public boolean isIsPrint() {
            return isPrint;
        }

        public void setIsPrint(boolean isPrint) {
            this.isPrint = isPrint;
        }

        public Object getAutoArr() {
            return autoArr;
        }

        public void setAutoArr(Object autoArr) {
            this.autoArr = autoArr;
        }

        public Object getCourseList() {
            return courseList;
        }

        public void setCourseList(Object courseList) {
            this.courseList = courseList;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result show up
         * in this DataBean; it is null until setSpevList is called.
         */
        public List<SpevListBean> getSpevList() {
            return spevList;
        }

        /**
         * Stores the given reference as is; a later change to the caller's list is seen here too,
         * and passing null clears the list.
         */
        public void setSpevList(List<SpevListBean> spevList) {
            this.spevList = spevList;
        }

        private List<SpevListBean> spevList;

        /**
         * Static nested class for a single entry of spevList; instances stand alone and are
         * attached only by adding them to that list.
         */
        public static class SpevListBean {
            /**
             * examName
             * courseId : null
             * courseName : 美学原理
             * checkModeName : 开卷
             * examTime : 1:30
             * examDate : null
             * preExamNum : null
             * orderIndex : 7
             * examPlace
             * examRoom : null
             * seatNum : null
             * address
             * isCancel : false
             * check : true
             */

            private String examName;
            private Object courseId;
            private String courseName;
            private String checkModeName;
            /**
             * examTime stays text: a sample value like "1:30" is not parsed, so any arithmetic on
             * it needs the caller to split the string.
             */
            private String examTime;
            /**
             * examDate, preExamNum, examRoom and seatNum are Object and null in the sample, so
             * each needs a null and type check before display.
             */
            private Object examDate;
            private Object preExamNum;
            /**
             * A primitive int, so an unset orderIndex reads 0; the sample value is 7. Nothing in
             * this class sorts entries by it.
             */
            private int orderIndex;
            private String examPlace;
            private Object examRoom;
            private Object seatNum;
            private String address;
            /**
             * isCancel and check are primitive booleans that read false until set; the sample has
             * isCancel false and check true.
             */
            private boolean isCancel;
            private boolean check;
            /**
             * studentExamId is a String set only through its setter; it starts null.
             */
            private String studentExamId;

            public String getStudentExamId() {
                return studentExamId;
            }

            public void setStudentExamId(String studentExamId) {
                this.studentExamId = studentExamId;
            }

            public String getExamName() {
                return examName;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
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

            public int getOrderIndex() {
                return orderIndex;
            }

            public void setOrderIndex(int orderIndex) {
                this.orderIndex = orderIndex;
            }

            public String getExamPlace() {
                return examPlace;
            }

            public void setExamPlace(String examPlace) {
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Getter is named isIsCancel, matching isIsPrint in DataBean, so callers must use
             * those exact names.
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
        }
    }
}
