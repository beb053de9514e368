/*
 * Connects the annotated fields of RegisterActivity to the views in its layout. Clicks on the
 * send-code, submit and protocol views go to its onViewClicked through DebouncingOnClickListener.
 * The constructor looks up each required view by id and casts it to the field's type. It keeps the
 * three clickable views in their own fields so unbind can remove their listeners. unbind clears
 * every bound field and listener and may run once per binding.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131492896;

  private View view2131492895;

  private View view2131492900;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the decor view of the activity's window, so it must run after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.acRegisterTopbar = Utils.findRequiredViewAsType(source, R.id.ac_register_topbar, "field 'acRegisterTopbar'", TopBar.class);
    target.acRegisterUserName = Utils.findRequiredViewAsType(source, R.id.ac_register_user_name, "field 'acRegisterUserName'", EditText.class);
    target.acRegisterUserCode = Utils.findRequiredViewAsType(source, R.id.ac_register_user_code, "field 'acRegisterUserCode'", EditText.class);
    // The untyped lookup is kept because the same view also needs a listener; if the id is
    // missing, the lookup fails with a description naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ac_register_send_code, "field 'acRegisterSendCode' and method 'onViewClicked'");
    target.acRegisterSendCode = Utils.castView(view, R.id.ac_register_send_code, "field 'acRegisterSendCode'", TextView.class);
    // Keeping the raw view here lets unbind reach it after the fields of target have been nulled.
    view2131492896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acRegisterUserPwd = Utils.findRequiredViewAsType(source, R.id.ac_register_user_pwd, "field 'acRegisterUserPwd'", EditText.class);
    target.acRegisterUserPwdSure = Utils.findRequiredViewAsType(source, R.id.ac_register_user_pwd_sure, "field 'acRegisterUserPwdSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_register_btn_sure, "field 'acRegisterBtnSure' and method 'onViewClicked'");
    target.acRegisterBtnSure = Utils.castView(view, R.id.ac_register_btn_sure, "field 'acRegisterBtnSure'", Button.class);
    view2131492895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_register_user_protocol, "field 'acRegisterUserProtocol' and method 'onViewClicked'");
    target.acRegisterUserProtocol = Utils.castView(view, R.id.ac_register_user_protocol, "field 'acRegisterUserProtocol'", TextView.class);
    view2131492900 = view;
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
    RegisterActivity target = this.target;
    // A second call fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acRegisterTopbar = null;
    target.acRegisterUserName = null;
    target.acRegisterUserCode = null;
    target.acRegisterSendCode = null;
    target.acRegisterUserPwd = null;
    target.acRegisterUserPwdSure = null;
    target.acRegisterBtnSure = null;
    target.acRegisterUserProtocol = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the final target,
    // so the views no longer refer back to the activity.
    view2131492896.setOnClickListener(null);
    view2131492896 = null;
    view2131492895.setOnClickListener(null);
    view2131492895 = null;
    view2131492900.setOnClickListener(null);
    view2131492900 = null;
  }
}
