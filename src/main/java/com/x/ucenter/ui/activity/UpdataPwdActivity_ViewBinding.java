/*
 * Connects the views of the UpdataPwdActivity layout to the activity's fields and wires its
 * confirm button to onViewClicked; unbind undoes all of it. The constructor looks up each view by
 * id and casts it, failing fast if a view is missing or has the wrong type. unbind clears the
 * fields and the click listener and may run only once.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class UpdataPwdActivity_ViewBinding implements Unbinder {
  private UpdataPwdActivity target;

  private View view2131492879;

  @UiThread
  public UpdataPwdActivity_ViewBinding(UpdataPwdActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPwdActivity_ViewBinding(final UpdataPwdActivity target, View source) {
    this.target = target;

    View view;
    target.acUpdataPwdTopbar = Utils.findRequiredViewAsType(source, R.id.ac_updata_pwd_topbar, "field 'acUpdataPwdTopbar'", TopBar.class);
    target.acUpdataPwdOldUserPwd = Utils.findRequiredViewAsType(source, R.id.ac_updata_pwd_old_user_pwd, "field 'acUpdataPwdOldUserPwd'", EditText.class);
    target.acUpdataPwdUserPwd = Utils.findRequiredViewAsType(source, R.id.ac_updata_pwd_user_pwd, "field 'acUpdataPwdUserPwd'", EditText.class);
    target.acUpdataPwdUserPwdSure = Utils.findRequiredViewAsType(source, R.id.ac_updata_pwd_user_pwd_sure, "field 'acUpdataPwdUserPwdSure'", EditText.class);
    // The button is looked up as a plain View first and kept in view2131492879, so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.ac_forget_pwd_btn_sure, "field 'acForgetPwdBtnSure' and method 'onViewClicked'");
    target.acForgetPwdBtnSure = Utils.castView(view, R.id.ac_forget_pwd_btn_sure, "field 'acForgetPwdBtnSure'", Button.class);
    view2131492879 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which limits
    // duplicate onViewClicked calls.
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
    UpdataPwdActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acUpdataPwdTopbar = null;
    target.acUpdataPwdOldUserPwd = null;
    target.acUpdataPwdUserPwd = null;
    target.acUpdataPwdUserPwdSure = null;
    target.acForgetPwdBtnSure = null;

    view2131492879.setOnClickListener(null);
    view2131492879 = null;
  }
}
