package com.x.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting. The default pattern is the one of appointment work dates.
 */
public class TimeUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String formartDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getDateTimeString(Date date, String pattern) {
        return formartDate(date, pattern);
    }

    /**
     * @return the parsed date, or null when the text does not match the pattern
     */
    public static Date getDateFromFormatString(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromFormatString(String text) {
        return getDateFromFormatString(text, DEFAULT_PATTERN);
    }

    /**
     * @param month 0-based, as in {@link Calendar#MONTH}
     */
    public static String getFormatDatetime(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return formartDate(calendar.getTime(), DEFAULT_PATTERN);
    }
}
