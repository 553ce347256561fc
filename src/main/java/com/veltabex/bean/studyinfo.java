/*
 * Holds one record as a tree of plain mutable objects. A top-level object pairs a data payload
 * with an error slot. The payload carries identity strings, integer credit figures, plan fields
 * and six category objects. Each category holds a type name, a total, a credit demand and a list
 * of course entries. No method computes, checks or converts anything: each getter returns the
 * stored value and each setter overwrites it, so fields never set stay null, 0 or false. Each
 * category declares its own nested course entry class, and only those entry classes implement
 * Serializable.
 */
package com.veltabex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Nothing links the two fields: both may be set, both may be null, or either one
 * alone, so a caller has to decide for itself which one to read.
 */
public class studyinfo {
    /**
     * Null until setData is called. On a fresh instance a chain such as getData().getStudentName()
     * throws NullPointerException, so callers should test getData() against null first.
     */
    private DataBean data;
    /**
     * Declared as Object, so its runtime type is whatever the populating code stored. A caller
     * needs an instanceof check before any cast, or it risks ClassCastException.
     */
    private Object error;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned DataBean
     * are visible to every other holder of this studyinfo.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference as is. The same DataBean can be shared by several studyinfo
     * objects, and later changes made through any of them show up in all of them.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Hands back the raw Object with no interpretation. A null result only means nothing was
     * stored here; it does not show that data is present.
     */
    public Object getError() {
        return error;
    }

    /**
     * Accepts any Object, including null. Nothing clears data when an error is set, or the other
     * way round.
     */
    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Main payload. It holds scalar identity and credit fields, six typed category objects and
     * five untyped Object slots. Every field starts at its Java default, and nothing here fills in
     * one field from another.
     */
    public static class DataBean {
        /**
         * Identity strings stay null until set. No format or length is checked on the way in.
         */
        private String identifyCard;
        private String specialtyName;
        /**
         * The three requirement figures are ints that default to 0. An unset requirement therefore
         * reads the same as a requirement of zero credits.
         */
        private int requiredCreditHour;
        private int minSpeOptCreditHour;
        private int graduateCreditHour;
        /**
         * The passed-credit counters are stored separately and are not derived from the course
         * lists below. Adding or removing a course entry leaves them unchanged.
         */
        private int passedReqCredit;
        private int passedOptCredit;
        /**
         * Held on its own, not computed. Setting passedReqCredit to 30 and passedOptCredit to 10
         * leaves this at 0 until setPassedTotalCredit is called; a caller wanting 40 must store it
         * explicitly.
         */
        private int passedTotalCredit;
        private String studentName;
        private String stuNum;
        private String studentId;
        /**
         * Object-typed like the slots at the end of the class. Its concrete type depends entirely
         * on what was assigned, while the neighbouring eduPlanName is always a String.
         */
        private Object eduPlanType;
        private String eduPlanName;
        /**
         * The six category fields below each have a distinct nested type. Any of them may be null
         * when the populating code left that category out.
         */
        private PubReqBean pubReq;
        private SpeReqBean speReq;
        private PubOptBean pubOpt;
        private SpeOptBean speOpt;
        private ExaminationOfNationalUnityBean examinationOfNationalUnity;
        private DegreeBean degree;
        private PracBean prac;
        /**
         * These five slots have no declared structure. A caller must inspect the runtime type
         * before using their contents.
         */
        private Object genericSkill;
        private Object speBase;
        private Object artsAndHumanities;
        private Object englishEnhance;
        private Object careerPlan;

        /**
         * Plain accessor; the result may be null if the value was never set.
         */
        public String getStudentId() {
            return studentId;
        }

        /**
         * Overwrites without validation; null is accepted and clears the value.
         */
        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        /**
         * Returns the stored String reference; null when unset.
         */
        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        /**
         * Kept apart from studentId and identifyCard. The three identifiers are independent
         * fields, and no consistency between them is enforced.
         */
        public String getStuNum() {
            return stuNum;
        }

        public void setStuNum(String stuNum) {
            this.stuNum = stuNum;
        }

        /**
         * Returns the stored value as given by the setter, with no masking or formatting.
         */
        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        /**
         * Returns the stored String; null when unset.
         */
        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        /**
         * Returns 0 when never set; this cannot be told apart from an explicit 0.
         */
        public int getRequiredCreditHour() {
            return requiredCreditHour;
        }

        /**
         * Any int is accepted, including negative values. No range is enforced.
         */
        public void setRequiredCreditHour(int requiredCreditHour) {
            this.requiredCreditHour = requiredCreditHour;
        }

        /**
         * Independent of requiredCreditHour and graduateCreditHour. No relation between the three
         * is checked.
         */
        public int getMinSpeOptCreditHour() {
            return minSpeOptCreditHour;
        }

        public void setMinSpeOptCreditHour(int minSpeOptCreditHour) {
            this.minSpeOptCreditHour = minSpeOptCreditHour;
        }

        /**
         * Like the other int figures, defaults to 0 and is returned unchanged.
         */
        public int getGraduateCreditHour() {
            return graduateCreditHour;
        }

        /**
         * Overwrites with no check against the passed-credit counters.
         */
        public void setGraduateCreditHour(int graduateCreditHour) {
            this.graduateCreditHour = graduateCreditHour;
        }

        /**
         * Read straight from the field. It does not sum credits across the course lists.
         */
        public int getPassedReqCredit() {
            return passedReqCredit;
        }

        /**
         * Stores the value without updating passedTotalCredit.
         */
        public void setPassedReqCredit(int passedReqCredit) {
            this.passedReqCredit = passedReqCredit;
        }

        /**
         * Returns the stored int; 0 if never assigned.
         */
        public int getPassedOptCredit() {
            return passedOptCredit;
        }

        /**
         * Stores the value without updating passedTotalCredit, so the two must be kept in step by
         * the caller.
         */
        public void setPassedOptCredit(int passedOptCredit) {
            this.passedOptCredit = passedOptCredit;
        }

        /**
         * Returns exactly what setPassedTotalCredit stored. It is not the sum of the other two
         * counters unless the caller made it so.
         */
        public int getPassedTotalCredit() {
            return passedTotalCredit;
        }

        public void setPassedTotalCredit(int passedTotalCredit) {
            this.passedTotalCredit = passedTotalCredit;
        }

        /**
         * Returns Object, so callers must cast. The cast target has to match whatever type was
         * stored here.
         */
        public Object getEduPlanType() {
            return eduPlanType;
        }

        /**
         * Accepts any Object, so values of different types can be stored across calls.
         */
        public void setEduPlanType(Object eduPlanType) {
            this.eduPlanType = eduPlanType;
        }

        /**
         * Independent of eduPlanType; setting one does not touch the other.
         */
        public String getEduPlanName() {
            return eduPlanName;
        }

        public void setEduPlanName(String eduPlanName) {
            this.eduPlanName = eduPlanName;
        }

        /**
         * Null if the category was never set. Code reading getPubReq().getCourseList() must check
         * both levels for null.
         */
        public PubReqBean getPubReq() {
            return pubReq;
        }

        /**
         * Stores the reference only. Later changes to the PubReqBean are seen through this
         * DataBean.
         */
        public void setPubReq(PubReqBean pubReq) {
            this.pubReq = pubReq;
        }

        /**
         * May return null; same two-level null check applies before reaching its course list.
         */
        public SpeReqBean getSpeReq() {
            return speReq;
        }

        /**
         * Only a SpeReqBean is accepted. A PubReqBean cannot be passed here even though its fields
         * look the same.
         */
        public void setSpeReq(SpeReqBean speReq) {
            this.speReq = speReq;
        }

        /**
         * May return null when the category was never set.
         */
        public PubOptBean getPubOpt() {
            return pubOpt;
        }

        /**
         * Reference is stored directly, not copied.
         */
        public void setPubOpt(PubOptBean pubOpt) {
            this.pubOpt = pubOpt;
        }

        /**
         * May return null when the category was never set.
         */
        public SpeOptBean getSpeOpt() {
            return speOpt;
        }

        /**
         * Reference is stored directly, not copied.
         */
        public void setSpeOpt(SpeOptBean speOpt) {
            this.speOpt = speOpt;
        }

        /**
         * Its total is typed Object rather than String, so reading it needs different handling
         * from most other categories.
         */
        public ExaminationOfNationalUnityBean getExaminationOfNationalUnity() {
            return examinationOfNationalUnity;
        }

        /**
         * Accepts only this category's own bean type.
         */
        public void setExaminationOfNationalUnity(ExaminationOfNationalUnityBean examinationOfNationalUnity) {
            this.examinationOfNationalUnity = examinationOfNationalUnity;
        }

        /**
         * May return null. Its course entries use a List<?> record list, unlike the other
         * categories.
         */
        public DegreeBean getDegree() {
            return degree;
        }

        /**
         * Reference is stored directly, not copied.
         */
        public void setDegree(DegreeBean degree) {
            this.degree = degree;
        }

        /**
         * May return null when the category was never set.
         */
        public PracBean getPrac() {
            return prac;
        }

        /**
         * Reference is stored directly, not copied.
         */
        public void setPrac(PracBean prac) {
            this.prac = prac;
        }

        /**
         * Returns the raw Object; the caller decides how to interpret it.
         */
        public Object getGenericSkill() {
            return genericSkill;
        }

        /**
         * Accepts any Object or null.
         */
        public void setGenericSkill(Object genericSkill) {
            this.genericSkill = genericSkill;
        }

        /**
         * Same untyped handling as the other Object slots.
         */
        public Object getSpeBase() {
            return speBase;
        }

        public void setSpeBase(Object speBase) {
            this.speBase = speBase;
        }

        /**
         * Returns the raw Object; null when unset.
         */
        public Object getArtsAndHumanities() {
            return artsAndHumanities;
        }

        public void setArtsAndHumanities(Object artsAndHumanities) {
            this.artsAndHumanities = artsAndHumanities;
        }

        /**
         * Returns the raw Object; null when unset.
         */
        public Object getEnglishEnhance() {
            return englishEnhance;
        }

        public void setEnglishEnhance(Object englishEnhance) {
            this.englishEnhance = englishEnhance;
        }

        /**
         * Last untyped slot; returns whatever was stored.
         */
        public Object getCareerPlan() {
            return careerPlan;
        }

        /**
         * Accepts any Object, including null.
         */
        public void setCareerPlan(Object careerPlan) {
            this.careerPlan = careerPlan;
        }

        /**
         * Category shape shared by all six category classes: a name, a total and a credit demand
         * as text, plus course entries. Its own nested CourseListBean makes its list type distinct
         * from every other category's.
         */
        public static class PubReqBean {
            private String typeName;
            /**
             * A String, not a number. Comparing it with an int figure needs Integer.parseInt: "12"
             * gives 12, while null or non-numeric text throws NumberFormatException.
             */
            private String total;
            /**
             * Also text. No link to DataBean's int requirement fields is kept.
             */
            private String creditDemand;
            /**
             * Null until set. An empty list and a null list are different states, and callers may
             * need to handle both.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Returns the raw text; parsing is left to the caller.
             */
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * Returns the raw text; parsing is left to the caller.
             */
            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the live list. Adding or removing entries through it changes this bean's
             * contents directly.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Keeps the caller's list object. Later edits the caller makes to that list show up
             * here.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * One course entry. Implementing Serializable lets an entry be written with Java
             * object serialization on its own. Serialization also writes every non-transient
             * field, so the Object and List values actually stored must themselves be
             * serializable, or writing throws NotSerializableException.
             */
            public static class CourseListBean implements Serializable{
                /**
                 * Text identifier; nothing enforces uniqueness inside a course list, so duplicates
                 * can coexist.
                 */
                private String courseId;
                private String courseName;
                /**
                 * Object-typed, unlike courseId. Its concrete type depends on the populating code.
                 */
                private Object courseNum;
                /**
                 * An int, so whole numbers only. A value such as 2 fits, but 1.5 cannot be stored
                 * here.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                /**
                 * Object rather than boolean. Null and any non-Boolean value are possible, so test
                 * the type before casting.
                 */
                private Object selectable;
                /**
                 * The two dirction fields and directionable below are stored independently. A name
                 * may be present while directionable is false.
                 */
                private String dirctionID;
                private String dirctionName;
                /**
                 * Defaults to false. Its accessor follows the boolean is-prefix bean convention
                 * rather than a get prefix.
                 */
                private boolean directionable;
                /**
                 * Both times are longs that default to 0. A 0 cannot be told apart from an unset
                 * value.
                 */
                private long startTime;
                private long passTime;
                /**
                 * The status code and its display name are separate fields. Changing one does not
                 * update the other.
                 */
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                /**
                 * The int and the name beside it are held separately; nothing keeps them
                 * consistent.
                 */
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * List of Strings, kept by reference. Null until set.
                 */
                private List<String> recordList;

                /**
                 * Returns the stored String; null if never set.
                 */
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

                /**
                 * Returns the raw Object; cast only after checking its type.
                 */
                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getCredit() {
                    return credit;
                }

                /**
                 * Accepts any int, including 0 and negatives.
                 */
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
                 * May return null or an object of any type.
                 */
                public Object getSelectable() {
                    return selectable;
                }

                /**
                 * No type is enforced; whatever is passed is kept.
                 */
                public void setSelectable(Object selectable) {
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
                 * Returns false for an entry where the flag was never set.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                /**
                 * Returns 0 if no pass time was stored. The value is compared with nothing else
                 * inside this class.
                 */
                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                /**
                 * Returns 0 if unset. Nothing requires it to be less than or equal to passTime.
                 */
                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }
                /**
                 * Returns the code as stored, with no mapping to courseStatName.
                 */
                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                /**
                 * Returns the text as stored; it may be null even when courseStat is set.
                 */
                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                /**
                 * Returns 0 when never set.
                 */
                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                /**
                 * Returns the raw Object; the caller must check its type.
                 */
                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the live list, so changes through it affect this entry.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                /**
                 * Keeps the caller's list object rather than a copy.
                 */
                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Same fields as PubReqBean but a separate class. Data moved between the two has to be
         * copied field by field.
         */
        public static class SpeReqBean {
            private String typeName;
            /**
             * Text total, so it needs the same parsing as in PubReqBean before any arithmetic.
             */
            private String total;
            private String creditDemand;
            /**
             * Typed to this class's own CourseListBean, so a PubReqBean course list cannot be
             * assigned here.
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
             * Returns the live list, which may be null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Keeps the caller's list object rather than a copy.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Distinct from the other categories' entry classes despite identical fields. An
             * instance of one cannot be put into another category's list.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Whole-number credit, defaulting to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                /**
                 * Defaults to false.
                 */
                private boolean directionable;
                /**
                 * Both time fields default to 0 and carry no validation.
                 */
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Same reference semantics as the other String record lists.
                 */
                private List<String> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 for an entry that never had its credit set.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * Boolean accessor with the is prefix; false by default.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                /**
                 * Returns 0 when unset.
                 */
                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                /**
                 * Returns 0 when unset.
                 */
                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the stored list itself, possibly null.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Third category with the shared shape and String total.
         */
        public static class PubOptBean {
            private String typeName;
            private String total;
            private String creditDemand;
            /**
             * Typed to this class's own entry class.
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
             * Returns the live list, which may be null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Stores the reference; later edits by the caller are visible here.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Separate entry type with the shared field set.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Int credit; fractional values cannot be held.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Null until set; the reference is stored without copying.
                 */
                private List<String> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when unset.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * False when unset.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the live list, possibly null.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Fourth category with a String total.
         */
        public static class SpeOptBean {
            private String typeName;
            private String total;
            private String creditDemand;
            /**
             * Typed to this class's own entry class.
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
             * Returns the live list, which may be null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Reference is stored, not copied.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Its own entry type; same Serializable rule applies to the Object and List values it
             * holds.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Int credit defaulting to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Holds the list given to the setter.
                 */
                private List<String> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when unset.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * False by default.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the live list, possibly null.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Same layout as the other categories except that total is an Object. Code that parses the
         * String total elsewhere cannot be reused here without a type check.
         */
        public static class ExaminationOfNationalUnityBean {
            private String typeName;
            /**
             * Object-typed. A caller must check whether it holds a String, a Number or null before
             * use; Integer.parseInt cannot be applied to it directly.
             */
            private Object total;
            private String creditDemand;
            /**
             * Typed to this class's own entry class.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Returns the raw Object for the caller to check.
             */
            public Object getTotal() {
                return total;
            }

            /**
             * Accepts any Object, so the stored type may differ from one call to the next.
             */
            public void setTotal(Object total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the live list, possibly null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Reference is stored, not copied.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Entry class for this category with the shared fields.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Int credit defaulting to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Elements are typed as String, unlike the List<?> in DegreeBean's entries.
                 */
                private List<String> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when unset.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * False by default.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the live list, possibly null.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Object total like the previous category, and its entries carry an untyped record list.
         */
        public static class DegreeBean {
            private String typeName;
            /**
             * Same handling as the other Object total: check the type before converting.
             */
            private Object total;
            private String creditDemand;
            /**
             * Typed to this class's own entry class.
             */
            private List<CourseListBean> courseList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Returns the raw Object; null when unset.
             */
            public Object getTotal() {
                return total;
            }

            /**
             * Accepts any Object.
             */
            public void setTotal(Object total) {
                this.total = total;
            }

            public String getCreditDemand() {
                return creditDemand;
            }

            public void setCreditDemand(String creditDemand) {
                this.creditDemand = creditDemand;
            }

            /**
             * Returns the live list, possibly null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Reference is stored, not copied.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Entry class whose only difference from the others is the wildcard type of
             * recordList.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Int credit defaulting to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                private boolean directionable;
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Wildcard list. Elements come back only as Object, and nothing but null can be
                 * added through this reference without a cast.
                 */
                private List<?> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when unset.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * False by default.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Callers receive List<?>, so each element must be type-checked before use; the
                 * compiler cannot tell what the list holds.
                 */
                public List<?> getRecordList() {
                    return recordList;
                }

                /**
                 * Accepts a list of any element type, such as a List<String> or a List<Integer>,
                 * and keeps that same object.
                 */
                public void setRecordList(List<?> recordList) {
                    this.recordList = recordList;
                }
            }
        }

        /**
         * Last category; total is a String again, as in the first four.
         */
        public static class PracBean {
            private String typeName;
            /**
             * Text total; parse it before arithmetic, as with the other String totals.
             */
            private String total;
            private String creditDemand;
            /**
             * Typed to this class's own entry class.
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
             * Returns the live list, possibly null.
             */
            public List<CourseListBean> getCourseList() {
                return courseList;
            }

            /**
             * Reference is stored, not copied.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.courseList = courseList;
            }
            /**
             * Entry class for this category with the shared field set and a String record list.
             */
            public static class CourseListBean implements Serializable{
                private String courseId;
                private String courseName;
                private Object courseNum;
                /**
                 * Int credit defaulting to 0.
                 */
                private int credit;
                private String checkModel;
                private String preCourseName;
                private Object selectable;
                private String dirctionID;
                private String dirctionName;
                /**
                 * Defaults to false.
                 */
                private boolean directionable;
                /**
                 * Both time fields default to 0.
                 */
                private long startTime;
                private long passTime;
                private String courseStat;
                private String courseStatName;
                private String eduPlanCourse;
                private String courseChoicePlanName;
                private int mutualCourse;
                private String mutualCourseName;
                private Object courseType;
                /**
                 * Null until set.
                 */
                private List<String> recordList;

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

                public Object getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(Object courseNum) {
                    this.courseNum = courseNum;
                }

                /**
                 * Returns 0 when unset.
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

                public Object getSelectable() {
                    return selectable;
                }

                public void setSelectable(Object selectable) {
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
                 * False by default.
                 */
                public boolean isDirectionable() {
                    return directionable;
                }

                public void setDirectionable(boolean directionable) {
                    this.directionable = directionable;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                /**
                 * Returns 0 when unset.
                 */
                public long getPassTime() {
                    return passTime;
                }

                public void setPassTime(long passTime) {
                    this.passTime = passTime;
                }

                public String getCourseStat() {
                    return courseStat;
                }

                public void setCourseStat(String courseStat) {
                    this.courseStat = courseStat;
                }

                public String getCourseStatName() {
                    return courseStatName;
                }

                public void setCourseStatName(String courseStatName) {
                    this.courseStatName = courseStatName;
                }

                public String getEduPlanCourse() {
                    return eduPlanCourse;
                }

                public void setEduPlanCourse(String eduPlanCourse) {
                    this.eduPlanCourse = eduPlanCourse;
                }

                public String getCourseChoicePlanName() {
                    return courseChoicePlanName;
                }

                public void setCourseChoicePlanName(String courseChoicePlanName) {
                    this.courseChoicePlanName = courseChoicePlanName;
                }

                public int getMutualCourse() {
                    return mutualCourse;
                }

                public void setMutualCourse(int mutualCourse) {
                    this.mutualCourse = mutualCourse;
                }

                public String getMutualCourseName() {
                    return mutualCourseName;
                }

                public void setMutualCourseName(String mutualCourseName) {
                    this.mutualCourseName = mutualCourseName;
                }

                public Object getCourseType() {
                    return courseType;
                }

                public void setCourseType(Object courseType) {
                    this.courseType = courseType;
                }

                /**
                 * Returns the live list; changes through it alter this entry.
                 */
                public List<String> getRecordList() {
                    return recordList;
                }

                /**
                 * Stores the caller's list object, with no copy or null check.
                 */
                public void setRecordList(List<String> recordList) {
                    this.recordList = recordList;
                }
            }
        }
    }
}
