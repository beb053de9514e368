/*
 * Wraps a single string, hisValue, with a getter and setter; it stays null until set.
 */
package com.x.medical.data.entity;

public class MedicalHistoryBean {

    private String hisValue;

    public String getHisValue() {
        return hisValue;
    }

    public void setHisValue(String hisValue) {
        this.hisValue = hisValue;
    }
}
