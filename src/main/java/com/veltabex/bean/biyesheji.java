/*
 * Holds a nested, mutable snapshot of state in plain fields with no logic between them. The outer
 * object carries one DataBean payload and an error string. DataBean carries a current step number,
 * a set of text and Object-typed tips, a set of boolean option flags and a list of StepsBean
 * entries. Each StepsBean carries an index, a name and a tip. Every method either returns a field
 * or overwrites it, so whatever fills an instance decides its content and whatever reads it
 * decides its meaning. Both nested types are static, so they can be built on their own and
 * attached with setData and setSteps in any order.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves data and error null until a
 * setter runs. A reader must handle a null data even when error is also null, since nothing here
 * forces one of the two to be set.
 */
public class biyesheji {

    /**
     * Stored by reference: setData keeps the caller's instance and getData hands back that same
     * instance, so changes made through either side are visible to the other.
     */
    private DataBean data;
    /**
     * Kept exactly as given, including null or empty text; this class never inspects it.
     */
    private String error;

    /**
     * Returns null until setData runs, so a chained call like getData().getCurStep() on a fresh
     * instance throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replacing data drops only the old DataBean reference; error is left untouched, because each
     * field changes only through its own setter.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-null result says nothing about data, which may still be set or null independently.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Static nested type, so it needs no enclosing biyesheji and can be created with new
     * biyesheji.DataBean(). Every value sits in a field with one getter and one setter and nothing
     * between them, so adding a value means adding a field plus its matching accessor pair.
     */
    public static class DataBean {

        /**
         * String fields start as null, int fields as 0 and boolean fields as false. A reader
         * cannot tell a value that was never set from one explicitly set to that default.
         */
        private String flag;
        /**
         * Declared as Object, so this and the other Object-typed fields accept any value: a
         * string, a number, a map or null. Callers must test the runtime type with instanceof
         * before casting, or a wrong guess fails with ClassCastException.
         */
        private Object failState;
        private Object failMessage;
        private String selectTopicId;
        private Object surveyInfoId;
        /**
         * An int, so it cannot be null and reads as 0 when never set. Nothing in this class ties
         * its value to the index values in steps or checks a range.
         */
        private int curStep;
        /**
         * The time fields are kept as String rather than parsed into date types. Any format or
         * empty text is stored unchanged, and any parsing or ordering is left to the reader.
         */
        private String graDesignCoachTime;
        private String selectTopicTime;
        private String tasktime;
        private String papertime;
        /**
         * Annex values are raw text; this class does not resolve, open or fetch anything from
         * them.
         */
        private String paperAnnex;
        private String teacherPaperAnnex;
        /**
         * Contact fields are not validated; a malformed phone number or email is stored and
         * returned as given.
         */
        private String teacherName;
        private String teacherPhone;
        private String teacherEmail;
        /**
         * Unlike the neighbouring teacher fields this one is Object. String concatenation with it
         * uses whatever toString the stored value supplies, and yields the text null when the
         * field is null.
         */
        private Object teacherWorkplace;
        /**
         * A tip and its matching Opt flag are independent fields. Setting one never changes the
         * other, so a caller that needs them consistent must set both.
         */
        private String answerTip;
        private boolean answerOpt;
        private String changeTitleTip;
        private boolean changeTitleOpt;
        private boolean viewPrePaperOpt;
        private String preSelecttopicId;
        private String stepGradesignTip;
        private boolean stepGradesignOpt;
        /**
         * Most step tips are Object, while stepGradesignTip and stepWaitPublishTip are String.
         * Code that treats all tips alike must go through Object or String.valueOf, which turns a
         * null value into the text null.
         */
        private Object stepSelectTitleTip;
        private boolean stepSelectTitleOpt;
        private Object stepAnswerTip;
        private boolean stepAnswerOpt;
        /**
         * Underscored names keep the underscore in their accessors too, as in
         * isStepAnswer_viewAssignOpt. Any code that looks properties up by name must use the exact
         * spelling, underscore and case included.
         */
        private boolean stepAnswer_viewAssignOpt;
        private Object stepAnswerOptTip;
        private Object stepUnPaperTip;
        private Object stepUnPaper_secondTip;
        private boolean stepUnPaper_viewAssignOpt;
        private boolean stepUnPaper_viewPaperOpt;
        private boolean stepUnPaper_surveyOpt;
        private boolean stepUnPaper_paperOpt;
        private Object stepPaperCommitTip;
        private boolean stepPaperCommit_viewAssignOpt;
        private boolean stepPaperCommit_paperOpt;
        private Object stepWaitTip;
        private boolean stepWait_viewAssignOpt;
        private Object stepPaperFailTip;
        private boolean stepPaperFail_viewPaperOpt;
        /**
         * This spelling is carried into both accessors. Renaming the field alone leaves
         * getStepPaperFinalFialTip and its setter on the old spelling, so a rename must cover the
         * field and both methods together.
         */
        private Object stepPaperFinalFialTip;
        private boolean stepPaperFinalFial_viewPaperOpt;
        private Object stepResultTip;
        private boolean stepResult_viewAssignOpt;
        private boolean stepResult_viewPaperOpt;
        private boolean stepResult_downStuPaperOpt;
        private boolean stepResult_downTeaPaperOpt;
        /**
         * The same rule holds here: the field, getStepPaperFlaseTip and its setter share one
         * spelling and must change together.
         */
        private Object stepPaperFlaseTip;
        private boolean stepPaperFlase_viewAssignOpt;
        private Object stepPaperFinalFlaseTip;
        private Object stepPrintTip;
        private boolean stepPrint_viewAssignOpt;
        private boolean stepPrint_viewPaperOpt;
        private boolean stepPrint_printPaperCoverOpt;
        private boolean stepPrint_exportPaperCommitOpt;
        private boolean stepPrint_printAssignOpt;
        private boolean stepPrint_downStuPaperOpt;
        private boolean stepPrint_downTeaPaperOpt;
        private String stepWaitPublishTip;
        private Object stepSelecttopicFalseTip;
        private Object stepAssignTip;
        private boolean stepAssignOpt;
        private Object stepBeforAssignTip;
        private Object stepAfterAssignTip;
        private Object stepAssignEditTip;
        private boolean stepAssignEditOpt;
        private boolean stepAssign_secondEditOpt;
        private Object stepAssignUnAuditTip;
        private Object stepAssignWaitTip;
        private Object stepAssignFailTip;
        private boolean stepAssignFail_viewAssignOpt;
        private Object stepAssignFinalFailTip;
        private boolean stepAssignFinalFail_viewAssignOpt;
        private Object stepAssignKongTip;
        private Object stepAssignKongContent;
        /**
         * An Object field with no paired flag, unlike most step tips, so no boolean here says
         * whether it applies.
         */
        private Object stepToReple;
        /**
         * Read through isDistributionTeacher, following the is-prefix that every boolean field
         * here uses, while all other fields use get.
         */
        private boolean distributionTeacher;
        /**
         * The list is stored as given, with no copy and no empty-list default. getSteps returns
         * null until setSteps is called. Entries added or removed through the returned list change
         * this DataBean's steps directly. Duplicate or out-of-order index values are kept as they
         * are.
         */
        private List<StepsBean> steps;

        /**
         * The flag is a String, so comparisons need equals rather than ==. A null flag makes
         * flag.equals("x") throw NullPointerException, while "x".equals(flag) just returns false.
         */
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * The result is Object, so a reader must check its type before using it as text or a
         * number.
         */
        public Object getFailState() {
            return failState;
        }

        public void setFailState(Object failState) {
            this.failState = failState;
        }

        public Object getFailMessage() {
            return failMessage;
        }

        public void setFailMessage(Object failMessage) {
            this.failMessage = failMessage;
        }

        public String getSelectTopicId() {
            return selectTopicId;
        }

        public void setSelectTopicId(String selectTopicId) {
            this.selectTopicId = selectTopicId;
        }

        /**
         * May return null, a String, a number or any other object, depending on what was last set.
         */
        public Object getSurveyInfoId() {
            return surveyInfoId;
        }

        public void setSurveyInfoId(Object surveyInfoId) {
            this.surveyInfoId = surveyInfoId;
        }

        /**
         * A DataBean whose setter was never called returns 0 here, the same result as one given
         * setCurStep(0).
         */
        public int getCurStep() {
            return curStep;
        }

        /**
         * No range check is made, so setCurStep(-1) or setCurStep(Integer.MAX_VALUE) is stored as
         * is.
         */
        public void setCurStep(int curStep) {
            this.curStep = curStep;
        }

        public String getGraDesignCoachTime() {
            return graDesignCoachTime;
        }

        public void setGraDesignCoachTime(String graDesignCoachTime) {
            this.graDesignCoachTime = graDesignCoachTime;
        }

        public String getSelectTopicTime() {
            return selectTopicTime;
        }

        public void setSelectTopicTime(String selectTopicTime) {
            this.selectTopicTime = selectTopicTime;
        }

        /**
         * Returns the stored text unchanged; no date conversion happens on read.
         */
        public String getTasktime() {
            return tasktime;
        }

        public void setTasktime(String tasktime) {
            this.tasktime = tasktime;
        }

        public String getPapertime() {
            return papertime;
        }

        public void setPapertime(String papertime) {
            this.papertime = papertime;
        }

        public String getPaperAnnex() {
            return paperAnnex;
        }

        public void setPaperAnnex(String paperAnnex) {
            this.paperAnnex = paperAnnex;
        }

        public String getTeacherPaperAnnex() {
            return teacherPaperAnnex;
        }

        public void setTeacherPaperAnnex(String teacherPaperAnnex) {
            this.teacherPaperAnnex = teacherPaperAnnex;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherPhone() {
            return teacherPhone;
        }

        public void setTeacherPhone(String teacherPhone) {
            this.teacherPhone = teacherPhone;
        }

        public String getTeacherEmail() {
            return teacherEmail;
        }

        public void setTeacherEmail(String teacherEmail) {
            this.teacherEmail = teacherEmail;
        }

        /**
         * Callers that need text should use String.valueOf on the result rather than a cast, since
         * the stored value may not be a String.
         */
        public Object getTeacherWorkplace() {
            return teacherWorkplace;
        }

        public void setTeacherWorkplace(Object teacherWorkplace) {
            this.teacherWorkplace = teacherWorkplace;
        }

        public String getAnswerTip() {
            return answerTip;
        }

        public void setAnswerTip(String answerTip) {
            this.answerTip = answerTip;
        }

        /**
         * Returns false both when answerOpt was set to false and when it was never set.
         */
        public boolean isAnswerOpt() {
            return answerOpt;
        }

        public void setAnswerOpt(boolean answerOpt) {
            this.answerOpt = answerOpt;
        }

        public String getChangeTitleTip() {
            return changeTitleTip;
        }

        public void setChangeTitleTip(String changeTitleTip) {
            this.changeTitleTip = changeTitleTip;
        }

        public boolean isChangeTitleOpt() {
            return changeTitleOpt;
        }

        public void setChangeTitleOpt(boolean changeTitleOpt) {
            this.changeTitleOpt = changeTitleOpt;
        }

        public boolean isViewPrePaperOpt() {
            return viewPrePaperOpt;
        }

        public void setViewPrePaperOpt(boolean viewPrePaperOpt) {
            this.viewPrePaperOpt = viewPrePaperOpt;
        }

        /**
         * Independent of selectTopicId; setting one never changes or checks the other.
         */
        public String getPreSelecttopicId() {
            return preSelecttopicId;
        }

        public void setPreSelecttopicId(String preSelecttopicId) {
            this.preSelecttopicId = preSelecttopicId;
        }

        public String getStepGradesignTip() {
            return stepGradesignTip;
        }

        public void setStepGradesignTip(String stepGradesignTip) {
            this.stepGradesignTip = stepGradesignTip;
        }

        public boolean isStepGradesignOpt() {
            return stepGradesignOpt;
        }

        public void setStepGradesignOpt(boolean stepGradesignOpt) {
            this.stepGradesignOpt = stepGradesignOpt;
        }

        /**
         * If a String was stored, (String) getStepSelectTitleTip() works, but if a Map was stored
         * the same cast throws ClassCastException.
         */
        public Object getStepSelectTitleTip() {
            return stepSelectTitleTip;
        }

        public void setStepSelectTitleTip(Object stepSelectTitleTip) {
            this.stepSelectTitleTip = stepSelectTitleTip;
        }

        public boolean isStepSelectTitleOpt() {
            return stepSelectTitleOpt;
        }

        public void setStepSelectTitleOpt(boolean stepSelectTitleOpt) {
            this.stepSelectTitleOpt = stepSelectTitleOpt;
        }

        public Object getStepAnswerTip() {
            return stepAnswerTip;
        }

        public void setStepAnswerTip(Object stepAnswerTip) {
            this.stepAnswerTip = stepAnswerTip;
        }

        public boolean isStepAnswerOpt() {
            return stepAnswerOpt;
        }

        public void setStepAnswerOpt(boolean stepAnswerOpt) {
            this.stepAnswerOpt = stepAnswerOpt;
        }

        public boolean isStepAnswer_viewAssignOpt() {
            return stepAnswer_viewAssignOpt;
        }

        public void setStepAnswer_viewAssignOpt(boolean stepAnswer_viewAssignOpt) {
            this.stepAnswer_viewAssignOpt = stepAnswer_viewAssignOpt;
        }

        public Object getStepAnswerOptTip() {
            return stepAnswerOptTip;
        }

        public void setStepAnswerOptTip(Object stepAnswerOptTip) {
            this.stepAnswerOptTip = stepAnswerOptTip;
        }

        public Object getStepUnPaperTip() {
            return stepUnPaperTip;
        }

        public void setStepUnPaperTip(Object stepUnPaperTip) {
            this.stepUnPaperTip = stepUnPaperTip;
        }

        /**
         * Separate from stepUnPaperTip, so a reader wanting both tips must read both getters.
         */
        public Object getStepUnPaper_secondTip() {
            return stepUnPaper_secondTip;
        }

        public void setStepUnPaper_secondTip(Object stepUnPaper_secondTip) {
            this.stepUnPaper_secondTip = stepUnPaper_secondTip;
        }

        public boolean isStepUnPaper_viewAssignOpt() {
            return stepUnPaper_viewAssignOpt;
        }

        public void setStepUnPaper_viewAssignOpt(boolean stepUnPaper_viewAssignOpt) {
            this.stepUnPaper_viewAssignOpt = stepUnPaper_viewAssignOpt;
        }

        public boolean isStepUnPaper_viewPaperOpt() {
            return stepUnPaper_viewPaperOpt;
        }

        public void setStepUnPaper_viewPaperOpt(boolean stepUnPaper_viewPaperOpt) {
            this.stepUnPaper_viewPaperOpt = stepUnPaper_viewPaperOpt;
        }

        public boolean isStepUnPaper_surveyOpt() {
            return stepUnPaper_surveyOpt;
        }

        public void setStepUnPaper_surveyOpt(boolean stepUnPaper_surveyOpt) {
            this.stepUnPaper_surveyOpt = stepUnPaper_surveyOpt;
        }

        public boolean isStepUnPaper_paperOpt() {
            return stepUnPaper_paperOpt;
        }

        public void setStepUnPaper_paperOpt(boolean stepUnPaper_paperOpt) {
            this.stepUnPaper_paperOpt = stepUnPaper_paperOpt;
        }

        public Object getStepPaperCommitTip() {
            return stepPaperCommitTip;
        }

        public void setStepPaperCommitTip(Object stepPaperCommitTip) {
            this.stepPaperCommitTip = stepPaperCommitTip;
        }

        public boolean isStepPaperCommit_viewAssignOpt() {
            return stepPaperCommit_viewAssignOpt;
        }

        public void setStepPaperCommit_viewAssignOpt(boolean stepPaperCommit_viewAssignOpt) {
            this.stepPaperCommit_viewAssignOpt = stepPaperCommit_viewAssignOpt;
        }

        public boolean isStepPaperCommit_paperOpt() {
            return stepPaperCommit_paperOpt;
        }

        public void setStepPaperCommit_paperOpt(boolean stepPaperCommit_paperOpt) {
            this.stepPaperCommit_paperOpt = stepPaperCommit_paperOpt;
        }

        /**
         * Null both when never set and when explicitly set to null.
         */
        public Object getStepWaitTip() {
            return stepWaitTip;
        }

        public void setStepWaitTip(Object stepWaitTip) {
            this.stepWaitTip = stepWaitTip;
        }

        public boolean isStepWait_viewAssignOpt() {
            return stepWait_viewAssignOpt;
        }

        public void setStepWait_viewAssignOpt(boolean stepWait_viewAssignOpt) {
            this.stepWait_viewAssignOpt = stepWait_viewAssignOpt;
        }

        public Object getStepPaperFailTip() {
            return stepPaperFailTip;
        }

        public void setStepPaperFailTip(Object stepPaperFailTip) {
            this.stepPaperFailTip = stepPaperFailTip;
        }

        public boolean isStepPaperFail_viewPaperOpt() {
            return stepPaperFail_viewPaperOpt;
        }

        public void setStepPaperFail_viewPaperOpt(boolean stepPaperFail_viewPaperOpt) {
            this.stepPaperFail_viewPaperOpt = stepPaperFail_viewPaperOpt;
        }

        /**
         * Accessor names keep the field's spelling exactly, so callers must use
         * getStepPaperFinalFialTip as written.
         */
        public Object getStepPaperFinalFialTip() {
            return stepPaperFinalFialTip;
        }

        public void setStepPaperFinalFialTip(Object stepPaperFinalFialTip) {
            this.stepPaperFinalFialTip = stepPaperFinalFialTip;
        }

        public boolean isStepPaperFinalFial_viewPaperOpt() {
            return stepPaperFinalFial_viewPaperOpt;
        }

        public void setStepPaperFinalFial_viewPaperOpt(boolean stepPaperFinalFial_viewPaperOpt) {
            this.stepPaperFinalFial_viewPaperOpt = stepPaperFinalFial_viewPaperOpt;
        }

        public Object getStepResultTip() {
            return stepResultTip;
        }

        public void setStepResultTip(Object stepResultTip) {
            this.stepResultTip = stepResultTip;
        }

        public boolean isStepResult_viewAssignOpt() {
            return stepResult_viewAssignOpt;
        }

        public void setStepResult_viewAssignOpt(boolean stepResult_viewAssignOpt) {
            this.stepResult_viewAssignOpt = stepResult_viewAssignOpt;
        }

        public boolean isStepResult_viewPaperOpt() {
            return stepResult_viewPaperOpt;
        }

        public void setStepResult_viewPaperOpt(boolean stepResult_viewPaperOpt) {
            this.stepResult_viewPaperOpt = stepResult_viewPaperOpt;
        }

        public boolean isStepResult_downStuPaperOpt() {
            return stepResult_downStuPaperOpt;
        }

        public void setStepResult_downStuPaperOpt(boolean stepResult_downStuPaperOpt) {
            this.stepResult_downStuPaperOpt = stepResult_downStuPaperOpt;
        }

        public boolean isStepResult_downTeaPaperOpt() {
            return stepResult_downTeaPaperOpt;
        }

        public void setStepResult_downTeaPaperOpt(boolean stepResult_downTeaPaperOpt) {
            this.stepResult_downTeaPaperOpt = stepResult_downTeaPaperOpt;
        }

        public Object getStepPaperFlaseTip() {
            return stepPaperFlaseTip;
        }

        public void setStepPaperFlaseTip(Object stepPaperFlaseTip) {
            this.stepPaperFlaseTip = stepPaperFlaseTip;
        }

        public boolean isStepPaperFlase_viewAssignOpt() {
            return stepPaperFlase_viewAssignOpt;
        }

        public void setStepPaperFlase_viewAssignOpt(boolean stepPaperFlase_viewAssignOpt) {
            this.stepPaperFlase_viewAssignOpt = stepPaperFlase_viewAssignOpt;
        }

        public Object getStepPaperFinalFlaseTip() {
            return stepPaperFinalFlaseTip;
        }

        public void setStepPaperFinalFlaseTip(Object stepPaperFinalFlaseTip) {
            this.stepPaperFinalFlaseTip = stepPaperFinalFlaseTip;
        }

        public Object getStepPrintTip() {
            return stepPrintTip;
        }

        public void setStepPrintTip(Object stepPrintTip) {
            this.stepPrintTip = stepPrintTip;
        }

        public boolean isStepPrint_viewAssignOpt() {
            return stepPrint_viewAssignOpt;
        }

        public void setStepPrint_viewAssignOpt(boolean stepPrint_viewAssignOpt) {
            this.stepPrint_viewAssignOpt = stepPrint_viewAssignOpt;
        }

        public boolean isStepPrint_viewPaperOpt() {
            return stepPrint_viewPaperOpt;
        }

        public void setStepPrint_viewPaperOpt(boolean stepPrint_viewPaperOpt) {
            this.stepPrint_viewPaperOpt = stepPrint_viewPaperOpt;
        }

        public boolean isStepPrint_printPaperCoverOpt() {
            return stepPrint_printPaperCoverOpt;
        }

        public void setStepPrint_printPaperCoverOpt(boolean stepPrint_printPaperCoverOpt) {
            this.stepPrint_printPaperCoverOpt = stepPrint_printPaperCoverOpt;
        }

        public boolean isStepPrint_exportPaperCommitOpt() {
            return stepPrint_exportPaperCommitOpt;
        }

        public void setStepPrint_exportPaperCommitOpt(boolean stepPrint_exportPaperCommitOpt) {
            this.stepPrint_exportPaperCommitOpt = stepPrint_exportPaperCommitOpt;
        }

        public boolean isStepPrint_printAssignOpt() {
            return stepPrint_printAssignOpt;
        }

        public void setStepPrint_printAssignOpt(boolean stepPrint_printAssignOpt) {
            this.stepPrint_printAssignOpt = stepPrint_printAssignOpt;
        }

        public boolean isStepPrint_downStuPaperOpt() {
            return stepPrint_downStuPaperOpt;
        }

        public void setStepPrint_downStuPaperOpt(boolean stepPrint_downStuPaperOpt) {
            this.stepPrint_downStuPaperOpt = stepPrint_downStuPaperOpt;
        }

        public boolean isStepPrint_downTeaPaperOpt() {
            return stepPrint_downTeaPaperOpt;
        }

        public void setStepPrint_downTeaPaperOpt(boolean stepPrint_downTeaPaperOpt) {
            this.stepPrint_downTeaPaperOpt = stepPrint_downTeaPaperOpt;
        }

        /**
         * One of the few String-typed tips, so it can be used as text directly, but null must
         * still be checked.
         */
        public String getStepWaitPublishTip() {
            return stepWaitPublishTip;
        }

        public void setStepWaitPublishTip(String stepWaitPublishTip) {
            this.stepWaitPublishTip = stepWaitPublishTip;
        }

        public Object getStepSelecttopicFalseTip() {
            return stepSelecttopicFalseTip;
        }

        public void setStepSelecttopicFalseTip(Object stepSelecttopicFalseTip) {
            this.stepSelecttopicFalseTip = stepSelecttopicFalseTip;
        }

        public Object getStepAssignTip() {
            return stepAssignTip;
        }

        public void setStepAssignTip(Object stepAssignTip) {
            this.stepAssignTip = stepAssignTip;
        }

        public boolean isStepAssignOpt() {
            return stepAssignOpt;
        }

        public void setStepAssignOpt(boolean stepAssignOpt) {
            this.stepAssignOpt = stepAssignOpt;
        }

        public Object getStepBeforAssignTip() {
            return stepBeforAssignTip;
        }

        public void setStepBeforAssignTip(Object stepBeforAssignTip) {
            this.stepBeforAssignTip = stepBeforAssignTip;
        }

        public Object getStepAfterAssignTip() {
            return stepAfterAssignTip;
        }

        public void setStepAfterAssignTip(Object stepAfterAssignTip) {
            this.stepAfterAssignTip = stepAfterAssignTip;
        }

        public Object getStepAssignEditTip() {
            return stepAssignEditTip;
        }

        public void setStepAssignEditTip(Object stepAssignEditTip) {
            this.stepAssignEditTip = stepAssignEditTip;
        }

        /**
         * Independent of isStepAssign_secondEditOpt below; either flag can be true while the other
         * is false.
         */
        public boolean isStepAssignEditOpt() {
            return stepAssignEditOpt;
        }

        public void setStepAssignEditOpt(boolean stepAssignEditOpt) {
            this.stepAssignEditOpt = stepAssignEditOpt;
        }

        public boolean isStepAssign_secondEditOpt() {
            return stepAssign_secondEditOpt;
        }

        public void setStepAssign_secondEditOpt(boolean stepAssign_secondEditOpt) {
            this.stepAssign_secondEditOpt = stepAssign_secondEditOpt;
        }

        public Object getStepAssignUnAuditTip() {
            return stepAssignUnAuditTip;
        }

        public void setStepAssignUnAuditTip(Object stepAssignUnAuditTip) {
            this.stepAssignUnAuditTip = stepAssignUnAuditTip;
        }

        public Object getStepAssignWaitTip() {
            return stepAssignWaitTip;
        }

        public void setStepAssignWaitTip(Object stepAssignWaitTip) {
            this.stepAssignWaitTip = stepAssignWaitTip;
        }

        public Object getStepAssignFailTip() {
            return stepAssignFailTip;
        }

        public void setStepAssignFailTip(Object stepAssignFailTip) {
            this.stepAssignFailTip = stepAssignFailTip;
        }

        public boolean isStepAssignFail_viewAssignOpt() {
            return stepAssignFail_viewAssignOpt;
        }

        public void setStepAssignFail_viewAssignOpt(boolean stepAssignFail_viewAssignOpt) {
            this.stepAssignFail_viewAssignOpt = stepAssignFail_viewAssignOpt;
        }

        public Object getStepAssignFinalFailTip() {
            return stepAssignFinalFailTip;
        }

        public void setStepAssignFinalFailTip(Object stepAssignFinalFailTip) {
            this.stepAssignFinalFailTip = stepAssignFinalFailTip;
        }

        public boolean isStepAssignFinalFail_viewAssignOpt() {
            return stepAssignFinalFail_viewAssignOpt;
        }

        public void setStepAssignFinalFail_viewAssignOpt(boolean stepAssignFinalFail_viewAssignOpt) {
            this.stepAssignFinalFail_viewAssignOpt = stepAssignFinalFail_viewAssignOpt;
        }

        /**
         * Kong tip and content are separate Object fields; setting one leaves the other unchanged.
         */
        public Object getStepAssignKongTip() {
            return stepAssignKongTip;
        }

        public void setStepAssignKongTip(Object stepAssignKongTip) {
            this.stepAssignKongTip = stepAssignKongTip;
        }

        public Object getStepAssignKongContent() {
            return stepAssignKongContent;
        }

        public void setStepAssignKongContent(Object stepAssignKongContent) {
            this.stepAssignKongContent = stepAssignKongContent;
        }

        public Object getStepToReple() {
            return stepToReple;
        }

        public void setStepToReple(Object stepToReple) {
            this.stepToReple = stepToReple;
        }

        /**
         * Defaults to false when never set, with no separate marker of whether it was received.
         */
        public boolean isDistributionTeacher() {
            return distributionTeacher;
        }

        public void setDistributionTeacher(boolean distributionTeacher) {
            this.distributionTeacher = distributionTeacher;
        }

        /**
         * After setSteps(list) with three entries, getSteps().size() is 3, and getSteps().clear()
         * empties the caller's list as well, since both refer to one object.
         */
        public List<StepsBean> getSteps() {
            return steps;
        }

        /**
         * Null is accepted and makes getSteps return null again; the list's elements are not
         * checked, so null entries are kept.
         */
        public void setSteps(List<StepsBean> steps) {
            this.steps = steps;
        }

        /**
         * Static and nested inside DataBean, so it is named biyesheji.DataBean.StepsBean and
         * created without any DataBean. An entry holds no link back to the list or DataBean that
         * contains it.
         */
        public static class StepsBean {

            /**
             * Starts at 0 when not set. Nothing checks that it matches the entry's position in
             * steps, so the entry at position 0 may carry index 1 or any other value.
             */
            private int index;
            private String name;
            private String tip;

            /**
             * When order by index matters, sort on this value, since list order is whatever order
             * the list was built in.
             */
            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            /**
             * Returns null until setName runs.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Each entry's tip is separate from the step tips in DataBean; setting one never
             * updates the other.
             */
            public String getTip() {
                return tip;
            }

            /**
             * Accepts null and empty text alike, storing either unchanged.
             */
            public void setTip(String tip) {
                this.tip = tip;
            }
        }
    }
}
