/*
 * Looks up the fragment's RecyclerView by id in the given source view and assigns it to
 * fmAppointmentByAddrRv. unbind nulls that field and the stored target.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class AppointmentByAddrFragment_ViewBinding implements Unbinder {
  private AppointmentByAddrFragment target;

  @UiThread
  public AppointmentByAddrFragment_ViewBinding(AppointmentByAddrFragment target, View source) {
    this.target = target;

    target.fmAppointmentByAddrRv = Utils.findRequiredViewAsType(source, R.id.fm_appointment_by_addr_rv, "field 'fmAppointmentByAddrRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentByAddrFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAppointmentByAddrRv = null;
  }
}
