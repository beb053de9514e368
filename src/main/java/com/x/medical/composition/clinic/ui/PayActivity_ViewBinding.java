/*
 * Connects PayActivity's layout views to its fields and sends clicks on the pay button to its
 * onViewClicked method. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one does the lookups. unbind later clears every field it set and removes
 * the click listener, so it is meant to run once, after the bindings exist.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PayActivity target;

  /**
   * Holds the pay button view so unbind can detach the click listener installed on it.
   */
  private View view2131296466;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the whole window decor view as the search root, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string when the id is absent from
    // source or the view has another type, so every listed view must exist in the layout.
    target.acPayTopbar = Utils.findRequiredViewAsType(source, R.id.ac_pay_topbar, "field 'acPayTopbar'", TopBar.class);
    target.acPayDoctorIv = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_iv, "field 'acPayDoctorIv'", ImageView.class);
    target.acPayDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_name, "field 'acPayDoctorName'", TextView.class);
    target.acPayDoctorOffice = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_office, "field 'acPayDoctorOffice'", TextView.class);
    target.acPayDoctorPosition = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_position, "field 'acPayDoctorPosition'", TextView.class);
    target.acPayDoctorGoodAt = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_good_at, "field 'acPayDoctorGoodAt'", TextView.class);
    target.acPayDoctorLanguage = Utils.findRequiredViewAsType(source, R.id.ac_pay_doctor_language, "field 'acPayDoctorLanguage'", TextView.class);
    target.acPayDate = Utils.findRequiredViewAsType(source, R.id.ac_pay_date, "field 'acPayDate'", TextView.class);
    target.acPayAddress = Utils.findRequiredViewAsType(source, R.id.ac_pay_address, "field 'acPayAddress'", TextView.class);
    target.acPayTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_total, "field 'acPayTotal'", TextView.class);
    target.acPayAlipayCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_alipay_cb, "field 'acPayAlipayCb'", CheckBox.class);
    target.acPayWechatCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_wechat_cb, "field 'acPayWechatCb'", CheckBox.class);
    target.acPayPayTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_pay_total, "field 'acPayPayTotal'", TextView.class);
    // The pay button is first looked up as a plain view because the same view is needed both for
    // the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ac_pay_pay_btn, "field 'acPayPayBtn' and method 'onViewClicked'");
    target.acPayPayBtn = Utils.castView(view, R.id.ac_pay_pay_btn, "field 'acPayPayBtn'", Button.class);
    view2131296466 = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acPayTime = Utils.findRequiredViewAsType(source, R.id.ac_pay_time, "field 'acPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acPayTopbar = null;
    target.acPayDoctorIv = null;
    target.acPayDoctorName = null;
    target.acPayDoctorOffice = null;
    target.acPayDoctorPosition = null;
    target.acPayDoctorGoodAt = null;
    target.acPayDoctorLanguage = null;
    target.acPayDate = null;
    target.acPayAddress = null;
    target.acPayTotal = null;
    target.acPayAlipayCb = null;
    target.acPayWechatCb = null;
    target.acPayPayTotal = null;
    target.acPayPayBtn = null;
    target.acPayTime = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
