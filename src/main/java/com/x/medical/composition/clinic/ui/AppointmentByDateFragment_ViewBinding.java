/*
 * Finds the fragment's CalendarView by id in the given source view and stores it in
 * fmAppointmentByDateCalendar. unbind clears that field and the stored target.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.x.medical.R;

public class AppointmentByDateFragment_ViewBinding implements Unbinder {
  private AppointmentByDateFragment target;

  @UiThread
  public AppointmentByDateFragment_ViewBinding(AppointmentByDateFragment target, View source) {
    this.target = target;

    target.fmAppointmentByDateCalendar = Utils.findRequiredViewAsType(source, R.id.fm_appointment_by_date_calendar, "field 'fmAppointmentByDateCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentByDateFragment target = this.target;
    // A repeated unbind throws, as the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppointmentByDateCalendar = null;
  }
}
