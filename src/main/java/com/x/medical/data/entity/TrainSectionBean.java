/*
 * Holds five strings, depNo, note, sys_org_hos_uuid, uuid and depName, with getters and setters
 * only and no validation.
 */
package com.x.medical.data.entity;

public class TrainSectionBean {


    private String depNo;
    private String note;
    /**
     * A second identifier kept beside uuid. The class neither links the two nor checks that either
     * is set.
     */
    private String sys_org_hos_uuid;
    private String uuid;
    private String depName;


    public String getDepNo() {
        return depNo;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSys_org_hos_uuid() {
        return sys_org_hos_uuid;
    }

    public void setSys_org_hos_uuid(String sys_org_hos_uuid) {
        this.sys_org_hos_uuid = sys_org_hos_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }
}
