/*
 * Holds a test report entry as nine string fields with getters and setters and no logic; each
 * getter returns what was last set, or null.
 */
package com.x.medical.data.entity;

public class TestReportBean {

    private String note;
    private String docName;
    private String item;
    private String deaiItem;
    private String project;
    /**
     * Stored as an unchecked string; nothing here verifies that it is non-empty or a valid link.
     */
    private String reportUrl;
    private String deaResult;
    /**
     * The report time is text, not a date type, so sorting or comparing reports by time needs
     * parsing by the caller. Plain string comparison orders correctly only if every value uses the
     * same fixed-width format.
     */
    private String reportTime;
    private String reportType;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getDeaiItem() {
        return deaiItem;
    }

    public void setDeaiItem(String deaiItem) {
        this.deaiItem = deaiItem;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getDeaResult() {
        return deaResult;
    }

    public void setDeaResult(String deaResult) {
        this.deaResult = deaResult;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
