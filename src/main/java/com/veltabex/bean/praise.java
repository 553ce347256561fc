/*
 * Wraps one page of praise records: DataBean takes its paging members from Paged, typed to
 * ContentBean. Each ContentBean ties the praised question (id, author and text) to the account
 * that gave the praise. That account is a local type holding only an icon, separate from the
 * account types used elsewhere in the package.
 */
package com.veltabex.bean;

/**
 * One page of praises the student's questions received.
 */
public class praise {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Typing Paged with ContentBean makes its item accessors return this record type directly.
     */
    public static class DataBean extends Paged<DataBean.ContentBean> {
        public static class ContentBean {
            private QuestionBean question;
            private AccountBean account;

            public QuestionBean getQuestion() {
                return question;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public AccountBean getAccount() {
                return account;
            }

            public void setAccount(AccountBean account) {
                this.account = account;
            }

            /**
             * The question is reduced to id, author and content; none of the extra fields of the
             * personal DataBean are carried here.
             */
            public static class QuestionBean {
                private String id;
                private String author;
                private String content;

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

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Declared inside this class, so it has only icon and shares nothing with the
             * Y_PageData2 account type used by huifulist; code that expects those members cannot
             * take this one.
             */
            public static class AccountBean {
                private String icon;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }
    }
}
