/*
 * Binds the five TextView fields of TestReportAdapter.ItemHolder to views in an inflated report
 * row and clears them again. The constructor resolves each field by resource id within source and
 * keeps the holder. unbind reads and nulls that reference first, then nulls each view field.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class TestReportAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TestReportAdapter.ItemHolder target;

  @UiThread
  public TestReportAdapter$ItemHolder_ViewBinding(TestReportAdapter.ItemHolder target, View source) {
    this.target = target;

    // Every id must exist under source and be a TextView, or the lookup throws with the quoted
    // field name in its message.
    target.itemTestReportProject = Utils.findRequiredViewAsType(source, R.id.item_test_report_project, "field 'itemTestReportProject'", TextView.class);
    target.itemTestReportData = Utils.findRequiredViewAsType(source, R.id.item_test_report_data, "field 'itemTestReportData'", TextView.class);
    target.itemTestReportNote = Utils.findRequiredViewAsType(source, R.id.item_test_report_note, "field 'itemTestReportNote'", TextView.class);
    target.itemTestReportResult = Utils.findRequiredViewAsType(source, R.id.item_test_report_result, "field 'itemTestReportResult'", TextView.class);
    target.itemTestExaminationResult = Utils.findRequiredViewAsType(source, R.id.item_test_examination_result, "field 'itemTestExaminationResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportAdapter.ItemHolder target = this.target;
    // this.target is set to null right after this check, so calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTestReportProject = null;
    target.itemTestReportData = null;
    target.itemTestReportNote = null;
    target.itemTestReportResult = null;
    target.itemTestExaminationResult = null;
  }
}
