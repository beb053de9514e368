/*
 * Binds TestDetailsActivity's single top bar field from the activity's decor view or from a given
 * root, and sets it back to null in unbind. The lookup is required, and a second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class TestDetailsActivity_ViewBinding implements Unbinder {
  private TestDetailsActivity target;

  @UiThread
  public TestDetailsActivity_ViewBinding(TestDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDetailsActivity_ViewBinding(TestDetailsActivity target, View source) {
    this.target = target;

    target.acTestDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_test_details_topbar, "field 'acTestDetailsTopbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTestDetailsTopbar = null;
  }
}
