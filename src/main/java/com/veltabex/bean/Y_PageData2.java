/*
 * Nests a page of questions inside data. DataBean inherits content and totalPages from Paged,
 * typed to ContentBean, and adds number. Each ContentBean inherits the shared question fields from
 * Question and adds an id, an author account and a voice clip. Y_MyQuestion's rows extend
 * ContentBean, so any change to it reaches that list too.
 */
package com.veltabex.bean;

/**
 * One page of questions.
 */
public class Y_PageData2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paged's type parameter is ContentBean, so getContent returns a list of these rows; number is
     * declared here and is not part of Paged.
     */
    public static class DataBean extends Paged<DataBean.ContentBean> {
        /**
         * An int, so it is 0 when unset; nothing here checks it against totalPages.
         */
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public static class ContentBean extends Question {
            private String id;
            private AccountBean account;
            private VoiceBean voice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public AccountBean getAccount() {
                return account;
            }

            public void setAccount(AccountBean account) {
                this.account = account;
            }

            public VoiceBean getVoice() {
                return voice;
            }

            public void setVoice(VoiceBean voice) {
                this.voice = voice;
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

            /**
             * duration is an int with no unit fixed here and reads 0 when unset; fileUrl reads
             * null when unset.
             */
            public static class VoiceBean {
                private String fileUrl;
                private int duration;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }
            }
        }
    }
}
