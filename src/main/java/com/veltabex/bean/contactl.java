/*
 * Holds one student's contact record in data: a name, two phone numbers, province, city, address,
 * email, workplace, zip code and a political status pair. All eleven fields are strings that start
 * null. Nothing here validates their format, so a phone number or email is kept exactly as set.
 */
package com.veltabex.bean;

/**
 * The student's contact information.
 */
public class contactl {

    /**
     * Null until setData is called, so readers check it before calling any getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String studentName;
        /**
         * cellphone and telephone are separate fields; nothing here falls back from one to the
         * other when one is empty.
         */
        private String cellphone;
        private String telephone;
        /**
         * province and city are independent strings; nothing checks that the city belongs to the
         * province.
         */
        private String province;
        private String city;
        private String address;
        private String email;
        private String workplace;
        private String zipCode;
        /**
         * politicalStatus and politicalStatusName are stored separately, and setting one does not
         * update the other, so a caller changing the status must set both to keep them matching.
         */
        private String politicalStatus;
        private String politicalStatusName;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWorkplace() {
            return workplace;
        }

        public void setWorkplace(String workplace) {
            this.workplace = workplace;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getPoliticalStatusName() {
            return politicalStatusName;
        }

        public void setPoliticalStatusName(String politicalStatusName) {
            this.politicalStatusName = politicalStatusName;
        }
    }
}
