/*
 * Wires the nine TextView fields of an appointment order row holder to views found by id under the
 * row's root view, and clears them again on unbind. The constructor does every lookup at once, so
 * the holder's fields are usable as soon as it returns. Unbind drops the holder reference and then
 * nulls each field, and it may run only once per binding.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class AppointmentOrderClassAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which also marks that the bindings were cleared.
   */
  private AppointmentOrderClassAdapter.ItemHolder target;

  @UiThread
  public AppointmentOrderClassAdapter$ItemHolder_ViewBinding(
      AppointmentOrderClassAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view is
    // not a TextView. A layout change therefore fails here at bind time rather than later as a
    // null dereference.
    target.itemAppointmentClassTitle = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_title, "field 'itemAppointmentClassTitle'", TextView.class);
    target.itemAppointmentClassStatus = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_status, "field 'itemAppointmentClassStatus'", TextView.class);
    target.itemAppointmentClassName = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_name, "field 'itemAppointmentClassName'", TextView.class);
    target.itemAppointmentClassDate = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_date, "field 'itemAppointmentClassDate'", TextView.class);
    target.itemAppointmentClassAddress = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_address, "field 'itemAppointmentClassAddress'", TextView.class);
    target.itemAppointmentClassPayAmount = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_pay_amount, "field 'itemAppointmentClassPayAmount'", TextView.class);
    target.itemAppointmentClassDel = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_del, "field 'itemAppointmentClassDel'", TextView.class);
    target.itemAppointmentClassCancel = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_cancel, "field 'itemAppointmentClassCancel'", TextView.class);
    target.itemAppointmentClassPay = Utils.findRequiredViewAsType(source, R.id.item_appointment_class_pay, "field 'itemAppointmentClassPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderClassAdapter.ItemHolder target = this.target;
    // A second unbind call ends here, because the first call nulled target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.itemAppointmentClassTitle = null;
    target.itemAppointmentClassStatus = null;
    target.itemAppointmentClassName = null;
    target.itemAppointmentClassDate = null;
    target.itemAppointmentClassAddress = null;
    target.itemAppointmentClassPayAmount = null;
    target.itemAppointmentClassDel = null;
    target.itemAppointmentClassCancel = null;
    target.itemAppointmentClassPay = null;
  }
}
