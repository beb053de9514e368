/*
 * Holds a medication record in 24 fields, 15 strings, 3 ints and 6 Object fields, with a getter
 * and setter for each and no other behavior. Nothing relates the quantities: the class neither
 * computes anything from dosage, day and num nor checks unitPrice, so any such figure is worked
 * out by callers. The Object fields accept values of any type, so code reading them must check the
 * runtime type before casting.
 */
package com.x.medical.data.entity;

public class MedicationRecordBean {

    private String advice;
    private String dtaemr_uuid;
    private String code;
    /**
     * Typed as Object, as are crtTime, lockType, lastModifyUser, lockTime and dtaprp_uuid. Each is
     * null until set and carries no type guarantee.
     */
    private Object itemEn;
    /**
     * num, day and dosage are ints that read 0 when unset, so a missing value and a real zero look
     * the same.
     */
    private int num;
    private String dosageForm;
    private Object crtTime;
    private String source;
    private Object lockType;
    private String useType;
    private String uuid;
    private Object lastModifyUser;
    private String unit;
    private Object lockTime;
    private String application_no;
    private Object dtaprp_uuid;
    private String useFre;
    private int day;
    private String totalUnit;
    private String status;
    /**
     * A whole number whose unit is stored separately in dosageUnit; a value such as 0.5 cannot be
     * represented in this field.
     */
    private int dosage;
    private String dosageUnit;
    private String item;
    /**
     * Stored as a string, so any arithmetic with num needs a parse first. For example, "12.5" must
     * be converted before it can be multiplied by 2.
     */
    private String unitPrice;

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getDosage() {
        return dosage;
    }

    public void setDosage(int dosage) {
        this.dosage = dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getDtaemr_uuid() {
        return dtaemr_uuid;
    }

    public void setDtaemr_uuid(String dtaemr_uuid) {
        this.dtaemr_uuid = dtaemr_uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getItemEn() {
        return itemEn;
    }

    public void setItemEn(Object itemEn) {
        this.itemEn = itemEn;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public Object getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(Object crtTime) {
        this.crtTime = crtTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns Object here, while the lockType in ExperienceReportBean returns String, so the two
     * do not interchange without a cast.
     */
    public Object getLockType() {
        return lockType;
    }

    public void setLockType(Object lockType) {
        this.lockType = lockType;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getLastModifyUser() {
        return lastModifyUser;
    }

    public void setLastModifyUser(Object lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Object getLockTime() {
        return lockTime;
    }

    public void setLockTime(Object lockTime) {
        this.lockTime = lockTime;
    }

    public String getApplication_no() {
        return application_no;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public Object getDtaprp_uuid() {
        return dtaprp_uuid;
    }

    public void setDtaprp_uuid(Object dtaprp_uuid) {
        this.dtaprp_uuid = dtaprp_uuid;
    }

    public String getUseFre() {
        return useFre;
    }

    public void setUseFre(String useFre) {
        this.useFre = useFre;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTotalUnit() {
        return totalUnit;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
