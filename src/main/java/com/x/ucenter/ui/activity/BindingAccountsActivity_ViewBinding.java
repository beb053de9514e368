/*
 * Assigns the seven views of BindingAccountsActivity to its fields and routes clicks on the
 * send-code view, the confirm button and the protocol text to its onViewClicked. The three
 * clickable views are also kept here so unbind can remove their listeners after nulling the
 * activity's fields. unbind can run only once per instance.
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
import com.x.uikit.widget.ClearEditText;
import com.x.uikit.widget.TopBar;

public class BindingAccountsActivity_ViewBinding implements Unbinder {
  private BindingAccountsActivity target;

  /**
   * These hold the send-code view, the confirm button and the protocol view in that order, so
   * unbind can clear the listeners set in the constructor.
   */
  private View view2131492869;
  private View view2131492868;
  private View view2131492873;

  @UiThread public BindingAccountsActivity_ViewBinding(BindingAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public BindingAccountsActivity_ViewBinding(final BindingAccountsActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.acBindingAccountsTopbar = Utils.findRequiredViewAsType(source,
        R.id.ac_binding_accounts_topbar, "field 'acBindingAccountsTopbar'", TopBar.class);
    target.acBindingAccountsUserName = Utils.findRequiredViewAsType(source,
        R.id.ac_binding_accounts_user_name, "field 'acBindingAccountsUserName'",
        ClearEditText.class);
    target.acBindingAccountsUserCode = Utils.findRequiredViewAsType(source,
        R.id.ac_binding_accounts_user_code, "field 'acBindingAccountsUserCode'", EditText.class);
    // Looking the view up untyped first keeps a plain View for the listener, while castView gives
    // the field its typed reference and fails with the field name on a type mismatch.
    view = Utils.findRequiredView(source, R.id.ac_binding_accounts_send_code,
        "field 'acBindingAccountsSendCode' and method 'onViewClicked'");
    target.acBindingAccountsSendCode = Utils.castView(view, R.id.ac_binding_accounts_send_code,
        "field 'acBindingAccountsSendCode'", TextView.class);
    view2131492869 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled. It forwards the clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acBindingAccountsUserPwd = Utils.findRequiredViewAsType(source,
        R.id.ac_binding_accounts_user_pwd, "field 'acBindingAccountsUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_binding_accounts_btn_sure,
        "field 'acBindingAccountsBtnSure' and method 'onViewClicked'");
    target.acBindingAccountsBtnSure = Utils.castView(view, R.id.ac_binding_accounts_btn_sure,
        "field 'acBindingAccountsBtnSure'", Button.class);
    view2131492868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_binding_accounts_user_protocol,
        "field 'acBindingAccountsUserProtocol' and method 'onViewClicked'");
    target.acBindingAccountsUserProtocol = Utils.castView(view,
        R.id.ac_binding_accounts_user_protocol, "field 'acBindingAccountsUserProtocol'",
        TextView.class);
    view2131492873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper @Override public void unbind() {
    BindingAccountsActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. Then the listeners are removed from the saved views,
    // which drops the anonymous listeners' reference to target.
    target.acBindingAccountsTopbar = null;
    target.acBindingAccountsUserName = null;
    target.acBindingAccountsUserCode = null;
    target.acBindingAccountsSendCode = null;
    target.acBindingAccountsUserPwd = null;
    target.acBindingAccountsBtnSure = null;
    target.acBindingAccountsUserProtocol = null;

    view2131492869.setOnClickListener(null);
    view2131492869 = null;
    view2131492868.setOnClickListener(null);
    view2131492868 = null;
    view2131492873.setOnClickListener(null);
    view2131492873 = null;
  }
}
