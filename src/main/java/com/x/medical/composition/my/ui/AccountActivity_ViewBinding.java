/*
 * Binds AccountActivity's top bar from its layout through ButterKnife's Unbinder contract, and
 * clears that field again on unbind.
 */
package com.x.medical.composition.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // When no root view is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.acAccountTopbar = Utils.findRequiredViewAsType(source, R.id.ac_account_topbar, "field 'acAccountTopbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAccountTopbar = null;
  }
}
