/*
 * Assigns PhysicalReportActivity's top bar, list and empty layout fields from views found by id,
 * and sets them back to null in unbind. The single-argument constructor searches the activity's
 * decor view. Each lookup is required and checked against the expected class.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class PhysicalReportActivity_ViewBinding implements Unbinder {
  private PhysicalReportActivity target;

  @UiThread
  public PhysicalReportActivity_ViewBinding(PhysicalReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalReportActivity_ViewBinding(PhysicalReportActivity target, View source) {
    this.target = target;

    target.acPhysicalReportTopbar = Utils.findRequiredViewAsType(source, R.id.ac_physical_report_topbar, "field 'acPhysicalReportTopbar'", TopBar.class);
    target.acPhysicalReportRv = Utils.findRequiredViewAsType(source, R.id.ac_physical_report_rv, "field 'acPhysicalReportRv'", RecyclerView.class);
    target.acPhysicalReportEmpty = Utils.findRequiredViewAsType(source, R.id.ac_physical_report_empty, "field 'acPhysicalReportEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind throws IllegalStateException rather than
    // clearing the fields again.
    this.target = null;

    target.acPhysicalReportTopbar = null;
    target.acPhysicalReportRv = null;
    target.acPhysicalReportEmpty = null;
  }
}
