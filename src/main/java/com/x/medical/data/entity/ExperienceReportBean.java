/*
 * Holds a report record as 28 fields with matching getters and setters and no other behavior.
 * Nothing validates, converts or links the values, so each getter returns what its setter last
 * stored. Nearly every field is a string, including time, status and flag values, so any parsing
 * or comparison is left to callers. The class is not Parcelable, so it cannot be placed in an
 * Intent or Bundle as a Parcelable the way the Parcelable beans beside it can.
 */
package com.x.medical.data.entity;

public class ExperienceReportBean {

    /**
     * Every reference field starts as null until set, so callers must null-check before using any
     * of these strings.
     */
    private String note;
    /**
     * The accessors repeat the underscore spelling, as in getDtaemr_uuid, and so do those for
     * sign_read_note, application_no and lab_imageurl. Renaming a field does not rename its getter
     * and setter.
     */
    private String dtaemr_uuid;
    private String code;
    private String flag;
    private String sign_read_note;
    private String project;
    private String lockType;
    private String type;
    private String inspectNote;
    private String uuid;
    private String labreportno;
    /**
     * Stored as free text; no format or allowed set of values is enforced here.
     */
    private String result;
    private String reportType;
    private String reportDoc;
    private String lockTime;
    /**
     * Price is the only numeric field. As an int it holds whole numbers only, and it reads 0 when
     * never set, which looks the same as a real price of zero.
     */
    private int price;
    private String reportDocLgnName;
    private String application_no;
    private String insNote;
    private String cptCode;
    /**
     * Kept as a plain string; nothing checks that it is non-empty or forms a valid link.
     */
    private String reportUrl;
    private String inspectTime;
    private String lastModifyUser;
    private String createTime;
    private String lab_imageurl;
    private String status;
    private String reportTime;
    /**
     * Typed as Object, so it accepts a value of any type and is null until set. Callers must check
     * the runtime type before casting.
     */
    private Object executeTime;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSign_read_note() {
        return sign_read_note;
    }

    public void setSign_read_note(String sign_read_note) {
        this.sign_read_note = sign_read_note;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInspectNote() {
        return inspectNote;
    }

    public void setInspectNote(String inspectNote) {
        this.inspectNote = inspectNote;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabreportno() {
        return labreportno;
    }

    public void setLabreportno(String labreportno) {
        this.labreportno = labreportno;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportDoc() {
        return reportDoc;
    }

    public void setReportDoc(String reportDoc) {
        this.reportDoc = reportDoc;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getReportDocLgnName() {
        return reportDocLgnName;
    }

    public void setReportDocLgnName(String reportDocLgnName) {
        this.reportDocLgnName = reportDocLgnName;
    }

    public String getApplication_no() {
        return application_no;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public String getInsNote() {
        return insNote;
    }

    public void setInsNote(String insNote) {
        this.insNote = insNote;
    }

    public String getCptCode() {
        return cptCode;
    }

    public void setCptCode(String cptCode) {
        this.cptCode = cptCode;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getInspectTime() {
        return inspectTime;
    }

    public void setInspectTime(String inspectTime) {
        this.inspectTime = inspectTime;
    }

    public String getLastModifyUser() {
        return lastModifyUser;
    }

    public void setLastModifyUser(String lastModifyUser) {
        this.lastModifyUser = lastModifyUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLab_imageurl() {
        return lab_imageurl;
    }

    public void setLab_imageurl(String lab_imageurl) {
        this.lab_imageurl = lab_imageurl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Returns the stored object uncast, so a wrong assumption about its type fails only at the
     * caller's cast.
     */
    public Object getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Object executeTime) {
        this.executeTime = executeTime;
    }
}
