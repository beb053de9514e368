/*
 * Connects PayResultActivity's layout views to its annotated fields. No click listeners are
 * installed, so unbind only has to clear the fields and the target.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches the whole window decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from source or the
    // view has another type, so all eight views must exist in the layout.
    target.acPayResultTopbar = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_topbar, "field 'acPayResultTopbar'", TopBar.class);
    target.acPayTrainResultOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_order_num, "field 'acPayTrainResultOrderNum'", TextView.class);
    target.acPayResultAppointmentDoctorIv = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_doctor_iv, "field 'acPayResultAppointmentDoctorIv'", ImageView.class);
    target.acPayResultAppointmentDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_doctor_name, "field 'acPayResultAppointmentDoctorName'", TextView.class);
    target.acPayResultAppointmentDoctorDep = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_doctor_dep, "field 'acPayResultAppointmentDoctorDep'", TextView.class);
    target.acPayResultAppointmentHospital = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_hospital, "field 'acPayResultAppointmentHospital'", TextView.class);
    target.acPayResultAppointmentDate = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_date, "field 'acPayResultAppointmentDate'", TextView.class);
    target.acPayResultAppointmentPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_pay_result_appointment_pay_amount, "field 'acPayResultAppointmentPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.acPayResultTopbar = null;
    target.acPayTrainResultOrderNum = null;
    target.acPayResultAppointmentDoctorIv = null;
    target.acPayResultAppointmentDoctorName = null;
    target.acPayResultAppointmentDoctorDep = null;
    target.acPayResultAppointmentHospital = null;
    target.acPayResultAppointmentDate = null;
    target.acPayResultAppointmentPayAmount = null;
  }
}
