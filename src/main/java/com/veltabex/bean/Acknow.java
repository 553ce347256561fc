/*
 * Holds one applicant's registration record inside a single data wrapper; DataBean has a plain
 * getter and setter for every field and no other logic. Many values come in pairs of a code or id
 * and a display name, such as nation and nationName or specialtyId and specialtyName. Both classes
 * implement Serializable, so the value of each non-transient field must be serializable too for
 * the object to be written out.
 */
package com.veltabex.bean;

import java.io.Serializable;

/**
 * Registration record of one applicant, as read back after submitting; passed between screens, so Serializable.
 */
public class Acknow implements Serializable {

    /**
     * This is null until setData is called, so callers of getData must allow for null.
     */
    private DataBean data;

    /**
     * Returns the same DataBean object that was set, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole record; no fields are merged from the old one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It is static nested, so it can be created and serialized without an outer Acknow.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * Id and name are stored separately. Setting eduCenterId does not change eduCenterName,
         * and the same holds for every other id and name pair.
         */
        private String eduCenterId;
        private String eduCenterName;
        private String specialtyId;
        private String specialtyName;
        private String recruitPlanId;
        private String recruitPlanName;
        /**
         * The schedule id and name, like the plan pair above, are independent strings.
         */
        private String recruitScheduleId;
        private String recruitScheduleName;
        private String eduBackground;
        private String eduBackgroundName;
        /**
         * Only a name is kept for the education level, with no matching code field.
         */
        private String eduLevelName;
        private String cnName;
        /**
         * Likewise, only the display name is held for sex.
         */
        private String sexName;
        /**
         * nation holds the code and nationName holds its display text; each is set separately.
         */
        private String nation;
        private String nationName;
        /**
         * This is a primitive long, so a record without a birthday reads as 0 rather than null.
         */
        private long birthday;
        /**
         * This is kept as text, so any leading zeros or letters in the number survive.
         */
        private String identifyCard;
        private String politicalStatus;
        private String politicalStatusName;
        private String workplace;
        private String rewardItem;
        private String rewardItemName;
        private String nonExamItem;
        private String nonExamItemName;
        /**
         * province and provinceName form another code and name pair.
         */
        private String province;
        private String provinceName;
        /**
         * Unlike province, city has no paired name field.
         */
        private String city;
        private String address;
        /**
         * This is kept as a String, so a code such as "010010" keeps its leading zero.
         */
        private String zipCode;
        private String email;
        /**
         * This is also text, so a leading plus sign or zero is not lost.
         */
        private String cellphone;
        private String password;
        /**
         * This is typed as Object, like graduateSpecialty and graduateCertificate, so callers must
         * check the runtime type before using the value.
         */
        private Object graduateSchool;
        private Object graduateSpecialty;
        /**
         * This is a boxed Long, unlike birthday and the audit times, so it can be null. Unboxing a
         * null into a long throws NullPointerException.
         */
        private Long graduateDate;
        private Object graduateCertificate;
        /**
         * This is primitive like auditEndTime, so an unset value reads as 0.
         */
        private long auditStartTime;
        private long auditEndTime;
        private String stuNormalSuccessTip;
        private String enterPhoto;
        private String netCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEduCenterId() {
            return eduCenterId;
        }

        public void setEduCenterId(String eduCenterId) {
            this.eduCenterId = eduCenterId;
        }

        public String getEduCenterName() {
            return eduCenterName;
        }

        public void setEduCenterName(String eduCenterName) {
            this.eduCenterName = eduCenterName;
        }

        public String getSpecialtyId() {
            return specialtyId;
        }

        public void setSpecialtyId(String specialtyId) {
            this.specialtyId = specialtyId;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        public String getRecruitPlanId() {
            return recruitPlanId;
        }

        public void setRecruitPlanId(String recruitPlanId) {
            this.recruitPlanId = recruitPlanId;
        }

        public String getRecruitPlanName() {
            return recruitPlanName;
        }

        public void setRecruitPlanName(String recruitPlanName) {
            this.recruitPlanName = recruitPlanName;
        }

        public String getRecruitScheduleId() {
            return recruitScheduleId;
        }

        public void setRecruitScheduleId(String recruitScheduleId) {
            this.recruitScheduleId = recruitScheduleId;
        }

        public String getRecruitScheduleName() {
            return recruitScheduleName;
        }

        public void setRecruitScheduleName(String recruitScheduleName) {
            this.recruitScheduleName = recruitScheduleName;
        }

        public String getEduBackground() {
            return eduBackground;
        }

        public void setEduBackground(String eduBackground) {
            this.eduBackground = eduBackground;
        }

        public String getEduBackgroundName() {
            return eduBackgroundName;
        }

        public void setEduBackgroundName(String eduBackgroundName) {
            this.eduBackgroundName = eduBackgroundName;
        }

        public String getEduLevelName() {
            return eduLevelName;
        }

        public void setEduLevelName(String eduLevelName) {
            this.eduLevelName = eduLevelName;
        }

        public String getCnName() {
            return cnName;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        /**
         * Returns 0 when no birthday was set.
         */
        public long getBirthday() {
            return birthday;
        }

        /**
         * Stores the number as given, with no date conversion.
         */
        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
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

        public String getWorkplace() {
            return workplace;
        }

        public void setWorkplace(String workplace) {
            this.workplace = workplace;
        }

        public String getRewardItem() {
            return rewardItem;
        }

        public void setRewardItem(String rewardItem) {
            this.rewardItem = rewardItem;
        }

        public String getRewardItemName() {
            return rewardItemName;
        }

        public void setRewardItemName(String rewardItemName) {
            this.rewardItemName = rewardItemName;
        }

        public String getNonExamItem() {
            return nonExamItem;
        }

        public void setNonExamItem(String nonExamItem) {
            this.nonExamItem = nonExamItem;
        }

        public String getNonExamItemName() {
            return nonExamItemName;
        }

        public void setNonExamItemName(String nonExamItemName) {
            this.nonExamItemName = nonExamItemName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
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

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Callers get the raw Object and must cast it themselves.
         */
        public Object getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(Object graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public Object getGraduateSpecialty() {
            return graduateSpecialty;
        }

        public void setGraduateSpecialty(Object graduateSpecialty) {
            this.graduateSpecialty = graduateSpecialty;
        }

        /**
         * Returns null when no graduation date was set.
         */
        public Long getGraduateDate() {
            return graduateDate;
        }

        /**
         * Accepts null, which clears the date.
         */
        public void setGraduateDate(Long graduateDate) {
            this.graduateDate = graduateDate;
        }

        public Object getGraduateCertificate() {
            return graduateCertificate;
        }

        /**
         * Takes any Object. A value that is not serializable makes serializing the record fail.
         */
        public void setGraduateCertificate(Object graduateCertificate) {
            this.graduateCertificate = graduateCertificate;
        }

        /**
         * Returns 0 when the start time was never set.
         */
        public long getAuditStartTime() {
            return auditStartTime;
        }

        /**
         * Stores the value as given; nothing checks it against auditEndTime.
         */
        public void setAuditStartTime(long auditStartTime) {
            this.auditStartTime = auditStartTime;
        }

        /**
         * Returns 0 when the end time was never set.
         */
        public long getAuditEndTime() {
            return auditEndTime;
        }

        /**
         * Likewise stores the value as given, even if it is earlier than auditStartTime.
         */
        public void setAuditEndTime(long auditEndTime) {
            this.auditEndTime = auditEndTime;
        }

        public String getStuNormalSuccessTip() {
            return stuNormalSuccessTip;
        }

        public void setStuNormalSuccessTip(String stuNormalSuccessTip) {
            this.stuNormalSuccessTip = stuNormalSuccessTip;
        }

        public String getEnterPhoto() {
            return enterPhoto;
        }

        public void setEnterPhoto(String enterPhoto) {
            this.enterPhoto = enterPhoto;
        }

        /**
         * Returns null until setNetCode is called, as every String getter here does.
         */
        public String getNetCode() {
            return netCode;
        }

        public void setNetCode(String netCode) {
            this.netCode = netCode;
        }
    }
}
