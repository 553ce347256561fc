/*
 * Holds a result made of an error value and a list of DataBean records, each a flat set of
 * per-person fields exposed through plain getters and setters. No method computes or checks
 * anything: every setter stores its argument as given and every getter returns the stored
 * reference, so values only pass through. Fields start out null until a setter runs, except the
 * boolean overseas, which starts false. Most fields are typed Object, so callers must check the
 * runtime type before casting what a getter returns.
 */
package com.veltabex.bean;

import java.util.List;

public class chaxun {
    /**
     * Typed Object so any value fits; this class never inspects it, so what a non-null error means
     * is for the caller to decide.
     */
    private Object error;
    /**
     * Stored and returned by reference, not copied, so entries added or removed through getData
     * change this object; it stays null until setData runs.
     */
    private List<DataBean> data;

    public Object getError() {
        return error;
    }

    /**
     * Overwrites any earlier error; nothing is merged.
     */
    public void setError(Object error) {
        this.error = error;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Accepts null or an empty list without complaint; a later getData returns exactly what was
     * passed here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be created without a chaxun instance. No setter touches
     * another field, so an id and its matching name, such as recruitPlanId and recruitPlanName,
     * can disagree if only one is set.
     */
    public static class DataBean {
        /**
         * Identifiers are Object, so equals() treats the Integer 5 and the String "5" as
         * different; convert both to one type before comparing.
         */
        private Object id;
        private Object stuNum;
        private Object recruitPlanId;
        /**
         * Eight fields are String: the plan, center, specialty and schedule names plus cnName,
         * identifyCard, netCode and statusName; all others except overseas are Object.
         */
        private String recruitPlanName;
        private Object eduCenterId;
        private String eduCenterName;
        private Object specialtyId;
        private String specialtyName;
        private Object recruitScheduleId;
        private String recruitScheduleName;
        /**
         * cnName is a String, so it can be used as text without a cast.
         */
        private String cnName;
        private Object password;
        private String identifyCard;
        /**
         * Primitive boolean, so it can never be null and reads false until setOverseas(true) runs;
         * it cannot express an unknown value the way the Object fields can with null.
         */
        private boolean overseas;
        /**
         * Codes and their display names are kept as separate fields (sex and sexName, nation and
         * nationName, and so on); setting one leaves the other unchanged.
         */
        private Object sex;
        private Object sexName;
        /**
         * No parsing or formatting happens here, so the date's form is whatever object the setter
         * received.
         */
        private Object birthday;
        private Object nation;
        private Object nationName;
        private Object politicalStatus;
        private Object politicalStatusName;
        private Object eduBackground;
        private Object eduBackgroundName;
        private Object headship;
        private Object address;
        private Object zipCode;
        /**
         * province and provinceName form another code-name pair; city has no separate name field
         * in this record.
         */
        private Object province;
        private Object provinceName;
        private Object city;
        private Object workplace;
        private Object email;
        private Object cellphone;
        private Object telephone;
        /**
         * rewardItem and nonExamItem each have a separate Name field; like the other code-name
         * pairs, nothing keeps them in step.
         */
        private Object rewardItem;
        private Object rewardItemName;
        private Object nonExamItem;
        private Object nonExamItemName;
        /**
         * Photo and file fields are untyped, so they hold whatever object is passed, with no size
         * or format check.
         */
        private Object enterPhoto;
        /**
         * The graduate fields are five independent Object values; none is required before another
         * can be set.
         */
        private Object graduateCode;
        private Object graduateSchool;
        private Object graduateSpecialty;
        private Object graduateDate;
        private Object graduateCertificate;
        private String netCode;
        private Object examTime;
        /**
         * status is Object while statusName is String, so only the name can be shown as text
         * without a cast.
         */
        private Object status;
        private String statusName;
        /**
         * amount is Object, so arithmetic needs a check that it holds a Number and a cast first;
         * nothing here converts it.
         */
        private Object amount;
        private Object studentTagName;
        private Object description;
        private Object stuNormalSuccessTip;
        /**
         * eduLevel and eduLevelName form another code-name pair stored separately.
         */
        private Object eduLevel;
        private Object eduLevelName;
        /**
         * fileBase64 and fileName are independent; setting one neither sets nor clears the other.
         */
        private Object fileBase64;
        private Object fileName;

        /**
         * Like every getter here, returns the stored reference as is, or null if the setter was
         * never called.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getStuNum() {
            return stuNum;
        }

        public void setStuNum(Object stuNum) {
            this.stuNum = stuNum;
        }

        /**
         * Id getters such as this one return Object, so callers must cast, and a wrong cast fails
         * with ClassCastException at run time.
         */
        public Object getRecruitPlanId() {
            return recruitPlanId;
        }

        public void setRecruitPlanId(Object recruitPlanId) {
            this.recruitPlanId = recruitPlanId;
        }

        public String getRecruitPlanName() {
            return recruitPlanName;
        }

        public void setRecruitPlanName(String recruitPlanName) {
            this.recruitPlanName = recruitPlanName;
        }

        public Object getEduCenterId() {
            return eduCenterId;
        }

        public void setEduCenterId(Object eduCenterId) {
            this.eduCenterId = eduCenterId;
        }

        public String getEduCenterName() {
            return eduCenterName;
        }

        public void setEduCenterName(String eduCenterName) {
            this.eduCenterName = eduCenterName;
        }

        public Object getSpecialtyId() {
            return specialtyId;
        }

        public void setSpecialtyId(Object specialtyId) {
            this.specialtyId = specialtyId;
        }

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }

        public Object getRecruitScheduleId() {
            return recruitScheduleId;
        }

        public void setRecruitScheduleId(Object recruitScheduleId) {
            this.recruitScheduleId = recruitScheduleId;
        }

        public String getRecruitScheduleName() {
            return recruitScheduleName;
        }

        public void setRecruitScheduleName(String recruitScheduleName) {
            this.recruitScheduleName = recruitScheduleName;
        }

        public String getCnName() {
            return cnName;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public String getIdentifyCard() {
            return identifyCard;
        }

        public void setIdentifyCard(String identifyCard) {
            this.identifyCard = identifyCard;
        }

        /**
         * Uses the is prefix, so tools that follow the JavaBeans naming rule see a boolean
         * property called overseas.
         */
        public boolean isOverseas() {
            return overseas;
        }

        public void setOverseas(boolean overseas) {
            this.overseas = overseas;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getSexName() {
            return sexName;
        }

        public void setSexName(Object sexName) {
            this.sexName = sexName;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        public Object getNationName() {
            return nationName;
        }

        public void setNationName(Object nationName) {
            this.nationName = nationName;
        }

        public Object getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(Object politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public Object getPoliticalStatusName() {
            return politicalStatusName;
        }

        public void setPoliticalStatusName(Object politicalStatusName) {
            this.politicalStatusName = politicalStatusName;
        }

        public Object getEduBackground() {
            return eduBackground;
        }

        public void setEduBackground(Object eduBackground) {
            this.eduBackground = eduBackground;
        }

        public Object getEduBackgroundName() {
            return eduBackgroundName;
        }

        public void setEduBackgroundName(Object eduBackgroundName) {
            this.eduBackgroundName = eduBackgroundName;
        }

        public Object getHeadship() {
            return headship;
        }

        public void setHeadship(Object headship) {
            this.headship = headship;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getWorkplace() {
            return workplace;
        }

        public void setWorkplace(Object workplace) {
            this.workplace = workplace;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getCellphone() {
            return cellphone;
        }

        public void setCellphone(Object cellphone) {
            this.cellphone = cellphone;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getRewardItem() {
            return rewardItem;
        }

        public void setRewardItem(Object rewardItem) {
            this.rewardItem = rewardItem;
        }

        public Object getRewardItemName() {
            return rewardItemName;
        }

        public void setRewardItemName(Object rewardItemName) {
            this.rewardItemName = rewardItemName;
        }

        public Object getNonExamItem() {
            return nonExamItem;
        }

        public void setNonExamItem(Object nonExamItem) {
            this.nonExamItem = nonExamItem;
        }

        public Object getNonExamItemName() {
            return nonExamItemName;
        }

        public void setNonExamItemName(Object nonExamItemName) {
            this.nonExamItemName = nonExamItemName;
        }

        public Object getEnterPhoto() {
            return enterPhoto;
        }

        public void setEnterPhoto(Object enterPhoto) {
            this.enterPhoto = enterPhoto;
        }

        public Object getGraduateCode() {
            return graduateCode;
        }

        public void setGraduateCode(Object graduateCode) {
            this.graduateCode = graduateCode;
        }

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

        public Object getGraduateDate() {
            return graduateDate;
        }

        public void setGraduateDate(Object graduateDate) {
            this.graduateDate = graduateDate;
        }

        public Object getGraduateCertificate() {
            return graduateCertificate;
        }

        public void setGraduateCertificate(Object graduateCertificate) {
            this.graduateCertificate = graduateCertificate;
        }

        /**
         * netCode is a String, so unlike most neighbouring fields it can be compared with equals
         * against text directly.
         */
        public String getNetCode() {
            return netCode;
        }

        public void setNetCode(String netCode) {
            this.netCode = netCode;
        }

        public Object getExamTime() {
            return examTime;
        }

        public void setExamTime(Object examTime) {
            this.examTime = examTime;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public Object getStudentTagName() {
            return studentTagName;
        }

        public void setStudentTagName(Object studentTagName) {
            this.studentTagName = studentTagName;
        }

        /**
         * description and stuNormalSuccessTip are untyped; this class stores them without trimming
         * or checking.
         */
        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getStuNormalSuccessTip() {
            return stuNormalSuccessTip;
        }

        public void setStuNormalSuccessTip(Object stuNormalSuccessTip) {
            this.stuNormalSuccessTip = stuNormalSuccessTip;
        }

        public Object getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(Object eduLevel) {
            this.eduLevel = eduLevel;
        }

        public Object getEduLevelName() {
            return eduLevelName;
        }

        public void setEduLevelName(Object eduLevelName) {
            this.eduLevelName = eduLevelName;
        }

        public Object getFileBase64() {
            return fileBase64;
        }

        public void setFileBase64(Object fileBase64) {
            this.fileBase64 = fileBase64;
        }

        public Object getFileName() {
            return fileName;
        }

        /**
         * Like every other setter, replaces the field with no notification, so readers see the
         * change only on their next getFileName call.
         */
        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }
    }
}
