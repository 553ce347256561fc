/*
 * Holds one course-plan response as plain mutable objects: a top-level wrapper carries a data part
 * and an error part, and the data part carries plan-wide values, a table of text values under
 * fixed keys, and seven category objects that each hold a type name, a total, a credit demand and
 * a course list. Nothing here computes or checks anything; every method is a getter or setter that
 * returns or replaces one field as is. Callers reach a course by walking wrapper, then data, then
 * a category, then its list. Each step can yield null, since no constructor or setter fills in
 * defaults.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * Top-level holder with two independent slots, data and error. Nothing ties them together, so
 * both, one or neither may be set. The implicit no-argument constructor leaves both null, so a
 * caller must test each before reading into it. No field is volatile or guarded, so an instance
 * written on one thread and read on another needs outside synchronization for the write to be
 * seen.
 */
public class CourseContent {

    /**
     * Root of everything below. setData stores the reference it is given and getData hands back
     * that same object, so edits made through either reference are shared.
     */
    private DataBean data;
    /**
     * Declared as Object, so its runtime class is whatever was stored. Check it with instanceof
     * before casting, or a ClassCastException follows.
     */
    private Object error;

    /**
     * Null until setData runs with a non-null value. In that state a chained call such as
     * getData().getPubReq() throws NullPointerException before reaching the category.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * No validation: passing null clears the data part, and passing an object already held
     * elsewhere makes both holders share it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The error and data slots are read independently. A null here only means no error object was
     * stored; it says nothing about whether data is set.
     */
    public Object getError() {
        return error;
    }

    /**
     * Accepts any object, including null, and keeps the reference as given.
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Plan-wide fields plus one field per course category, in three kinds. Strings and ints are
     * read directly. Seven typed category beans each carry their own nested course type.
     * Object-typed slots take whatever runtime class the populating code supplies. Ints start at 0
     * and references at null, so a 0 or null read here cannot be told apart from a value that was
     * never set.
     */
    public static class DataBean {
        /**
         * courseChoicePlanId : 42645673348216000
         * eduPlanType : 0
         * graduateCreditHour : 30
         * selectCourseNum : {"ff8080813b4131aa013b45df5b31035a":"4","ff8080813af3f137013af7cf7d810162":"9","ff8080813af3f137013af7cf7d80015d":"8","ff8080813af3f137013af7cf7d80015c":"2","ff8080813c42c30f013c4b746f1a00ae":"1","ff8080813af2cb63013af3965797032d":"7","ff8080813af3f137013af7cf7d80015b":"2","ff8080813af3f137013af7cf7d81015e":"3","ff8080813af3f137013af7cf7d7f0151":"34","ff8080814b486323014bedd560266071":"35","ff8080813af3f137013af7cf7d800159":"4","ff8080813af3f137013af7cf7d800158":"3","ff8080813af3f137013af7cf7d800157":"9","ff8080813af3f137013af7cf7d800156":"8","ff8080813af3f137013af7cf7d80015a":"9","ff8080813af3f137013af7cf7d7f0152":"35","ff8080813af3f137013af7cf7d800154":"4","ff8080813af3f137013af7cf7d800153":"5","ff8080813b4131aa013b45df5b31035b":"4","ff8080813bb7eb55013bd9c68d25048f":"1","ff8080813af3f137013af7cf7d810161":"2","ff8080813af3f137013af7cf7d7f014d":"31","ff8080813af3f137013af7cf7d7f0150":"34","ff8080813b4131aa013b45df5b32035c":"2","ff8080813af3f137013af7cf7d7f014e":"32","ff8080813af3f137013af7cf7d800155":"5","ff8080813af3f137013af7cf7d810163":"3","ff8080813af3f137013af7cf7d81015f":"4","ff8080813af3f137013af7cf7d810160":"5","ff8080813af3f137013af7cf7d7f014f":"33"}
         * specialtyDirectionName : null
         * specialtyDirectionMinScore : 0
         * specialtyDirectionList : null
         * pubReq : {"typeName":"公共必修课程","total":"22","creditDemand":"20","courseList":null}
         * speReq : {"typeName":"专业必修课程","total":"22","creditDemand":"20","courseList":null}
         * pubOpt : {"typeName":"公共选修课程","total":"22","creditDemand":"8","courseList":null}
         * speOpt : {"typeName":"专业选修课程","total":"22","creditDemand":"8","courseList":null}
         * unifyExam : {"typeName":"统一考试课程","total":"8","creditDemand":"8","courseList":null}
         * degree : {"typeName":"学位课程","total":"4","creditDemand":"4","courseList":null}
         * prac : {"typeName":"实践课程","total":"7","creditDemand":"2","courseList":null}
         * genericSkill : null
         * speBase : null
         * artsAndHumanities : null
         * englishEnhance : null
         * careerPlan : null
         */

        private String studentId;
        /**
         * studentId and studentName are the only fields here missing from the sample listing
         * above. They are read and written through their accessors like every other field.
         */
        private String studentName;
        /**
         * Kept as text. The sample id 42645673348216000 has 17 digits, past the int maximum of
         * 2147483647, so Integer.parseInt would throw NumberFormatException. Long.parseLong holds
         * it, since the long maximum is about 9.22e18. A double cannot hold every integer above
         * 2^53 (about 9.007e15) exactly, so parsing into a double risks rounding.
         */
        private String courseChoicePlanId;
        /**
         * A String even when the value is digits, as in the sample 0. Compare it with equals("0"),
         * not ==, because == on strings tests identity, not content.
         */
        private String eduPlanType;
        /**
         * Primitive int, so an unset value reads as 0, not null, and a real 0 cannot be told apart
         * from an absent one. The sample value is 30.
         */
        private int graduateCreditHour;
        /**
         * The fixed-key table lives in its own bean. It is null until set, so guard it before
         * calling any of its getters.
         */
        private SelectCourseNumBean selectCourseNum;
        /**
         * May be null, as in the sample, so check before calling string methods on it.
         */
        private String specialtyDirectionName;
        /**
         * int that defaults to 0, which is also the sample value, so a read of 0 does not prove
         * the field was ever set.
         */
        private int specialtyDirectionMinScore;
        /**
         * Declared as Object, so no element type is enforced. A caller expecting a List must check
         * with instanceof before casting, or a ClassCastException is thrown.
         */
        private Object specialtyDirectionList;
        /**
         * The seven category fields from here through prac each have a distinct class, although
         * all seven classes carry the same four members. They share no supertype besides Object,
         * so one method cannot take all seven without overloading, reflection or an Object
         * parameter.
         */
        private PubReqBean pubReq;
        private SpeReqBean speReq;
        private PubOptBean pubOpt;
        private SpeOptBean speOpt;
        private UnifyExamBean unifyExam;
        private DegreeBean degree;
        /**
         * The sample credit demands across the seven categories are 20, 20, 8, 8, 8, 4 and 2,
         * which add to 70. No method here sums them; a caller must parse each String and add the
         * results itself.
         */
        private PracBean prac;
        /**
         * This field and the four Object fields after it are null in the sample and have no typed
         * class. Any content must be tested with instanceof before use.
         */
        private Object genericSkill;
        private Object speBase;
        private Object artsAndHumanities;
        private Object englishEnhance;
        /**
         * Last field of the data part. Adding a field here also needs a getter and setter whose
         * names match it, in the same pattern as the pairs below.
         */
        private Object careerPlan;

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

        /**
         * Returns the stored text unchanged, so any numeric parsing, and the overflow choice
         * described at the field, is left to the caller.
         */
        public String getCourseChoicePlanId() {
            return courseChoicePlanId;
        }

        public void setCourseChoicePlanId(String courseChoicePlanId) {
            this.courseChoicePlanId = courseChoicePlanId;
        }

        public String getEduPlanType() {
            return eduPlanType;
        }

        public void setEduPlanType(String eduPlanType) {
            this.eduPlanType = eduPlanType;
        }

        /**
         * Returns 0 for an unset field, since the int default is 0 and no setter call is required.
         */
        public int getGraduateCreditHour() {
            return graduateCreditHour;
        }

        public void setGraduateCreditHour(int graduateCreditHour) {
            this.graduateCreditHour = graduateCreditHour;
        }

        /**
         * Returns the same SelectCourseNumBean instance on each call. Values set through that
         * instance stay visible here, because nothing copies it.
         */
        public SelectCourseNumBean getSelectCourseNum() {
            return selectCourseNum;
        }

        /**
         * Replaces the whole table at once. Values set on a previous table object are not carried
         * over.
         */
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

        public void setSpecialtyDirectionMinScore(int specialtyDirectionMinScore) {
            this.specialtyDirectionMinScore = specialtyDirectionMinScore;
        }

        /**
         * The cast belongs to the caller: returning Object keeps whatever runtime type was stored,
         * with no conversion.
         */
        public Object getSpecialtyDirectionList() {
            return specialtyDirectionList;
        }

        public void setSpecialtyDirectionList(Object specialtyDirectionList) {
            this.specialtyDirectionList = specialtyDirectionList;
        }

        /**
         * Null-check the result. A category that was never set stays null, and calling
         * getCourseList on it would throw NullPointerException.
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

        /**
         * Same null rule as the other six category getters. The returned PracBean is the stored
         * instance, so changes to it change this data part.
         */
        public PracBean getPrac() {
            return prac;
        }

        public void setPrac(PracBean prac) {
            this.prac = prac;
        }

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

        /**
         * Like the other Object-typed getters, it hands back the stored reference without any type
         * check.
         */
        public Object getCareerPlan() {
            return careerPlan;
        }

        public void setCareerPlan(Object careerPlan) {
            this.careerPlan = careerPlan;
        }

        /**
         * Thirty String fields, one per fixed key. Each getter and setter name is the key with its
         * first letter capitalised. The key set is closed: a value under any key not listed has no
         * field here. Values are text; in the sample they are digits from 1 to 35, and parsing and
         * adding all thirty gives 338. Integer.parseInt turns "34" into 34 but throws
         * NumberFormatException on null or non-digit text.
         */
        public static class SelectCourseNumBean {
            /**
             * ff8080813b4131aa013b45df5b31035a : 4
             * ff8080813af3f137013af7cf7d810162 : 9
             * ff8080813af3f137013af7cf7d80015d : 8
             * ff8080813af3f137013af7cf7d80015c : 2
             * ff8080813c42c30f013c4b746f1a00ae : 1
             * ff8080813af2cb63013af3965797032d : 7
             * ff8080813af3f137013af7cf7d80015b : 2
             * ff8080813af3f137013af7cf7d81015e : 3
             * ff8080813af3f137013af7cf7d7f0151 : 34
             * ff8080814b486323014bedd560266071 : 35
             * ff8080813af3f137013af7cf7d800159 : 4
             * ff8080813af3f137013af7cf7d800158 : 3
             * ff8080813af3f137013af7cf7d800157 : 9
             * ff8080813af3f137013af7cf7d800156 : 8
             * ff8080813af3f137013af7cf7d80015a : 9
             * ff8080813af3f137013af7cf7d7f0152 : 35
             * ff8080813af3f137013af7cf7d800154 : 4
             * ff8080813af3f137013af7cf7d800153 : 5
             * ff8080813b4131aa013b45df5b31035b : 4
             * ff8080813bb7eb55013bd9c68d25048f : 1
             * ff8080813af3f137013af7cf7d810161 : 2
             * ff8080813af3f137013af7cf7d7f014d : 31
             * ff8080813af3f137013af7cf7d7f0150 : 34
             * ff8080813b4131aa013b45df5b32035c : 2
             * ff8080813af3f137013af7cf7d7f014e : 32
             * ff8080813af3f137013af7cf7d800155 : 5
             * ff8080813af3f137013af7cf7d810163 : 3
             * ff8080813af3f137013af7cf7d81015f : 4
             * ff8080813af3f137013af7cf7d810160 : 5
             * ff8080813af3f137013af7cf7d7f014f : 33
             */

            private String ff8080813b4131aa013b45df5b31035a;
            /**
             * Each of the thirty fields is independent: none is derived from another, and each
             * stays null until its own setter runs.
             */
            private String ff8080813af3f137013af7cf7d810162;
            private String ff8080813af3f137013af7cf7d80015d;
            private String ff8080813af3f137013af7cf7d80015c;
            private String ff8080813c42c30f013c4b746f1a00ae;
            private String ff8080813af2cb63013af3965797032d;
            private String ff8080813af3f137013af7cf7d80015b;
            private String ff8080813af3f137013af7cf7d81015e;
            private String ff8080813af3f137013af7cf7d7f0151;
            /**
             * Holds 35 in the sample, the largest value in the table, tied with the field for the
             * key ending 7f0152.
             */
            private String ff8080814b486323014bedd560266071;
            private String ff8080813af3f137013af7cf7d800159;
            private String ff8080813af3f137013af7cf7d800158;
            private String ff8080813af3f137013af7cf7d800157;
            private String ff8080813af3f137013af7cf7d800156;
            private String ff8080813af3f137013af7cf7d80015a;
            private String ff8080813af3f137013af7cf7d7f0152;
            private String ff8080813af3f137013af7cf7d800154;
            private String ff8080813af3f137013af7cf7d800153;
            private String ff8080813b4131aa013b45df5b31035b;
            private String ff8080813bb7eb55013bd9c68d25048f;
            private String ff8080813af3f137013af7cf7d810161;
            private String ff8080813af3f137013af7cf7d7f014d;
            private String ff8080813af3f137013af7cf7d7f0150;
            private String ff8080813b4131aa013b45df5b32035c;
            private String ff8080813af3f137013af7cf7d7f014e;
            private String ff8080813af3f137013af7cf7d800155;
            private String ff8080813af3f137013af7cf7d810163;
            private String ff8080813af3f137013af7cf7d81015f;
            private String ff8080813af3f137013af7cf7d810160;
            /**
             * Last of the thirty fields. Adding a key means adding a field here plus a getter and
             * setter whose names capitalise its first letter.
             */
            private String ff8080813af3f137013af7cf7d7f014f;

            /**
             * Only the leading f of the key is capitalised in the accessor name, and the rest is
             * unchanged. JavaBeans decapitalisation turns getFf8080813b4131aa013b45df5b31035a back
             * into the field name, because the second letter is lowercase.
             */
            public String getFf8080813b4131aa013b45df5b31035a() {
                return ff8080813b4131aa013b45df5b31035a;
            }

            /**
             * Stores the text as given, including null, with no check that it holds digits.
             */
            public void setFf8080813b4131aa013b45df5b31035a(String ff8080813b4131aa013b45df5b31035a) {
                this.ff8080813b4131aa013b45df5b31035a = ff8080813b4131aa013b45df5b31035a;
            }

            public String getFf8080813af3f137013af7cf7d810162() {
                return ff8080813af3f137013af7cf7d810162;
            }

            public void setFf8080813af3f137013af7cf7d810162(String ff8080813af3f137013af7cf7d810162) {
                this.ff8080813af3f137013af7cf7d810162 = ff8080813af3f137013af7cf7d810162;
            }

            public String getFf8080813af3f137013af7cf7d80015d() {
                return ff8080813af3f137013af7cf7d80015d;
            }

            public void setFf8080813af3f137013af7cf7d80015d(String ff8080813af3f137013af7cf7d80015d) {
                this.ff8080813af3f137013af7cf7d80015d = ff8080813af3f137013af7cf7d80015d;
            }

            public String getFf8080813af3f137013af7cf7d80015c() {
                return ff8080813af3f137013af7cf7d80015c;
            }

            public void setFf8080813af3f137013af7cf7d80015c(String ff8080813af3f137013af7cf7d80015c) {
                this.ff8080813af3f137013af7cf7d80015c = ff8080813af3f137013af7cf7d80015c;
            }

            /**
             * Sample value 1, the smallest in the table, shared with the field for the key ending
             * 25048f. As text, "1" compares equal to "1" only through equals, not ==.
             */
            public String getFf8080813c42c30f013c4b746f1a00ae() {
                return ff8080813c42c30f013c4b746f1a00ae;
            }

            public void setFf8080813c42c30f013c4b746f1a00ae(String ff8080813c42c30f013c4b746f1a00ae) {
                this.ff8080813c42c30f013c4b746f1a00ae = ff8080813c42c30f013c4b746f1a00ae;
            }

            public String getFf8080813af2cb63013af3965797032d() {
                return ff8080813af2cb63013af3965797032d;
            }

            public void setFf8080813af2cb63013af3965797032d(String ff8080813af2cb63013af3965797032d) {
                this.ff8080813af2cb63013af3965797032d = ff8080813af2cb63013af3965797032d;
            }

            public String getFf8080813af3f137013af7cf7d80015b() {
                return ff8080813af3f137013af7cf7d80015b;
            }

            public void setFf8080813af3f137013af7cf7d80015b(String ff8080813af3f137013af7cf7d80015b) {
                this.ff8080813af3f137013af7cf7d80015b = ff8080813af3f137013af7cf7d80015b;
            }

            public String getFf8080813af3f137013af7cf7d81015e() {
                return ff8080813af3f137013af7cf7d81015e;
            }

            public void setFf8080813af3f137013af7cf7d81015e(String ff8080813af3f137013af7cf7d81015e) {
                this.ff8080813af3f137013af7cf7d81015e = ff8080813af3f137013af7cf7d81015e;
            }

            public String getFf8080813af3f137013af7cf7d7f0151() {
                return ff8080813af3f137013af7cf7d7f0151;
            }

            public void setFf8080813af3f137013af7cf7d7f0151(String ff8080813af3f137013af7cf7d7f0151) {
                this.ff8080813af3f137013af7cf7d7f0151 = ff8080813af3f137013af7cf7d7f0151;
            }

            /**
             * Sample value "35". As text it sorts before "4", because '3' precedes '4', so callers
             * must parse before ranking: Integer.parseInt("35") is 35, which is greater than 4.
             */
            public String getFf8080814b486323014bedd560266071() {
                return ff8080814b486323014bedd560266071;
            }

            public void setFf8080814b486323014bedd560266071(String ff8080814b486323014bedd560266071) {
                this.ff8080814b486323014bedd560266071 = ff8080814b486323014bedd560266071;
            }

            public String getFf8080813af3f137013af7cf7d800159() {
                return ff8080813af3f137013af7cf7d800159;
            }

            public void setFf8080813af3f137013af7cf7d800159(String ff8080813af3f137013af7cf7d800159) {
                this.ff8080813af3f137013af7cf7d800159 = ff8080813af3f137013af7cf7d800159;
            }

            public String getFf8080813af3f137013af7cf7d800158() {
                return ff8080813af3f137013af7cf7d800158;
            }

            public void setFf8080813af3f137013af7cf7d800158(String ff8080813af3f137013af7cf7d800158) {
                this.ff8080813af3f137013af7cf7d800158 = ff8080813af3f137013af7cf7d800158;
            }

            public String getFf8080813af3f137013af7cf7d800157() {
                return ff8080813af3f137013af7cf7d800157;
            }

            public void setFf8080813af3f137013af7cf7d800157(String ff8080813af3f137013af7cf7d800157) {
                this.ff8080813af3f137013af7cf7d800157 = ff8080813af3f137013af7cf7d800157;
            }

            public String getFf8080813af3f137013af7cf7d800156() {
                return ff8080813af3f137013af7cf7d800156;
            }

            public void setFf8080813af3f137013af7cf7d800156(String ff8080813af3f137013af7cf7d800156) {
                this.ff8080813af3f137013af7cf7d800156 = ff8080813af3f137013af7cf7d800156;
            }

            public String getFf8080813af3f137013af7cf7d80015a() {
                return ff8080813af3f137013af7cf7d80015a;
            }

            public void setFf8080813af3f137013af7cf7d80015a(String ff8080813af3f137013af7cf7d80015a) {
                this.ff8080813af3f137013af7cf7d80015a = ff8080813af3f137013af7cf7d80015a;
            }

            /**
             * Also "35" in the sample, equal to the field for the key ending 6071. Any maximum
             * search over the table has to handle this tie.
             */
            public String getFf8080813af3f137013af7cf7d7f0152() {
                return ff8080813af3f137013af7cf7d7f0152;
            }

            public void setFf8080813af3f137013af7cf7d7f0152(String ff8080813af3f137013af7cf7d7f0152) {
                this.ff8080813af3f137013af7cf7d7f0152 = ff8080813af3f137013af7cf7d7f0152;
            }

            public String getFf8080813af3f137013af7cf7d800154() {
                return ff8080813af3f137013af7cf7d800154;
            }

            public void setFf8080813af3f137013af7cf7d800154(String ff8080813af3f137013af7cf7d800154) {
                this.ff8080813af3f137013af7cf7d800154 = ff8080813af3f137013af7cf7d800154;
            }

            public String getFf8080813af3f137013af7cf7d800153() {
                return ff8080813af3f137013af7cf7d800153;
            }

            public void setFf8080813af3f137013af7cf7d800153(String ff8080813af3f137013af7cf7d800153) {
                this.ff8080813af3f137013af7cf7d800153 = ff8080813af3f137013af7cf7d800153;
            }

            public String getFf8080813b4131aa013b45df5b31035b() {
                return ff8080813b4131aa013b45df5b31035b;
            }

            public void setFf8080813b4131aa013b45df5b31035b(String ff8080813b4131aa013b45df5b31035b) {
                this.ff8080813b4131aa013b45df5b31035b = ff8080813b4131aa013b45df5b31035b;
            }

            public String getFf8080813bb7eb55013bd9c68d25048f() {
                return ff8080813bb7eb55013bd9c68d25048f;
            }

            public void setFf8080813bb7eb55013bd9c68d25048f(String ff8080813bb7eb55013bd9c68d25048f) {
                this.ff8080813bb7eb55013bd9c68d25048f = ff8080813bb7eb55013bd9c68d25048f;
            }

            public String getFf8080813af3f137013af7cf7d810161() {
                return ff8080813af3f137013af7cf7d810161;
            }

            public void setFf8080813af3f137013af7cf7d810161(String ff8080813af3f137013af7cf7d810161) {
                this.ff8080813af3f137013af7cf7d810161 = ff8080813af3f137013af7cf7d810161;
            }

            /**
             * Sample value 31. Its neighbours ending 7f014e, 7f014f, 7f0150 and 7f0151 hold 32,
             * 33, 34 and 34 in the sample.
             */
            public String getFf8080813af3f137013af7cf7d7f014d() {
                return ff8080813af3f137013af7cf7d7f014d;
            }

            public void setFf8080813af3f137013af7cf7d7f014d(String ff8080813af3f137013af7cf7d7f014d) {
                this.ff8080813af3f137013af7cf7d7f014d = ff8080813af3f137013af7cf7d7f014d;
            }

            public String getFf8080813af3f137013af7cf7d7f0150() {
                return ff8080813af3f137013af7cf7d7f0150;
            }

            public void setFf8080813af3f137013af7cf7d7f0150(String ff8080813af3f137013af7cf7d7f0150) {
                this.ff8080813af3f137013af7cf7d7f0150 = ff8080813af3f137013af7cf7d7f0150;
            }

            public String getFf8080813b4131aa013b45df5b32035c() {
                return ff8080813b4131aa013b45df5b32035c;
            }

            public void setFf8080813b4131aa013b45df5b32035c(String ff8080813b4131aa013b45df5b32035c) {
                this.ff8080813b4131aa013b45df5b32035c = ff8080813b4131aa013b45df5b32035c;
            }

            public String getFf8080813af3f137013af7cf7d7f014e() {
                return ff8080813af3f137013af7cf7d7f014e;
            }

            public void setFf8080813af3f137013af7cf7d7f014e(String ff8080813af3f137013af7cf7d7f014e) {
                this.ff8080813af3f137013af7cf7d7f014e = ff8080813af3f137013af7cf7d7f014e;
            }

            public String getFf8080813af3f137013af7cf7d800155() {
                return ff8080813af3f137013af7cf7d800155;
            }

            public void setFf8080813af3f137013af7cf7d800155(String ff8080813af3f137013af7cf7d800155) {
                this.ff8080813af3f137013af7cf7d800155 = ff8080813af3f137013af7cf7d800155;
            }

            public String getFf8080813af3f137013af7cf7d810163() {
                return ff8080813af3f137013af7cf7d810163;
            }

            public void setFf8080813af3f137013af7cf7d810163(String ff8080813af3f137013af7cf7d810163) {
                this.ff8080813af3f137013af7cf7d810163 = ff8080813af3f137013af7cf7d810163;
            }

            public String getFf8080813af3f137013af7cf7d81015f() {
                return ff8080813af3f137013af7cf7d81015f;
            }

            public void setFf8080813af3f137013af7cf7d81015f(String ff8080813af3f137013af7cf7d81015f) {
                this.ff8080813af3f137013af7cf7d81015f = ff8080813af3f137013af7cf7d81015f;
            }

            public String getFf8080813af3f137013af7cf7d810160() {
                return ff8080813af3f137013af7cf7d810160;
            }

            public void setFf8080813af3f137013af7cf7d810160(String ff8080813af3f137013af7cf7d810160) {
                this.ff8080813af3f137013af7cf7d810160 = ff8080813af3f137013af7cf7d810160;
            }

            /**
             * Last getter of the table. It returns null when unset, so a loop that parses every
             * value must skip or default nulls first.
             */
            public String getFf8080813af3f137013af7cf7d7f014f() {
                return ff8080813af3f137013af7cf7d7f014f;
            }

            /**
             * Same plain assignment as every setter in the table: no parsing, no bounds and no
             * notice to other fields.
             */
            public void setFf8080813af3f137013af7cf7d7f014f(String ff8080813af3f137013af7cf7d7f014f) {
                this.ff8080813af3f137013af7cf7d7f014f = ff8080813af3f137013af7cf7d7f014f;
            }
        }

        /**
         * One course category: a label, two amounts held as text, and a list of this class's own
         * CourseListBean. The sample total is 22 and the sample credit demand is 20. Because both
         * are Strings, "8".compareTo("20") is positive even though 8 < 20, so numeric checks need
         * Integer.parseInt first. courseList may be null, as in the sample, rather than empty, so
         * iterate only after a null check.
         */
        public static class PubReqBean {
            /**
             * typeName : 公共必修课程
             * total : 22
             * creditDemand : 20
             * courseList : null
             */

            private String typeName;
            /**
             * Text, not a number. Integer.parseInt("22") yields 22; parsing null throws
             * NumberFormatException.
             */
            private String total;
            /**
             * Held as text like total. In the sample, 20 against the total's 22 only compares
             * correctly after both are parsed.
             */
            private String creditDemand;
            /**
             * The element type is the nested class below, which belongs to this category alone. A
             * list built for another category's entry type cannot be assigned here without copying
             * each entry into this type.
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
             * Returns the stored list itself, not a copy. Adding or removing through the result
             * changes this bean, and the result is null while unset.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Keeps the caller's list reference. Later changes the caller makes to that list show
             * up here too.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * One course entry with twenty-one fields: seven Strings, one int, three booleans and
             * ten Object slots. Unset booleans read false and credit reads 0, so an entry built
             * empty reports isSelectable() as false and a credit of 0. No equals or hashCode is
             * defined, so two entries with the same courseId count as distinct in a HashSet, and
             * List.contains matches only the same instance.
             */
            public static class CourseListBean {

                /**
                 * Read through ismy() and written through setIsmy. It is false until set.
                 */
                private boolean ismy;
                /**
                 * Text id. The sample id in the last category's listing, 426439678471024000, has
                 * 18 digits: within long range but past int, so use Long.parseLong if a number is
                 * needed.
                 */
                private String courseId;
                /**
                 * Plain text with no length or content check.
                 */
                private String courseName;
                /**
                 * Also text. The sample 1424363011451471 has 16 digits, past int but within long,
                 * and below 2^53, so even a double would hold that one exactly.
                 */
                private String courseNum;
                /**
                 * int, unlike the category's String credit demand. Comparing the two needs
                 * Integer.parseInt on the demand; for example, three entries of credit 2 sum to 6,
                 * which can then be compared with a parsed demand.
                 */
                private int credit;
                /**
                 * A String even for digit values such as the sample 1, so compare with equals.
                 */
                private String checkModel;
                /**
                 * May hold empty or null text; no method here tells the two apart for the caller.
                 */
                private String preCourseName;
                /**
                 * Defaults to false, so an entry read without this key reports as not selectable.
                 */
                private boolean selectable;
                /**
                 * Spelled as it stands, and its accessors follow that spelling (getDirctionID,
                 * setDirctionID), so callers must use it too.
                 */
                private String dirctionID;
                private String dirctionName;
                /**
                 * A third boolean, independent of selectable and ismy. No method here ties the
                 * three flags together.
                 */
                private boolean directionable;
                /**
                 * Object, so the runtime type depends on what was stored. Test it with instanceof
                 * before casting, for time values as for the rest.
                 */
                private Object startTime;
                private Object passTime;
                /**
                 * Object, not a List, so no element type is checked at compile time. Casting to
                 * List needs an instanceof check first.
                 */
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                /**
                 * mutualCourse and mutualCourseName are separate Object slots. Nothing keeps one
                 * consistent with the other.
                 */
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                /**
                 * Returns the flag directly, false for an entry never set.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when credit was never set, so a sum over a list counts such entries as
                 * zero.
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
                 * A false result can mean either an explicit false or no value ever written.
                 */
                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                /**
                 * Returns the stored text, or null when unset.
                 */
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
                 * The caller owns the cast. A ClassCastException follows if the stored object is
                 * not the expected type.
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Same shape as the public required category, with its own nested entry type. Sample total
         * 22 and credit demand 20. As Strings, "22".equals("22") holds, but ordering needs
         * parsing, so keep any comparison numeric.
         */
        public static class SpeReqBean {
            /**
             * typeName : 专业必修课程
             * total : 22
             * creditDemand : 20
             * courseList : null
             */

            private String typeName;
            /**
             * Text total. Parsing "22" gives 22; a null total makes Integer.parseInt throw
             * NumberFormatException.
             */
            private String total;
            private String creditDemand;
            /**
             * Typed to this class's own CourseListBean. Entries from other categories have
             * different classes even though their fields match.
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
             * Returns the live list or null. Sorting the returned list reorders the bean's own
             * entries.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Twenty-one fields laid out like every other entry class here. Only the enclosing
             * class differs, and that alone makes the types incompatible with the other
             * categories' entries.
             */
            public static class CourseListBean {

                private boolean ismy;
                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Unset credit reads 0; a negative value passed to setCredit is stored as is.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                /**
                 * Spelled as it stands; its accessors keep the same spelling.
                 */
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                /**
                 * False for entries never given a value through setIsmy.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns the int as stored, with no range check, so callers summing credits over
                 * a long list work in int and must guard against overflow past 2147483647
                 * themselves.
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

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                /**
                 * Null when unset; comparing two ids needs equals, not ==.
                 */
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Category holder with a sample total of 22 and a credit demand of 8. As text,
         * "22".compareTo("8") is negative although 22 > 8, which shows why both must go through
         * Integer.parseInt before any comparison.
         */
        public static class PubOptBean {
            /**
             * typeName : 公共选修课程
             * total : 22
             * creditDemand : 8
             * courseList : null
             */

            private String typeName;
            /**
             * Stored as text; parse to get 22 from the sample.
             */
            private String total;
            private String creditDemand;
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
             * Null until set, as in the sample. A caller wanting an empty list must create one,
             * since no default is supplied.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type for this category only. Its fields and accessors match the other entry
             * classes name for name.
             */
            public static class CourseListBean {

                private boolean ismy;
                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * int credit defaulting to 0, compared with the category demand only after that
                 * demand is parsed.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                /**
                 * Plain flag read, false by default.
                 */
                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                /**
                 * Returns the id text exactly as stored.
                 */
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Category holder whose sample total is 22 and credit demand 8, the same pair as the
         * public elective holder, but a distinct class. Code written for one cannot take the other
         * without overloading or reflection.
         */
        public static class SpeOptBean {
            /**
             * typeName : 专业选修课程
             * total : 22
             * creditDemand : 8
             * courseList : null
             */

            private String typeName;
            private String total;
            private String creditDemand;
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
             * Returns the stored list reference or null, with no copy made.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type tied to this category. The field layout is the same twenty-one members as
             * the other entry classes.
             */
            public static class CourseListBean {

                private boolean ismy;
                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Primitive int, 0 when unset.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                /**
                 * Id held as text; parse with Long.parseLong if a number is needed, as the sample
                 * ids exceed int.
                 */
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Category holder whose sample total and credit demand are both 8, so "8".equals("8") is
         * true. Parsing is still needed before ordering against other values such as "20".
         */
        public static class UnifyExamBean {
            /**
             * typeName : 统一考试课程
             * total : 8
             * creditDemand : 8
             * courseList : null
             */

            private String typeName;
            private String total;
            private String creditDemand;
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
             * Null until set; check before iterating.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type for this category, with the same field set and defaults as the others:
             * false booleans, 0 credit and null references.
             */
            public static class CourseListBean {

                private boolean ismy;
                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * 0 when unset, so an all-empty list of entries sums to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                /**
                 * Returns false unless setDirectionable(true) was called.
                 */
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Category holder whose sample total and credit demand are both 4. They are Strings like
         * every other category's, so arithmetic needs Integer.parseInt.
         */
        public static class DegreeBean {
            /**
             * typeName : 学位课程
             * total : 4
             * creditDemand : 4
             * courseList : null
             */

            private String typeName;
            private String total;
            private String creditDemand;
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
             * Returns the live list or null; modifying it modifies this holder.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type local to this category; its twenty-one fields match the others.
             */
            public static class CourseListBean {

                private boolean ismy;
                private String courseId;
                private String courseName;
                private String courseNum;
                /**
                 * Unset credit is 0. No check ties credit to the category's demand.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                /**
                 * False by default; a true read means a setter stored true.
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

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }

        /**
         * Category holder with a sample total of 7 and a credit demand of 2. As text, "7" and "2"
         * happen to order like the numbers, but "7".compareTo("10") is positive, so parse before
         * comparing. This is the only category whose entry class carries a sample listing.
         */
        public static class PracBean {
            /**
             * typeName : 实践课程
             * total : 7
             * creditDemand : 2
             * courseList : null
             */

            private String typeName;
            private String total;
            private String creditDemand;
            /**
             * Same list role as in the other categories, typed to this category's own entry class
             * below.
             */
            private  List<CourseListBean> courseList;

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
             * Returns the stored list or null, never a copy.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }

            /**
             * Entry type for this category. The sample listing shows credit 2, which equals the
             * category's sample demand "2" only after Integer.parseInt("2") turns it into the int
             * 2.
             */
            public static class CourseListBean {


                /**
                 * ismy : true
                 * courseId : 426439678471024000
                 * courseName : 上机实践课程
                 * courseNum : 1424363011451471
                 * credit : 2
                 * checkModel : 1
                 * preCourseName :
                 * selectable : true
                 * dirctionID : 426462233823536000
                 * dirctionName : 财务管理方向（2016）
                 * directionable : true
                 * startTime : null
                 * passTime : null
                 * recordList : null
                 * courseStat : null
                 * courseStatName : null
                 * eduPlanCourse : null
                 * courseChoicePlanName : null
                 * mutualCourse : null
                 * mutualCourseName : null
                 * courseType : null
                 */

                private boolean ismy;
                /**
                 * Text id. The sample 426439678471024000 fits in long but not int; no double
                 * conversion should be assumed exact for ids above 2^53.
                 */
                private String courseId;
                private String courseName;
                /**
                 * 16-digit text in the sample; keep it as a String or parse with Long.parseLong.
                 */
                private String courseNum;
                /**
                 * int field, compared against the String credit demand only after parsing. Sample
                 * credit 2 against sample demand "2" gives equality after parsing.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private boolean selectable;
                /**
                 * The sample direction id has 18 digits, like the course id, so it also exceeds
                 * int and fits long.
                 */
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private Object startTime;
                private Object passTime;
                private Object recordList;
                private Object courseStat;
                private Object courseStatName;
                private Object eduPlanCourse;
                private Object courseChoicePlanName;
                private Object mutualCourse;
                private Object mutualCourseName;
                private Object courseType;

                public boolean ismy() {
                    return ismy;
                }

                public void setIsmy(boolean ismy) {
                    this.ismy = ismy;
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

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns the stored int; 0 when unset.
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

                public boolean isSelectable() {
                    return selectable;
                }

                public void setSelectable(boolean selectable) {
                    this.selectable = selectable;
                }

                /**
                 * Returns the id text as stored; the accessor keeps the field's spelling.
                 */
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

                public Object getCourseType() {
                    return courseType;
                }

                /**
                 * Last setter in the structure. Like every other setter, it stores any Object,
                 * including null, without checking its type.
                 */
                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }
            }
        }
    }
}
