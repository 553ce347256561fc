/*
 * Models a nested record as plain mutable objects: a wrapper with a data payload and an untyped
 * error slot, a payload of student, plan and credit fields, a holder of text values under fixed
 * ids, seven category holders and a list of id and name pairs. No method computes, validates or
 * converts; each getter returns the field as stored and each setter overwrites it with the given
 * reference. Six category holders share one layout and each declares its own identical
 * CourseListBean, while PubOptBean keeps its course list as a bare Object. Any field never set
 * reads as null, 0 or false.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Top-level wrapper whose two fields are independent: both may be set, both may be null, or only
 * one may be set. No method ties them together, so a caller must check whichever one it relies on
 * before chaining into DataBean.
 */
public class xuanke {

    /**
     * Root of the whole tree and null until setData runs, so a chain such as
     * getData().getPubReq().getCourseList() throws NullPointerException at the first unset link.
     */
    private DataBean data;
    /**
     * Typed as Object, so it accepts any value, from null to text to a nested structure; reading
     * it needs an instanceof check before any cast.
     */
    private Object error;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, not a copy: later changes made through the caller's DataBean
     * show up through getData, and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    /**
     * Any object is accepted unchecked, and setting an error leaves data as it was.
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Payload for one record: scalar identity and plan fields, two int settings, the
     * SelectCourseNumBean holder, seven category holders, five untyped slots and a list of
     * direction entries. Every field is independent; no setter reads or updates another field.
     */
    public static class DataBean {

        /**
         * Identifier text kept as given; no format or emptiness check happens here.
         */
        private String studentId;
        private String studentName;
        /**
         * Plan identifier with a fixed String type, unlike eduPlanType beside it.
         */
        private String courseChoicePlanId;
        /**
         * Untyped slot: whatever value is set passes through unchanged, so callers must test its
         * runtime type before use.
         */
        private Object eduPlanType;
        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit zero;
         * negative numbers are stored as given.
         */
        private int graduateCreditHour;
        /**
         * Holds the per-id text values; null until setSelectCourseNum runs.
         */
        private SelectCourseNumBean selectCourseNum;
        /**
         * Free text; nothing checks that it matches a name in specialtyDirectionList.
         */
        private String specialtyDirectionName;
        /**
         * Like graduateCreditHour, a primitive that reads 0 when never set and has no range check.
         */
        private int specialtyDirectionMinScore;
        /**
         * The seven category holders from here on are filled independently; any of them can be
         * null while others are set, so each needs its own null check.
         */
        private PubReqBean pubReq;
        private SpeReqBean speReq;
        private PubOptBean pubOpt;
        private SpeOptBean speOpt;
        private UnifyExamBean unifyExam;
        private DegreeBean degree;
        private PracBean prac;
        /**
         * Five untyped slots follow; this class gives them no structure and only stores and
         * returns them.
         */
        private Object genericSkill;
        private Object speBase;
        private Object artsAndHumanities;
        private Object englishEnhance;
        private Object careerPlan;
        /**
         * Entries of id and name; duplicates and null entries stay as given because the list is
         * stored by reference.
         */
        private List<SpecialtyDirectionListBean> specialtyDirectionList;

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getCourseChoicePlanId() {
            return courseChoicePlanId;
        }

        public void setCourseChoicePlanId(String courseChoicePlanId) {
            this.courseChoicePlanId = courseChoicePlanId;
        }

        public Object getEduPlanType() {
            return eduPlanType;
        }

        public void setEduPlanType(Object eduPlanType) {
            this.eduPlanType = eduPlanType;
        }

        /**
         * Returns 0 both for an unset field and for a stored zero.
         */
        public int getGraduateCreditHour() {
            return graduateCreditHour;
        }

        /**
         * Stores any int unchecked; for example -4 goes in and comes back as -4.
         */
        public void setGraduateCreditHour(int graduateCreditHour) {
            this.graduateCreditHour = graduateCreditHour;
        }

        public SelectCourseNumBean getSelectCourseNum() {
            return selectCourseNum;
        }

        public void setSelectCourseNum(SelectCourseNumBean selectCourseNum) {
            this.selectCourseNum = selectCourseNum;
        }

        public String getSpecialtyDirectionName() {
            return specialtyDirectionName;
        }

        public void setSpecialtyDirectionName(String specialtyDirectionName) {
            this.specialtyDirectionName = specialtyDirectionName;
        }

        public int getSpecialtyDirectionMinScore() {
            return specialtyDirectionMinScore;
        }

        /**
         * No check against graduateCreditHour or any other field.
         */
        public void setSpecialtyDirectionMinScore(int specialtyDirectionMinScore) {
            this.specialtyDirectionMinScore = specialtyDirectionMinScore;
        }

        /**
         * Returns the stored holder or null; no empty holder is created on demand.
         */
        public PubReqBean getPubReq() {
            return pubReq;
        }

        public void setPubReq(PubReqBean pubReq) {
            this.pubReq = pubReq;
        }

        public SpeReqBean getSpeReq() {
            return speReq;
        }

        public void setSpeReq(SpeReqBean speReq) {
            this.speReq = speReq;
        }

        public PubOptBean getPubOpt() {
            return pubOpt;
        }

        public void setPubOpt(PubOptBean pubOpt) {
            this.pubOpt = pubOpt;
        }

        public SpeOptBean getSpeOpt() {
            return speOpt;
        }

        public void setSpeOpt(SpeOptBean speOpt) {
            this.speOpt = speOpt;
        }

        public UnifyExamBean getUnifyExam() {
            return unifyExam;
        }

        public void setUnifyExam(UnifyExamBean unifyExam) {
            this.unifyExam = unifyExam;
        }

        public DegreeBean getDegree() {
            return degree;
        }

        public void setDegree(DegreeBean degree) {
            this.degree = degree;
        }

        public PracBean getPrac() {
            return prac;
        }

        public void setPrac(PracBean prac) {
            this.prac = prac;
        }

        /**
         * Returns the raw Object with no cast or conversion.
         */
        public Object getGenericSkill() {
            return genericSkill;
        }

        public void setGenericSkill(Object genericSkill) {
            this.genericSkill = genericSkill;
        }

        public Object getSpeBase() {
            return speBase;
        }

        public void setSpeBase(Object speBase) {
            this.speBase = speBase;
        }

        public Object getArtsAndHumanities() {
            return artsAndHumanities;
        }

        public void setArtsAndHumanities(Object artsAndHumanities) {
            this.artsAndHumanities = artsAndHumanities;
        }

        public Object getEnglishEnhance() {
            return englishEnhance;
        }

        public void setEnglishEnhance(Object englishEnhance) {
            this.englishEnhance = englishEnhance;
        }

        public Object getCareerPlan() {
            return careerPlan;
        }

        public void setCareerPlan(Object careerPlan) {
            this.careerPlan = careerPlan;
        }

        /**
         * Hands back the same list object that was set, so edits through the returned list change
         * this bean's state.
         */
        public List<SpecialtyDirectionListBean> getSpecialtyDirectionList() {
            return specialtyDirectionList;
        }

        /**
         * Keeps the caller's list reference; adding to that list afterwards also changes what
         * getSpecialtyDirectionList returns, and null is accepted.
         */
        public void setSpecialtyDirectionList(List<SpecialtyDirectionListBean> specialtyDirectionList) {
            this.specialtyDirectionList = specialtyDirectionList;
        }

        // Field names mirror the id keys of the JSON object they are read from.
        public static class SelectCourseNumBean {

            /**
             * All 29 fields hold text under fixed id names; there is no map or catch-all field, so
             * a value under any other id has no place in this class, and a new id needs its own
             * field and accessor pair.
             */
            private String ff8080811ab49987011ab95bf85b0050;
            private String ff8080811ab49987011ab95bf85b0051;
            private String ff8080811ab49987011ab95bf85b0052;
            private String ff8080811ab49987011ab95bf85b0053;
            private String ff8080811ab49987011ab95bf85b0054;
            private String ff8080811ab49987011ab95bf85b0055;
            private String ff8080811ab49987011ab95bf85b0056;
            /**
             * Names here differ only in their trailing characters, so a one-character slip yields
             * a separate field rather than a compile error.
             */
            private String ff8080811ab49987011ab95bf85c0057;
            private String ff8080811ab49987011ab95bf85c0058;
            private String ff8080811ab49987011ab95bf85c0059;
            private String ff8080811ab49987011ab95bf85c005a;
            private String ff8080811ab49987011ab95bf85c005b;
            private String ff8080811ab49987011ab95bf85c005c;
            private String ff8080811ab49987011ab95bf85c005d;
            private String ff8080811ab49987011ab95bf85c005e;
            private String ff8080811ab49987011ab95bf85c005f;
            private String ff8080811ab49987011ab95bf85c0060;
            private String ff8080811ab49987011ab95bf85c0061;
            private String ff8080811ab49987011ab95bf85c0062;
            private String ff8080811ab49987011ab95bf85c0063;
            private String ff8080811ab49987011ab95bf85d0064;
            private String ff8080811ab49987011ab95bf85d0065;
            private String ff8080811ab49987011ab95bf85d0066;
            private String ff8080811ab49987011ab95bf85d0067;
            private String ff8080811ab49987011ab95bf85d0068;
            private String ff8080811ab49987011ab95bf85d0069;
            private String ff8080811ab49987011ab95bf85d006a;
            /**
             * These last two ids differ from the rest earlier in the name but are stored the same
             * way as the others.
             */
            private String ff8080811c1bc670011c2230130515ad;
            private String ff8080811c1bc670011c2230130515ae;

            /**
             * Accessor names capitalize only the leading f of the field name; the accessors follow
             * a different order from the field declarations, which has no effect on behavior.
             */
            public String getFf8080811ab49987011ab95bf85c0057() {
                return ff8080811ab49987011ab95bf85c0057;
            }

            /**
             * Overwrites the value with no check; null or empty text is stored as given.
             */
            public void setFf8080811ab49987011ab95bf85c0057(String ff8080811ab49987011ab95bf85c0057) {
                this.ff8080811ab49987011ab95bf85c0057 = ff8080811ab49987011ab95bf85c0057;
            }

            public String getFf8080811ab49987011ab95bf85c0058() {
                return ff8080811ab49987011ab95bf85c0058;
            }

            public void setFf8080811ab49987011ab95bf85c0058(String ff8080811ab49987011ab95bf85c0058) {
                this.ff8080811ab49987011ab95bf85c0058 = ff8080811ab49987011ab95bf85c0058;
            }

            public String getFf8080811ab49987011ab95bf85d0067() {
                return ff8080811ab49987011ab95bf85d0067;
            }

            public void setFf8080811ab49987011ab95bf85d0067(String ff8080811ab49987011ab95bf85d0067) {
                this.ff8080811ab49987011ab95bf85d0067 = ff8080811ab49987011ab95bf85d0067;
            }

            public String getFf8080811ab49987011ab95bf85d0068() {
                return ff8080811ab49987011ab95bf85d0068;
            }

            public void setFf8080811ab49987011ab95bf85d0068(String ff8080811ab49987011ab95bf85d0068) {
                this.ff8080811ab49987011ab95bf85d0068 = ff8080811ab49987011ab95bf85d0068;
            }

            public String getFf8080811ab49987011ab95bf85c0063() {
                return ff8080811ab49987011ab95bf85c0063;
            }

            public void setFf8080811ab49987011ab95bf85c0063(String ff8080811ab49987011ab95bf85c0063) {
                this.ff8080811ab49987011ab95bf85c0063 = ff8080811ab49987011ab95bf85c0063;
            }

            public String getFf8080811ab49987011ab95bf85d0064() {
                return ff8080811ab49987011ab95bf85d0064;
            }

            public void setFf8080811ab49987011ab95bf85d0064(String ff8080811ab49987011ab95bf85d0064) {
                this.ff8080811ab49987011ab95bf85d0064 = ff8080811ab49987011ab95bf85d0064;
            }

            public String getFf8080811ab49987011ab95bf85d0065() {
                return ff8080811ab49987011ab95bf85d0065;
            }

            public void setFf8080811ab49987011ab95bf85d0065(String ff8080811ab49987011ab95bf85d0065) {
                this.ff8080811ab49987011ab95bf85d0065 = ff8080811ab49987011ab95bf85d0065;
            }

            /**
             * Same get and set pattern as every other field here; each pair touches only its own
             * field.
             */
            public String getFf8080811c1bc670011c2230130515ad() {
                return ff8080811c1bc670011c2230130515ad;
            }

            public void setFf8080811c1bc670011c2230130515ad(String ff8080811c1bc670011c2230130515ad) {
                this.ff8080811c1bc670011c2230130515ad = ff8080811c1bc670011c2230130515ad;
            }

            public String getFf8080811ab49987011ab95bf85c0059() {
                return ff8080811ab49987011ab95bf85c0059;
            }

            public void setFf8080811ab49987011ab95bf85c0059(String ff8080811ab49987011ab95bf85c0059) {
                this.ff8080811ab49987011ab95bf85c0059 = ff8080811ab49987011ab95bf85c0059;
            }

            public String getFf8080811ab49987011ab95bf85d0066() {
                return ff8080811ab49987011ab95bf85d0066;
            }

            public void setFf8080811ab49987011ab95bf85d0066(String ff8080811ab49987011ab95bf85d0066) {
                this.ff8080811ab49987011ab95bf85d0066 = ff8080811ab49987011ab95bf85d0066;
            }

            public String getFf8080811ab49987011ab95bf85d0069() {
                return ff8080811ab49987011ab95bf85d0069;
            }

            public void setFf8080811ab49987011ab95bf85d0069(String ff8080811ab49987011ab95bf85d0069) {
                this.ff8080811ab49987011ab95bf85d0069 = ff8080811ab49987011ab95bf85d0069;
            }

            public String getFf8080811ab49987011ab95bf85d006a() {
                return ff8080811ab49987011ab95bf85d006a;
            }

            public void setFf8080811ab49987011ab95bf85d006a(String ff8080811ab49987011ab95bf85d006a) {
                this.ff8080811ab49987011ab95bf85d006a = ff8080811ab49987011ab95bf85d006a;
            }

            public String getFf8080811ab49987011ab95bf85b0055() {
                return ff8080811ab49987011ab95bf85b0055;
            }

            public void setFf8080811ab49987011ab95bf85b0055(String ff8080811ab49987011ab95bf85b0055) {
                this.ff8080811ab49987011ab95bf85b0055 = ff8080811ab49987011ab95bf85b0055;
            }

            public String getFf8080811ab49987011ab95bf85b0052() {
                return ff8080811ab49987011ab95bf85b0052;
            }

            public void setFf8080811ab49987011ab95bf85b0052(String ff8080811ab49987011ab95bf85b0052) {
                this.ff8080811ab49987011ab95bf85b0052 = ff8080811ab49987011ab95bf85b0052;
            }

            public String getFf8080811ab49987011ab95bf85c0060() {
                return ff8080811ab49987011ab95bf85c0060;
            }

            public void setFf8080811ab49987011ab95bf85c0060(String ff8080811ab49987011ab95bf85c0060) {
                this.ff8080811ab49987011ab95bf85c0060 = ff8080811ab49987011ab95bf85c0060;
            }

            public String getFf8080811ab49987011ab95bf85c0061() {
                return ff8080811ab49987011ab95bf85c0061;
            }

            public void setFf8080811ab49987011ab95bf85c0061(String ff8080811ab49987011ab95bf85c0061) {
                this.ff8080811ab49987011ab95bf85c0061 = ff8080811ab49987011ab95bf85c0061;
            }

            public String getFf8080811ab49987011ab95bf85b0053() {
                return ff8080811ab49987011ab95bf85b0053;
            }

            public void setFf8080811ab49987011ab95bf85b0053(String ff8080811ab49987011ab95bf85b0053) {
                this.ff8080811ab49987011ab95bf85b0053 = ff8080811ab49987011ab95bf85b0053;
            }

            public String getFf8080811ab49987011ab95bf85b0054() {
                return ff8080811ab49987011ab95bf85b0054;
            }

            public void setFf8080811ab49987011ab95bf85b0054(String ff8080811ab49987011ab95bf85b0054) {
                this.ff8080811ab49987011ab95bf85b0054 = ff8080811ab49987011ab95bf85b0054;
            }

            public String getFf8080811ab49987011ab95bf85b0056() {
                return ff8080811ab49987011ab95bf85b0056;
            }

            public void setFf8080811ab49987011ab95bf85b0056(String ff8080811ab49987011ab95bf85b0056) {
                this.ff8080811ab49987011ab95bf85b0056 = ff8080811ab49987011ab95bf85b0056;
            }

            public String getFf8080811ab49987011ab95bf85b0051() {
                return ff8080811ab49987011ab95bf85b0051;
            }

            public void setFf8080811ab49987011ab95bf85b0051(String ff8080811ab49987011ab95bf85b0051) {
                this.ff8080811ab49987011ab95bf85b0051 = ff8080811ab49987011ab95bf85b0051;
            }

            public String getFf8080811c1bc670011c2230130515ae() {
                return ff8080811c1bc670011c2230130515ae;
            }

            public void setFf8080811c1bc670011c2230130515ae(String ff8080811c1bc670011c2230130515ae) {
                this.ff8080811c1bc670011c2230130515ae = ff8080811c1bc670011c2230130515ae;
            }

            public String getFf8080811ab49987011ab95bf85c005b() {
                return ff8080811ab49987011ab95bf85c005b;
            }

            public void setFf8080811ab49987011ab95bf85c005b(String ff8080811ab49987011ab95bf85c005b) {
                this.ff8080811ab49987011ab95bf85c005b = ff8080811ab49987011ab95bf85c005b;
            }

            public String getFf8080811ab49987011ab95bf85c005e() {
                return ff8080811ab49987011ab95bf85c005e;
            }

            public void setFf8080811ab49987011ab95bf85c005e(String ff8080811ab49987011ab95bf85c005e) {
                this.ff8080811ab49987011ab95bf85c005e = ff8080811ab49987011ab95bf85c005e;
            }

            public String getFf8080811ab49987011ab95bf85c005c() {
                return ff8080811ab49987011ab95bf85c005c;
            }

            public void setFf8080811ab49987011ab95bf85c005c(String ff8080811ab49987011ab95bf85c005c) {
                this.ff8080811ab49987011ab95bf85c005c = ff8080811ab49987011ab95bf85c005c;
            }

            public String getFf8080811ab49987011ab95bf85c005d() {
                return ff8080811ab49987011ab95bf85c005d;
            }

            public void setFf8080811ab49987011ab95bf85c005d(String ff8080811ab49987011ab95bf85c005d) {
                this.ff8080811ab49987011ab95bf85c005d = ff8080811ab49987011ab95bf85c005d;
            }

            public String getFf8080811ab49987011ab95bf85c005a() {
                return ff8080811ab49987011ab95bf85c005a;
            }

            public void setFf8080811ab49987011ab95bf85c005a(String ff8080811ab49987011ab95bf85c005a) {
                this.ff8080811ab49987011ab95bf85c005a = ff8080811ab49987011ab95bf85c005a;
            }

            public String getFf8080811ab49987011ab95bf85c005f() {
                return ff8080811ab49987011ab95bf85c005f;
            }

            public void setFf8080811ab49987011ab95bf85c005f(String ff8080811ab49987011ab95bf85c005f) {
                this.ff8080811ab49987011ab95bf85c005f = ff8080811ab49987011ab95bf85c005f;
            }

            public String getFf8080811ab49987011ab95bf85c0062() {
                return ff8080811ab49987011ab95bf85c0062;
            }

            public void setFf8080811ab49987011ab95bf85c0062(String ff8080811ab49987011ab95bf85c0062) {
                this.ff8080811ab49987011ab95bf85c0062 = ff8080811ab49987011ab95bf85c0062;
            }

            /**
             * Values are kept as text even where a caller may read them as numbers, so callers
             * parse them and handle null for ids never set.
             */
            public String getFf8080811ab49987011ab95bf85b0050() {
                return ff8080811ab49987011ab95bf85b0050;
            }

            public void setFf8080811ab49987011ab95bf85b0050(String ff8080811ab49987011ab95bf85b0050) {
                this.ff8080811ab49987011ab95bf85b0050 = ff8080811ab49987011ab95bf85b0050;
            }
        }

        /**
         * Category holder: a label, two text amounts and a list typed to its own CourseListBean.
         * No method relates total or creditDemand to the credits of the listed courses.
         */
        public static class PubReqBean {

            private String typeName;
            /**
             * Text, not a number: comparing it with creditDemand or with summed credits needs
             * parsing by the caller, and null must be handled when unset.
             */
            private String total;
            /**
             * Also text; nothing here checks it against total.
             */
            private String creditDemand;
            /**
             * Entries with credit 2 and 3 sum to 5 when a caller adds their getCredit values,
             * while total still holds whatever text was set; no method here keeps the two in step.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the stored list itself, or null; no empty list is created.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Keeps the given list by reference, without copying it or filtering null entries.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * One course entry: identifiers and names as text, credit as int, three booleans and
             * several untyped slots. Every accessor reads or writes a single field, and no field
             * depends on another.
             */
            public static class CourseListBean {

                /**
                 * Identifier text as given; uniqueness within a course list is not enforced.
                 */
                private String courseId;
                private String courseName;
                /**
                 * Kept as text, so leading zeros or letters survive unchanged.
                 */
                private String courseNum;
                /**
                 * Primitive int: an entry never given a credit reads 0 and counts as 0 in any sum
                 * a caller makes.
                 */
                private int credit;
                private String checkModel;
                /**
                 * Plain text; nothing here checks it against the courseName of other entries.
                 */
                private String preCourseName;
                /**
                 * Defaults to false, so an entry built without calling setSelectable reads as not
                 * selectable.
                 */
                private boolean selectable;
                /**
                 * Spelled as shown, and the spelling carries into getDirctionID and setDirctionID;
                 * code that looks these up by name must use the same spelling.
                 */
                private String dirctionID;
                private String dirctionName;
                /**
                 * Independent of dirctionID and dirctionName; nothing requires a direction id when
                 * this flag is true.
                 */
                private boolean directionable;
                /**
                 * From here every field is an untyped Object except the boolean ismy; each passes
                 * through as stored.
                 */
                private Object startTime;
                private Object passTime;
                /**
                 * Typed as Object rather than a List, so iterating it needs a type check and a
                 * cast.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * Boolean flag that reads false when never set.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 for an unset credit.
                 */
                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                /**
                 * Reads the flag as stored; false by default.
                 */
                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                /**
                 * Returns the raw Object; callers test for a List or other type before use.
                 */
                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Its name is the field name itself rather than an is-prefixed form like
                 * isSelectable; setIsmy writes the same field.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Same layout as PubReqBean but with its own nested CourseListBean, so entries of one
         * holder's type cannot be placed in the other's list without copying field by field.
         */
        public static class SpeReqBean {

            private String typeName;
            /**
             * Text amount with no link to the credits in courseList.
             */
            private String total;
            private String creditDemand;
            /**
             * Null until set; a null list and an empty list read differently, so callers check for
             * both.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the stored list reference, so mutations through it alter this holder.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Field for field the same as PubReqBean.CourseListBean, yet a separate type.
             */
            public static class CourseListBean {

                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Reads 0 when never set.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * False unless setSelectable(true) is called.
                 */
                private boolean selectable;
                /**
                 * Same dirction spelling as in the other entry classes and their accessors.
                 */
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                /**
                 * Untyped despite the list-like name; cast only after a type check.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * False unless set.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                public boolean isSelectable() {
                    return selectable;
                }

                /**
                 * Stores the flag with no check against directionable or any other field.
                 */
                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Method name equals the field name; setIsmy is its writer.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Same label and amount fields as the other holders, but its course list is a bare Object,
         * so it can hold a List, a map or anything else, and it has no nested entry class.
         */
        public static class PubOptBean {

            private String typeName;
            /**
             * Text like the other holders' totals; callers parse it when they need a number.
             */
            private String total;
            private String creditDemand;
            /**
             * Untyped: reading entries needs an instanceof check and a cast, and nothing
             * guarantees it holds a list at all.
             */
            private Object courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the stored Object unchanged, with no conversion to a list.
             */
            public Object getCourseList() {
                return courseList;
            }

            /**
             * Accepts any value without a type check, including null.
             */
            public void setCourseList(Object courseList) {
                this.courseList = courseList;
            }
        }

        /**
         * Holder with the shared layout and a list typed to its own CourseListBean entries.
         */
        public static class SpeOptBean {

            private String typeName;
            /**
             * Stored as text; no relation to the entries' credits is enforced.
             */
            private String total;
            private String creditDemand;
            /**
             * Null until setCourseList runs; stored by reference.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Replaces the list reference; the list held before is left untouched.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry class identical in fields to the other CourseListBean classes, yet a distinct
             * type nested in SpeOptBean.
             */
            public static class CourseListBean {

                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * An unset credit reads 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * Defaults to false.
                 */
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                /**
                 * Untyped despite the list-like name; cast only after a type check.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * Defaults to false.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Getter named after the field itself; setIsmy is the paired writer.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Shared holder layout again: a label, two text amounts and a list typed to its own
         * CourseListBean.
         */
        public static class UnifyExamBean {

            private String typeName;
            /**
             * Text amount; callers parse it when they need a number and handle null when it is
             * unset.
             */
            private String total;
            private String creditDemand;
            /**
             * Null until set; there is no empty default.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Stores the given reference without a copy, so the caller and this holder share the
             * list.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Distinct entry type for this holder, field for field the same as the others.
             */
            public static class CourseListBean {

                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Primitive int credit, 0 when never set.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * False unless set to true.
                 */
                private boolean selectable;
                /**
                 * Spelling matches the accessors getDirctionID and setDirctionID.
                 */
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                /**
                 * Typed as Object; test the runtime type before any cast.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * False by default.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Reads ismy; setIsmy is the paired writer.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Holder with the same fields as the other typed-list holders; its list takes only
         * DegreeBean.CourseListBean entries.
         */
        public static class DegreeBean {

            private String typeName;
            /**
             * Text; nothing compares it with creditDemand.
             */
            private String total;
            private String creditDemand;
            /**
             * Null until set.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the shared list reference or null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type local to DegreeBean, with the same fields and defaults as the other entry
             * classes.
             */
            public static class CourseListBean {

                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Reads 0 when never set.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * Reads false when never set.
                 */
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                /**
                 * Untyped; test the runtime type before casting.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * Reads false when never set.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Last category holder, with the same layout and its own entry type.
         */
        public static class PracBean {

            private String typeName;
            /**
             * Text amount; an unset value reads null.
             */
            private String total;
            private String creditDemand;
            /**
             * Null until set; stored by reference.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Replaces the list reference; the list held before is not touched.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type local to PracBean, with the same fields and defaults as the other entry
             * classes.
             */
            public static class CourseListBean {

                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Reads 0 when never set.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * Reads false when never set.
                 */
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                /**
                 * Untyped despite its name; check the type before casting.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                /**
                 * Reads false when never set.
                 */
                private boolean ismy;
                private Object courseType;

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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public int getCredit() {
                    return credit;
                }

                public void setCredit(int credit) {
                    this.credit = credit;
                }

                public String getCheckModel() {
                    return checkModel;
                }

                public void setCheckModel(String checkModel) {
                    this.checkModel = checkModel;
                }

                public String getPreCourseName() {
                    return preCourseName;
                }

                public void setPreCourseName(String preCourseName) {
                    this.preCourseName = preCourseName;
                }

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                public String getDirctionID() {
                    return dirctionID;
                }

                public void setDirctionID(String dirctionID) {
                    this.dirctionID = dirctionID;
                }

                public String getDirctionName() {
                    return dirctionName;
                }

                public void setDirctionName(String dirctionName) {
                    this.dirctionName = dirctionName;
                }

                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                public Object getPassTime() {
                    return passTime;
                }

                public void setPassTime(Object passTime) {
                    this.passTime = passTime;
                }

                public Object getRecordList() {
                    return recordList;
                }

                public void setRecordList(Object recordList) {
                    this.recordList = recordList;
                }

                public Object getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(Object courseStat) {
                    this.courseStat = courseStat;
                }

                public Object getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(Object courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public Object getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(Object eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public Object getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(Object courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public Object getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(Object mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public Object getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(Object mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Method name equals the field name; setIsmy writes the same flag.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Plain id and name pair used as the element type of specialtyDirectionList. It does not
         * override equals or hashCode, so two instances with the same id and name are unequal
         * under equals, and a list or hash set keeps both.
         */
        public static class SpecialtyDirectionListBean {

            /**
             * Text id with no format check; nothing here ties it to the dirctionID values in
             * course entries.
             */
            private String id;
            /**
             * Display text; null when never set.
             */
            private String name;

            public String getId() {
                return id;
            }

            /**
             * Overwrites the id with no check, so null or duplicate ids are stored as given.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
