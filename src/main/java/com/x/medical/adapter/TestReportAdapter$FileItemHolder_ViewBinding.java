/*
 * Binds the single RelativeLayout field of TestReportAdapter.FileItemHolder to its view in a row
 * and clears it on unbind. The constructor keeps the holder so unbind can null the field later; a
 * second unbind throws.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class TestReportAdapter$FileItemHolder_ViewBinding implements Unbinder {
  private TestReportAdapter.FileItemHolder target;

  @UiThread
  public TestReportAdapter$FileItemHolder_ViewBinding(TestReportAdapter.FileItemHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not a RelativeLayout.
    target.testReportFileView = Utils.findRequiredViewAsType(source, R.id.test_report_file_view, "field 'testReportFileView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportAdapter.FileItemHolder target = this.target;
    // target is nulled just below, so only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testReportFileView = null;
  }
}
