/*
 * Marks appointment dates on a calendar and reports the appointment for a clicked, marked date.
 * Appointments arrive through fragment arguments in onCreate. initViews turns each bean's workDate
 * into a marked calendar day. A selection listener then formats the chosen day back into a string
 * and matches it against each workDate. A match is kept in appointmentBean and passed to
 * onSubscribeClickListener when both are set.
 */
package com.x.medical.composition.clinic.ui;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.x.common.utils.TimeUtil;
import com.x.medical.R;
import com.x.medical.data.entity.DoctorAppointmentBean;
import com.x.uikit.base.fragment.BaseLazyFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppointmentByDateFragment extends BaseLazyFragment {

    @BindView(R.id.fm_appointment_by_date_calendar)
    CalendarView fmAppointmentByDateCalendar;

    private static final String DATA = "param1";

    List<DoctorAppointmentBean> appointments;

    OnSubscribeClickListener onSubscribeClickListener;
    DoctorAppointmentBean appointmentBean;

    public static AppointmentByDateFragment newInstance(ArrayList<DoctorAppointmentBean> appointments) {
        AppointmentByDateFragment fragment = new AppointmentByDateFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(DATA, appointments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointments = getArguments().getParcelableArrayList(DATA);
        }
    }

    @Override
    protected void initViews() {
        List<Calendar> list = new ArrayList<>();
        if (appointments != null) {
            for (DoctorAppointmentBean bean : appointments) {
                // workDate is parsed with TimeUtil and read back through java.util.Calendar, whose
                // MONTH field counts from zero. A date in March gives month 2 and is marked as
                // month 3 below.
                Date dateFromFormatString = TimeUtil.getDateFromFormatString(bean.getWorkDate());
                java.util.Calendar instance = java.util.Calendar.getInstance();
                instance.setTime(dateFromFormatString);

                int year = instance.get(java.util.Calendar.YEAR);
                int month = instance.get(java.util.Calendar.MONTH);
                int day = instance.get(java.util.Calendar.DATE);
                Log.e("initViews: ", year + "month" + month + "day" + day);
                // Each bean yields one marked day with the same color and label. Two beans on one
                // date give two entries for that day in the list.
                list.add(getSchemeCalendar(year, month + 1, day, 0xFF40db25, "约"));
            }
        }

        fmAppointmentByDateCalendar.setSchemeDate(list);

        fmAppointmentByDateCalendar.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // The calendar's month is reduced by one before formatting, mirroring the +1 used
                // when marking: a click in month 3 passes 2.
                String formatDatetime = TimeUtil.getFormatDatetime(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                Log.e("onDateSelected: ", formatDatetime);
                // Only marked days reached by a user click go further. Days selected without a
                // click, or unmarked days, stop here after the log line above.
                if (calendar.hasScheme() && isClick) {

                    // When several beans share the date, the loop keeps the last match.
                    for (DoctorAppointmentBean bean : appointments) {
                        String workDate = bean.getWorkDate();
                        Log.e("workDate: ", workDate);
                        if (formatDatetime.equals(workDate)) {
                            appointmentBean = bean;
                        }
                    }
                    if (onSubscribeClickListener != null&&appointmentBean!=null) {
                        onSubscribeClickListener.onSubscribeClick(appointmentBean);
                    }
                }
            }
        });
    }

    /**
     * Builds one marked day, with month expected to count from one here. The color and text become
     * its main scheme. Three more schemes are attached: an empty one and two with a fixed color
     * and one-character labels.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_by_date;
    }

    /**
     * 回调接口
     */
    public void setOnSubscribeClickListener(OnSubscribeClickListener onSubscribeClickListener) {
        this.onSubscribeClickListener = onSubscribeClickListener;
    }

    @Override
    public void loadData() {
    }

    interface OnSubscribeClickListener {
        void onSubscribeClick(DoctorAppointmentBean bean);
    }
}
