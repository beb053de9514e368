// Stand-in for the pickerview library's (com.bigkoo.pickerview) time picker; written for this project's callers.
// show() opens a dialog with one number picker per field switched on by setType (year, month, day, hour, minute,
// second), starting at setDate; "确定" reports the chosen time, kept within setRangDate, to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        Calendar start = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            if (i == 0) {
                picker.setMinValue(builder.start != null ? builder.start.get(Calendar.YEAR) : 1900);
                // Only the year picker is limited to the range. A month, day or time outside the
                // range is pulled back to the range's edge only when "确定" is pressed. The library
                // instead limits each wheel while the user scrolls it.
                picker.setMaxValue(builder.end != null ? Math.max(builder.end.get(Calendar.YEAR), picker.getMinValue())
                        : 2100);
            } else {
                picker.setMinValue(i == 1 || i == 2 ? 1 : 0);
                picker.setMaxValue(i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            }
            picker.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    fitDays();
                }
            });
            pickers[i] = picker;
            row.addView(picker);
            if (builder.labels[i] != null && builder.labels[i].length() > 0) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                label.setTextColor(Color.BLACK);
                row.addView(label);
            }
        }
        fitDays();
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.listener.onTimeSelect(chosenTime(), row);
                    }
                })
                .show();
    }

    /** Limits the day picker to the length of the chosen month. */
    private void fitDays() {
        if (pickers[2] == null) {
            return;
        }
        Calendar c = chosen();
        c.set(Calendar.DAY_OF_MONTH, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar chosen() {
        Calendar c = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (!builder.type[5]) {
            c.set(Calendar.SECOND, 0);
        }
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private Date chosenTime() {
        Calendar c = chosen();
        if (pickers[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (builder.date != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(builder.date.get(Calendar.DAY_OF_MONTH),
                    c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (builder.start != null && c.before(builder.start)) {
            c = (Calendar) builder.start.clone();
        }
        if (builder.end != null && c.after(builder.end)) {
            c = (Calendar) builder.end.clone();
        }
        return c.getTime();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * Ignored here. The library applies this setting to how its wheels are drawn.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * The divider color is ignored here. The library draws its wheel dividers in this color.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * The text size is ignored here. The library applies it to the wheel items.
         */
        public Builder setContentSize(int textSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Only the dialog form is offered here, as the callers ask for with null. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
