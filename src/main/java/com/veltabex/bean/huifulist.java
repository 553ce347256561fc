/*
 * Wraps one page of entries: DataBean takes its paging members from Paged, typed so its items are
 * ContentBean. Each ContentBean pairs an entry's id and text with a nested AnswerBean, which
 * carries the reply text and the replying account. Reading a reply walks getData(), then an item,
 * then getAnswer(), then getAccount(), and any step may be null when it was not set.
 */
package com.veltabex.bean;

/**
 * One page of answers to the student's questions.
 */
public class huifulist {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paged is parameterized with the nested ContentBean, so whatever item accessors it declares
     * return ContentBean without casts.
     */
    public static class DataBean extends Paged<DataBean.ContentBean> {
        public static class ContentBean {
            private String id;
            private String content;
            private AnswerBean answer;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public AnswerBean getAnswer() {
                return answer;
            }

            public void setAnswer(AnswerBean answer) {
                this.answer = answer;
            }

            public static class AnswerBean {
                private String content;
                private AccountBean account;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public AccountBean getAccount() {
                    return account;
                }

                public void setAccount(AccountBean account) {
                    this.account = account;
                }

                /**
                 * Declares no members of its own; everything it holds comes from the Y_PageData2
                 * account type, so changes there show up here.
                 */
                public static class AccountBean extends Y_PageData2.DataBean.ContentBean.AccountBean {
                }
            }
        }
    }
}
