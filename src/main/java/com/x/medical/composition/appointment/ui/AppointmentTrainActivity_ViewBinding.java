/*
 * Connects AppointmentTrainActivity's view fields and click handler to the views of a layout. The
 * constructor finds each view by id, assigns it to the matching activity field, and sends clicks
 * on the four action buttons to onViewClicked through debouncing listeners. It keeps those four
 * buttons so unbind can detach their listeners. unbind clears every field and listener it set and
 * throws if it is called a second time.
 */
package com.x.medical.composition.appointment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class AppointmentTrainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private AppointmentTrainActivity target;

  /**
   * These button references are held only so unbind can remove their click listeners.
   */
  private View delClickView;
  private View cancelClickView;
  private View payClickView;
  private View completedClickView;

  @UiThread
  public AppointmentTrainActivity_ViewBinding(AppointmentTrainActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentTrainActivity_ViewBinding(final AppointmentTrainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted field name goes into that message.
    target.acAppointmentTrainTopbar = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_topbar, "field 'acAppointmentTrainTopbar'", TopBar.class);
    target.acAppointmentTrainDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_doctor_name, "field 'acAppointmentTrainDoctorName'", TextView.class);
    target.acAppointmentTrainDoctorDep = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_doctor_dep, "field 'acAppointmentTrainDoctorDep'", TextView.class);
    target.acAppointmentTrainHospital = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_hospital, "field 'acAppointmentTrainHospital'", TextView.class);
    target.acAppointmentTrainAddress = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_address, "field 'acAppointmentTrainAddress'", TextView.class);
    target.acAppointmentTrainDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_date, "field 'acAppointmentTrainDate'", TextView.class);
    target.acAppointmentTrainPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_pay_amount, "field 'acAppointmentTrainPayAmount'", TextView.class);
    target.acAppointmentTrainOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_order_num, "field 'acAppointmentTrainOrderNum'", TextView.class);
    target.acAppointmentTrainDownDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_down_date, "field 'acAppointmentTrainDownDate'", TextView.class);
    target.acAppointmentTrainPayDate = Utils.findRequiredViewAsType(source, R.id.ac_appointment_train_pay_date, "field 'acAppointmentTrainPayDate'", TextView.class);
    // Buttons are found and cast in two steps because the same View also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ac_appointment_train_del, "field 'acAppointmentTrainDel' and method 'onViewClicked'");
    target.acAppointmentTrainDel = Utils.castView(view, R.id.ac_appointment_train_del, "field 'acAppointmentTrainDel'", Button.class);
    delClickView = view;
    // DebouncingOnClickListener ignores further clicks for a short window after one is handled,
    // which guards against double taps starting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_train_cancel, "field 'acAppointmentTrainCancel' and method 'onViewClicked'");
    target.acAppointmentTrainCancel = Utils.castView(view, R.id.ac_appointment_train_cancel, "field 'acAppointmentTrainCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_train_pay, "field 'acAppointmentTrainPay' and method 'onViewClicked'");
    target.acAppointmentTrainPay = Utils.castView(view, R.id.ac_appointment_train_pay, "field 'acAppointmentTrainPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_appointment_train_completed, "field 'acAppointmentTrainCompleted' and method 'onViewClicked'");
    target.acAppointmentTrainCompleted = Utils.castView(view, R.id.ac_appointment_train_completed, "field 'acAppointmentTrainCompleted'", Button.class);
    completedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentTrainActivity target = this.target;
    // A second unbind fails fast, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAppointmentTrainTopbar = null;
    target.acAppointmentTrainDoctorName = null;
    target.acAppointmentTrainDoctorDep = null;
    target.acAppointmentTrainHospital = null;
    target.acAppointmentTrainAddress = null;
    target.acAppointmentTrainDate = null;
    target.acAppointmentTrainPayAmount = null;
    target.acAppointmentTrainOrderNum = null;
    target.acAppointmentTrainDownDate = null;
    target.acAppointmentTrainPayDate = null;
    target.acAppointmentTrainDel = null;
    target.acAppointmentTrainCancel = null;
    target.acAppointmentTrainPay = null;
    target.acAppointmentTrainCompleted = null;

    // Removing the listeners ends their anonymous classes' hold on the activity.
    delClickView.setOnClickListener(null);
    delClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    completedClickView.setOnClickListener(null);
    completedClickView = null;
  }
}
