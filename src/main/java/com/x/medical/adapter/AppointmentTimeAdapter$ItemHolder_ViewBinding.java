/*
 * Binds the single time-label TextView of a time-slot row holder to its view by id and clears it
 * on unbind. Calling unbind a second time throws.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class AppointmentTimeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AppointmentTimeAdapter.ItemHolder target;

  @UiThread
  public AppointmentTimeAdapter$ItemHolder_ViewBinding(
      AppointmentTimeAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no TextView with this id.
    target.itemAppointmentTimeTv = Utils.findRequiredViewAsType(source, R.id.item_appointment_time_tv, "field 'itemAppointmentTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentTimeAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAppointmentTimeTv = null;
  }
}
