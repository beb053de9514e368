// Stand-in for the CalendarView library's (com.haibin.calendarview) day bean; written for this project's callers.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/** One day (month 1-12) and the marks ("schemes") on it. */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public void addScheme(int color, String text) {
        schemes.add(new Scheme());
    }

    public boolean hasScheme() {
        return (scheme != null && scheme.length() > 0) || !schemes.isEmpty();
    }

    boolean isSameDay(int y, int m, int d) {
        return year == y && month == m && day == d;
    }

    /** An extra mark; it counts for hasScheme(), only the main scheme (setScheme, setSchemeColor) is drawn. */
    public static class Scheme {
    }
}
