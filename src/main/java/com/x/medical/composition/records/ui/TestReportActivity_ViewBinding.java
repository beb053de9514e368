/*
 * Connects TestReportActivity's three view fields to the views with matching ids, and clears them
 * again in unbind. Lookups run against the given view, or against the activity window's decor view
 * by default, and fail if a view is missing or has another type. unbind nulls the fields and its
 * own target, so a second call throws.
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

public class TestReportActivity_ViewBinding implements Unbinder {
  private TestReportActivity target;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target, View source) {
    this.target = target;

    target.acTestReportTopbar = Utils.findRequiredViewAsType(source, R.id.ac_test_report_topbar, "field 'acTestReportTopbar'", TopBar.class);
    target.acTestReportRv = Utils.findRequiredViewAsType(source, R.id.ac_test_report_rv, "field 'acTestReportRv'", RecyclerView.class);
    target.acTestReportEmpty = Utils.findRequiredViewAsType(source, R.id.ac_test_report_empty, "field 'acTestReportEmpty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTestReportTopbar = null;
    target.acTestReportRv = null;
    target.acTestReportEmpty = null;
  }
}
