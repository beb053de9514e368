/*
 * Holds one article's title, content, source, crtTime and pv as strings, read-only through
 * getters, with no setters or derived values.
 */
package com.x.medical.data.entity;

public class HealthEduDetailsBean {

    private String title;
    private String content;
    private String source;
    private String crtTime;
    private String pv;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getPv() {
        return pv;
    }
}
