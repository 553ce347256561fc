/*
 * Nests three levels: Login holds error and data, data holds the account fields plus a group, and
 * the group holds two ids. Every reference field starts null, so reaching the group id means
 * checking data and then group. freezing is the only primitive field and reads false until set.
 */
package com.veltabex.bean;

/**
 * Login reply: the account, its group and study state. A null error means the login succeeded.
 */
public class Login {

    /**
     * Declared Object, so the stored value can be of any type; callers should not assume a
     * particular class.
     */
    private Object error;
    private DataBean data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The account id here and the group id below are separate fields, and nothing ties one to
         * the other.
         */
        private String id;
        private String icon;
        private String name;
        private String username;
        private String organizationId;
        /**
         * studentType and studyStatus are both free text, and no set of allowed values is enforced
         * here.
         */
        private String studentType;
        private String studyStatus;
        private boolean freezing;
        /**
         * Null when no group was set; getGroup returns it as it is.
         */
        private GroupBean group;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(String studyStatus) {
            this.studyStatus = studyStatus;
        }

        public boolean isFreezing() {
            return freezing;
        }

        public void setFreezing(boolean freezing) {
            this.freezing = freezing;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        /**
         * Static nested inside DataBean, so a GroupBean can exist without any Login or DataBean
         * instance.
         */
        public static class GroupBean {
            private String id;
            private String syncId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSyncId() {
                return syncId;
            }

            public void setSyncId(String syncId) {
                this.syncId = syncId;
            }
        }
    }
}
