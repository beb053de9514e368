/*
 * Wires ForgetPwdActivity to its layout. The constructor looks up the seven annotated views by id,
 * stores them in the activity's fields, and routes clicks on the send-code view and the confirm
 * button to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and both listeners.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View view2131492880;

  private View view2131492879;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type. A layout change therefore fails here instead of leaving a null field.
    target.acForgetPwdTopbar = Utils.findRequiredViewAsType(source, R.id.ac_forget_pwd_topbar, "field 'acForgetPwdTopbar'", TopBar.class);
    target.acForgetPwdUserName = Utils.findRequiredViewAsType(source, R.id.ac_forget_pwd_user_name, "field 'acForgetPwdUserName'", EditText.class);
    target.acForgetPwdUserCode = Utils.findRequiredViewAsType(source, R.id.ac_forget_pwd_user_code, "field 'acForgetPwdUserCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_forget_pwd_send_code, "field 'acForgetPwdSendCode' and method 'onViewClicked'");
    target.acForgetPwdSendCode = Utils.castView(view, R.id.ac_forget_pwd_send_code, "field 'acForgetPwdSendCode'", TextView.class);
    view2131492880 = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acForgetPwdUserPwd = Utils.findRequiredViewAsType(source, R.id.ac_forget_pwd_user_pwd, "field 'acForgetPwdUserPwd'", EditText.class);
    target.acForgetPwdUserPwdSure = Utils.findRequiredViewAsType(source, R.id.ac_forget_pwd_user_pwd_sure, "field 'acForgetPwdUserPwdSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_forget_pwd_btn_sure, "field 'acForgetPwdBtnSure' and method 'onViewClicked'");
    target.acForgetPwdBtnSure = Utils.castView(view, R.id.ac_forget_pwd_btn_sure, "field 'acForgetPwdBtnSure'", Button.class);
    view2131492879 = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acForgetPwdTopbar = null;
    target.acForgetPwdUserName = null;
    target.acForgetPwdUserCode = null;
    target.acForgetPwdSendCode = null;
    target.acForgetPwdUserPwd = null;
    target.acForgetPwdUserPwdSure = null;
    target.acForgetPwdBtnSure = null;

    // The anonymous listeners capture target, so removing them releases the activity.
    view2131492880.setOnClickListener(null);
    view2131492880 = null;
    view2131492879.setOnClickListener(null);
    view2131492879 = null;
  }
}
