/*
 * Binds the payment screen's views to the activity's fields and wires its pay button to the
 * activity's click handler. The constructor looks up each view by id under a root view and stores
 * it on the target. unbind() later clears those fields and removes the button's listener. The
 * binding owns the target reference until unbind, and unbind may run only once.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayTrainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses it to tell whether it has
   * already run.
   */
  private PayTrainActivity target;

  /**
   * Kept only so unbind() can take the click listener off the button again.
   */
  private View acPayTrainPayBtnView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be found somewhere in
   * the activity's whole view tree.
   */
  @UiThread
  public PayTrainActivity_ViewBinding(PayTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrainActivity_ViewBinding(final PayTrainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // hold all twelve views before binding succeeds.
    target.acPayTrainTopbar = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_topbar, "field 'acPayTrainTopbar'", TopBar.class);
    target.acPayTrainDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_doctor_name, "field 'acPayTrainDoctorName'", TextView.class);
    target.acPayTrainDoctorDep = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_doctor_dep, "field 'acPayTrainDoctorDep'", TextView.class);
    target.acPayTrainHospital = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_hospital, "field 'acPayTrainHospital'", TextView.class);
    target.acPayTrainAddress = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_address, "field 'acPayTrainAddress'", TextView.class);
    target.acPayTrainAppointmentDate = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_appointment_date, "field 'acPayTrainAppointmentDate'", TextView.class);
    target.acPayTrainTime = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_time, "field 'acPayTrainTime'", TextView.class);
    target.acPayTrainTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_total, "field 'acPayTrainTotal'", TextView.class);
    target.acPayTrainAlipayCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_alipay_cb, "field 'acPayTrainAlipayCb'", CheckBox.class);
    target.acPayTrainWechatCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_wechat_cb, "field 'acPayTrainWechatCb'", CheckBox.class);
    target.acPayTrainPayTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_train_pay_total, "field 'acPayTrainPayTotal'", TextView.class);
    // The pay button is found first as a plain View so the same instance can be cast into the
    // field and also get the click listener.
    view = Utils.findRequiredView(source, R.id.ac_pay_train_pay_btn, "field 'acPayTrainPayBtn' and method 'onViewClicked'");
    target.acPayTrainPayBtn = Utils.castView(view, R.id.ac_pay_train_pay_btn, "field 'acPayTrainPayBtn'", Button.class);
    acPayTrainPayBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts onViewClicked()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second call hits the check above
    // and throws instead of clearing twice.
    PayTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acPayTrainTopbar = null;
    target.acPayTrainDoctorName = null;
    target.acPayTrainDoctorDep = null;
    target.acPayTrainHospital = null;
    target.acPayTrainAddress = null;
    target.acPayTrainAppointmentDate = null;
    target.acPayTrainTime = null;
    target.acPayTrainTotal = null;
    target.acPayTrainAlipayCb = null;
    target.acPayTrainWechatCb = null;
    target.acPayTrainPayTotal = null;
    target.acPayTrainPayBtn = null;

    // Without this the button would keep a listener that points at the activity after unbind.
    acPayTrainPayBtnView.setOnClickListener(null);
    acPayTrainPayBtnView = null;
  }
}
