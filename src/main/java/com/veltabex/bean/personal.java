/*
 * Models one question in detail: DataBean extends the Y_PageData2 content type, inheriting its
 * members. It adds the asker's user name, what the question is about (a target type, id and name),
 * a best-answer reference and the full answer list. The best answer is stored only as an id, so
 * showing it means finding the entry in getAnswers() with the same id; each answer also carries
 * its own best flag. Every accessor stores and returns the value as is.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * One question with its answers.
 */
public class personal {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends the shared content type, so members inherited from Y_PageData2 are read through this
     * same object alongside the fields below.
     */
    public static class DataBean extends Y_PageData2.DataBean.ContentBean {
        private String authorUserName;
        /**
         * Target type, id and name describe one target together; they are set separately and
         * nothing here checks that they agree.
         */
        private String targetType;
        private String targetId;
        private String targetName;
        private BestAnswerBean bestAnswer;
        /**
         * Null when not set; an empty list and a null one are different states, so check for both
         * before reading entries.
         */
        private List<AnswersBean> answers;

        public String getAuthorUserName() {
            return authorUserName;
        }

        public void setAuthorUserName(String authorUserName) {
            this.authorUserName = authorUserName;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public BestAnswerBean getBestAnswer() {
            return bestAnswer;
        }

        public void setBestAnswer(BestAnswerBean bestAnswer) {
            this.bestAnswer = bestAnswer;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        /**
         * Holds just the id; for example, with answers whose ids are "a1" and "a2" and a best id
         * of "a2", the second entry is the one it names.
         */
        public static class BestAnswerBean {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Each answer keeps author, authorUserName and answerAuthorUserName as three separate
         * fields, each set on its own.
         */
        public static class AnswersBean {
            private String id;
            private String author;
            private String authorUserName;
            private String content;
            /**
             * Primitive long, reading 0 when not set.
             */
            private long updateTime;
            private AccountBean account;
            /**
             * Read through isBest; false when never set, so an answer with no flag counts as not
             * best here.
             */
            private boolean best;
            private String answerAuthorUserName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAuthorUserName() {
                return authorUserName;
            }

            public void setAuthorUserName(String authorUserName) {
                this.authorUserName = authorUserName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public AccountBean getAccount() {
                return account;
            }

            public void setAccount(AccountBean account) {
                this.account = account;
            }

            public boolean isBest() {
                return best;
            }

            public void setBest(boolean best) {
                this.best = best;
            }

            public String getAnswerAuthorUserName() {
                return answerAuthorUserName;
            }

            public void setAnswerAuthorUserName(String answerAuthorUserName) {
                this.answerAuthorUserName = answerAuthorUserName;
            }
        }
    }
}
