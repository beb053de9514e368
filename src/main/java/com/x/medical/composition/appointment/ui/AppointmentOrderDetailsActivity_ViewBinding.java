/*
 * Links AppointmentOrderDetailsActivity's annotated fields to the views of its layout, in the
 * manner of ButterKnife's generated binders. The constructor looks up each id under a root view,
 * casts it to the field's type and assigns it to the target, and gives the four action buttons a
 * debounced listener that calls target.onViewClicked. unbind reverses this: it clears the fields
 * and removes the listeners, and it may only be called once. The layout must already be in place
 * when the constructor runs, or the required-view lookups throw.
 */
package com.x.medical.composition.appointment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class AppointmentOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the binding as already cleared.
   */
  private AppointmentOrderDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are nulled.
   */
  private View delClickView;
  private View cancelClickView;
  private View payClickView;
  private View refundClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public AppointmentOrderDetailsActivity_ViewBinding(AppointmentOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderDetailsActivity_ViewBinding(final AppointmentOrderDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.acAppointmentOrderDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_topbar, "field 'acAppointmentOrderDetailsTopbar'", TopBar.class);
    target.acAppointmentOrderDetailsDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_doctor_name, "field 'acAppointmentOrderDetailsDoctorName'", TextView.class);
    target.acAppointmentOrderDetailsDoctorDep = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_doctor_dep, "field 'acAppointmentOrderDetailsDoctorDep'", TextView.class);
    target.acAppointmentOrderDetailsHospital = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_hospital, "field 'acAppointmentOrderDetailsHospital'", TextView.class);
    target.acAppointmentOrderDetailsDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_date, "field 'acAppointmentOrderDetailsDate'", TextView.class);
    target.acAppointmentOrderDetailsPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_pay_amount, "field 'acAppointmentOrderDetailsPayAmount'", TextView.class);
    target.acAppointmentOrderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_order_num, "field 'acAppointmentOrderDetailsOrderNum'", TextView.class);
    target.acAppointmentOrderDetailsDownDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_down_date, "field 'acAppointmentOrderDetailsDownDate'", TextView.class);
    target.acAppointmentOrderDetailsPayDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_pay_date, "field 'acAppointmentOrderDetailsPayDate'", TextView.class);
    View view;
    // The button is found and cast in two steps because the same view also gets a click listener;
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ac_appointment_order_details_del, "field 'acAppointmentOrderDetailsDel' and method 'onViewClicked'");
    target.acAppointmentOrderDetailsDel = Utils.castView(view, R.id.ac_appointment_order_details_del, "field 'acAppointmentOrderDetailsDel'", Button.class);
    delClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_order_details_cancel, "field 'acAppointmentOrderDetailsCancel' and method 'onViewClicked'");
    target.acAppointmentOrderDetailsCancel = Utils.castView(view, R.id.ac_appointment_order_details_cancel, "field 'acAppointmentOrderDetailsCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_order_details_pay, "field 'acAppointmentOrderDetailsPay' and method 'onViewClicked'");
    target.acAppointmentOrderDetailsPay = Utils.castView(view, R.id.ac_appointment_order_details_pay, "field 'acAppointmentOrderDetailsPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_order_details_refund, "field 'acAppointmentOrderDetailsRefund' and method 'onViewClicked'");
    target.acAppointmentOrderDetailsRefund = Utils.castView(view, R.id.ac_appointment_order_details_refund, "field 'acAppointmentOrderDetailsRefund'", Button.class);
    refundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The doctor image is bound after the buttons; each lookup is independent, so the order does
    // not matter.
    target.acAppointmentOrderDetailsDoctorIv = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_details_doctor_iv, "field 'acAppointmentOrderDetailsDoctorIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.acAppointmentOrderDetailsTopbar = null;
    target.acAppointmentOrderDetailsDoctorName = null;
    target.acAppointmentOrderDetailsDoctorDep = null;
    target.acAppointmentOrderDetailsHospital = null;
    target.acAppointmentOrderDetailsDate = null;
    target.acAppointmentOrderDetailsPayAmount = null;
    target.acAppointmentOrderDetailsOrderNum = null;
    target.acAppointmentOrderDetailsDownDate = null;
    target.acAppointmentOrderDetailsPayDate = null;
    target.acAppointmentOrderDetailsDel = null;
    target.acAppointmentOrderDetailsCancel = null;
    target.acAppointmentOrderDetailsPay = null;
    target.acAppointmentOrderDetailsRefund = null;
    target.acAppointmentOrderDetailsDoctorIv = null;

    // Removing the listeners drops the views' references back to the target through the anonymous
    // listener classes.
    delClickView.setOnClickListener(null);
    delClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    refundClickView.setOnClickListener(null);
    refundClickView = null;
  }
}
