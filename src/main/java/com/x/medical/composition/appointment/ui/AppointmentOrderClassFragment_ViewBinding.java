/*
 * Fills the fragment's three view fields from the inflated layout by id, and clears them again in
 * unbind.
 */
package com.x.medical.composition.appointment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;

public class AppointmentOrderClassFragment_ViewBinding implements Unbinder {
  private AppointmentOrderClassFragment target;

  @UiThread
  public AppointmentOrderClassFragment_ViewBinding(AppointmentOrderClassFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.fmAppointmentOrderClassRv = Utils.findRequiredViewAsType(source, R.id.fm_appointment_order_class_rv, "field 'fmAppointmentOrderClassRv'", RecyclerView.class);
    target.fmAppointmentOrderClassEmpty = Utils.findRequiredViewAsType(source, R.id.fm_appointment_order_class_empty, "field 'fmAppointmentOrderClassEmpty'", EmptyLayout.class);
    target.fmAppointmentOrderClassPtr = Utils.findRequiredViewAsType(source, R.id.fm_appointment_order_class_ptr, "field 'fmAppointmentOrderClassPtr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderClassFragment target = this.target;
    // Since target is set to null on the first call, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks skip work on views that are already
    // gone.
    target.fmAppointmentOrderClassRv = null;
    target.fmAppointmentOrderClassEmpty = null;
    target.fmAppointmentOrderClassPtr = null;
  }
}
