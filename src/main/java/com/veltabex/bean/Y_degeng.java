/*
 * Holds a degree notice and a list of per-student registration rows, wrapped in an envelope with a
 * data payload and an error slot. The outer class carries the nested DataBean, which in turn owns
 * the list of SdervListBean rows. Each level is read and written through plain getters and
 * setters, with one public field as the exception.
 */
package com.veltabex.bean;

import java.util.List;

public class Y_degeng {

    /**
     * Null until setData runs; no default object is created.
     */
    private DataBean data;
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

    public static class DataBean {

        private String degEnglishScheduleId;                    //培养计划Id
        private String degreeNoticeContext;                     //学位公告信息
        /**
         * A primitive, so it defaults to false, and an unset flag cannot be told apart from a
         * disabled one.
         */
        private boolean signUpEnable;                           //报名状态
        /**
         * Null until setSdervList runs; the getter returns the stored list itself, so adding or
         * removing through it changes this bean's contents.
         */
        private List<SdervListBean> sdervList;                  //学位报名信息

        public String getDegEnglishScheduleId() {
            return degEnglishScheduleId;
        }

        public void setDegEnglishScheduleId(String degEnglishScheduleId) {
            this.degEnglishScheduleId = degEnglishScheduleId;
        }

        public String getDegreeNoticeContext() {
            return degreeNoticeContext;
        }

        public void setDegreeNoticeContext(String degreeNoticeContext) {
            this.degreeNoticeContext = degreeNoticeContext;
        }

        public boolean isSignUpEnable() {
            return signUpEnable;
        }

        public void setSignUpEnable(boolean signUpEnable) {
            this.signUpEnable = signUpEnable;
        }

        public List<SdervListBean> getSdervList() {
            return sdervList;
        }

        public void setSdervList(List<SdervListBean> sdervList) {
            this.sdervList = sdervList;
        }

        /**
         * Static nested, and each instance is one row; all its fields are Strings, unlike the
         * Object-typed names in Y_degEngReg's DataBean.
         */
        public static class SdervListBean {

            private String studentNum;                      //学号
            private String studentName;                     //学生姓名
            private String eduCenterName;                   //层次名称
            /**
             * Public with no getter or setter, so code reaches it directly as a field; anything
             * that works only through get/set pairs finds no accessor for it.
             */
            public String signUpDate;                       //报名时间
            private String noticeContent;                   //公告信息
            private String scheduleName;                    //报名计划名称
            private String auditStatusName;                 //审核状态名称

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

            public String getEduCenterName() {
                return eduCenterName;
            }

            public void setEduCenterName(String eduCenterName) {
                this.eduCenterName = eduCenterName;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public String getScheduleName() {
                return scheduleName;
            }

            public void setScheduleName(String scheduleName) {
                this.scheduleName = scheduleName;
            }

            public String getAuditStatusName() {
                return auditStatusName;
            }

            public void setAuditStatusName(String auditStatusName) {
                this.auditStatusName = auditStatusName;
            }
        }
    }
}
