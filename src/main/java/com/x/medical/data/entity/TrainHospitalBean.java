/*
 * Holds a hospital's uuid and name as mutable strings, each with a plain getter and setter.
 */
package com.x.medical.data.entity;

public class TrainHospitalBean {

    private String uuid;
    private String hospital;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}
