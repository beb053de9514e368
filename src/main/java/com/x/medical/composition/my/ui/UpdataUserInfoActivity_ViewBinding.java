/*
 * Binds the top bar and text box of UpdataUserInfoActivity from its layout. unbind clears both
 * fields and throws if the bindings were already cleared.
 */
package com.x.medical.composition.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class UpdataUserInfoActivity_ViewBinding implements Unbinder {
  private UpdataUserInfoActivity target;

  @UiThread
  public UpdataUserInfoActivity_ViewBinding(UpdataUserInfoActivity target) {
    // Looks up views under the window decor view, which holds the content only after the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataUserInfoActivity_ViewBinding(UpdataUserInfoActivity target, View source) {
    this.target = target;

    target.acUpdataUserInfoTopbar = Utils.findRequiredViewAsType(source, R.id.ac_updata_user_info_topbar, "field 'acUpdataUserInfoTopbar'", TopBar.class);
    // Throws if the id is absent or the view found is not an EditText, so initViews can use both
    // fields without null checks.
    target.acUpdataUserInfoEt = Utils.findRequiredViewAsType(source, R.id.ac_updata_user_info_et, "field 'acUpdataUserInfoEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataUserInfoActivity target = this.target;
    // target is nulled just below, so this catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acUpdataUserInfoTopbar = null;
    target.acUpdataUserInfoEt = null;
  }
}
