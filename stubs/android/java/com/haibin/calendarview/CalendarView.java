// Stand-in for the CalendarView library's (com.haibin.calendarview) month view; written for this project's callers.
// Shows one month (the current one first; ‹ and › change it), marks each scheme date with its scheme colour, and
// reports a tapped day to the OnDateSelectedListener (the scheme date's own Calendar when the day has one).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final LinearLayout days;
    private final int today, thisMonth, thisYear;
    private int year, month; // month 1-12
    private List<Calendar> schemeDates = new ArrayList<>();
    private OnDateSelectedListener onDateSelectedListener;
    private int selYear, selMonth, selDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        thisYear = year = now.get(java.util.Calendar.YEAR);
        thisMonth = month = now.get(java.util.Calendar.MONTH) + 1;
        today = now.get(java.util.Calendar.DAY_OF_MONTH);

        // This stub changes month only through the ‹ and › cells of this title row. The library's
        // CalendarView changes month by swiping its month pager.
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("‹", new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        }), weight());
        title = cell("", null);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        head.addView(cell("›", new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        }), weight());
        addView(head);

        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView t = cell(w, null);
            t.setTextColor(Color.GRAY);
            week.addView(t, weight());
        }
        addView(week);

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        showMonth();
    }

    public void setSchemeDate(List<Calendar> list) {
        schemeDates = list != null ? list : new ArrayList<Calendar>();
        showMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    private void moveMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth();
    }

    private void showMonth() {
        title.setText(year + "年" + month + "月");
        days.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < blank + count; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            row.addView(i < blank ? cell("", null) : dayCell(i - blank + 1), weight());
        }
        for (int i = (blank + count) % 7; i > 0 && i < 7; i++) {
            row.addView(cell("", null), weight());
        }
    }

    private TextView dayCell(final int day) {
        final Calendar scheme = findScheme(day);
        TextView t = cell(String.valueOf(day), new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = scheme;
                if (calendar == null) {
                    calendar = new Calendar();
                    calendar.setYear(year);
                    calendar.setMonth(month);
                    calendar.setDay(day);
                }
                selYear = year;
                selMonth = month;
                selDay = day;
                showMonth();
                // This stub calls onDateSelected only for a tap, always with isClick true. The
                // library's view also calls it with isClick false when a month change moves the
                // selection.
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(calendar, true);
                }
            }
        });
        if (scheme != null) {
            t.setBackgroundColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : Color.rgb(0x40, 0xDB, 0x25));
            t.setTextColor(Color.WHITE);
        } else if (selYear == year && selMonth == month && selDay == day) {
            t.setBackgroundColor(Color.LTGRAY);
        }
        if (year == thisYear && month == thisMonth && day == today) {
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return t;
    }

    private Calendar findScheme(int day) {
        for (Calendar c : schemeDates) {
            if (c.isSameDay(year, month, day) && c.hasScheme()) {
                return c;
            }
        }
        return null;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView t = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, padding, 0, padding);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.BLACK);
        t.setText(text);
        if (click != null) {
            t.setOnClickListener(click);
        }
        return t;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
