/*
 * Binds the payment result screen's eight views (a top bar and seven text views) to the activity's
 * fields and clears them again on unbind. The constructor fills each field from a view found by id
 * under the root. unbind() nulls the same fields and may run only once. No listeners are attached
 * here.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayTrainResultActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(). A null value means the bindings are already cleared.
   */
  private PayTrainResultActivity target;

  @UiThread
  public PayTrainResultActivity_ViewBinding(PayTrainResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrainResultActivity_ViewBinding(PayTrainResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has an unexpected type. A layout change that
    // drops or retypes one of these views therefore fails at bind time, not later.
    target.acPayTrainResultBack = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_back, "field 'acPayTrainResultBack'", TopBar.class);
    target.acPayTrainResultOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_order_num, "field 'acPayTrainResultOrderNum'", TextView.class);
    target.acPayTrainResultTrainDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_doctor_name, "field 'acPayTrainResultTrainDoctorName'", TextView.class);
    target.acPayTrainResultTrainDoctorDep = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_doctor_dep, "field 'acPayTrainResultTrainDoctorDep'", TextView.class);
    target.acPayTrainResultTrainHospital = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_hospital, "field 'acPayTrainResultTrainHospital'", TextView.class);
    target.acPayTrainResultTrainAddress = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_address, "field 'acPayTrainResultTrainAddress'", TextView.class);
    target.acPayTrainResultTrainDate = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_date, "field 'acPayTrainResultTrainDate'", TextView.class);
    target.acPayTrainResultTrainPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_result_train_pay_amount, "field 'acPayTrainResultTrainPayAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a repeated unbind() throws at the
    // check instead of running again.
    PayTrainResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acPayTrainResultBack = null;
    target.acPayTrainResultOrderNum = null;
    target.acPayTrainResultTrainDoctorName = null;
    target.acPayTrainResultTrainDoctorDep = null;
    target.acPayTrainResultTrainHospital = null;
    target.acPayTrainResultTrainAddress = null;
    target.acPayTrainResultTrainDate = null;
    target.acPayTrainResultTrainPayAmount = null;
  }
}
