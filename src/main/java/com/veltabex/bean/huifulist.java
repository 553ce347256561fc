package com.veltabex.bean;

import java.util.List;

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

    public static class DataBean {
        private List<ContentBean> content;
        private int totalPages;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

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

                public static class AccountBean {
                    private String name;
                    private String icon;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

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
}
