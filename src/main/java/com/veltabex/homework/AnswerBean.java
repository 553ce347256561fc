package com.veltabex.homework;

/**
 * Body of a test submission, serialized with Gson. answerContent holds the answers map, itself
 * already serialized to JSON (question id → AnswerEntity).
 */
public class AnswerBean {

    private String paperId;
    private String startTime;
    private String studyRecordId;
    private String testRecordId;
    private String answerContent;

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudyRecordId(String studyRecordId) {
        this.studyRecordId = studyRecordId;
    }

    public void setTestRecordId(String testRecordId) {
        this.testRecordId = testRecordId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    /**
     * One question's answer: its id and the student's answer, e.g. {"2;"} for option B, or one
     * entry per blank.
     */
    public static class AnswerEntity {

        private String id;
        private String[] studentAnswer;

        public void setId(String id) {
            this.id = id;
        }

        public void setStudentAnswer(String[] studentAnswer) {
            this.studentAnswer = studentAnswer;
        }
    }
}
