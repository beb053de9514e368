/*
 * Holds one report line as a name, its result and a note, all read-only strings.
 */
package com.x.medical.data.entity;

public class PhysicalReportBean {

    private String name;
    private String result;
    private String note;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getNote() {
        return note;
    }
}
