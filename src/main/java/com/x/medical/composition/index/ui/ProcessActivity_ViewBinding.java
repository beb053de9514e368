/*
 * Binds ProcessActivity's single top-bar field to its view by id and sets it back to null on
 * unbind.
 */
package com.x.medical.composition.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class ProcessActivity_ViewBinding implements Unbinder {
  private ProcessActivity target;

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target) {
    // The search root defaults to the window's decor view, which covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target, View source) {
    this.target = target;

    target.acProcessTopbar = Utils.findRequiredViewAsType(source, R.id.ac_process_topbar, "field 'acProcessTopbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessActivity target = this.target;
    // Guards against a repeated unbind: target is nulled below, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acProcessTopbar = null;
  }
}
