/*
 * Binds the six views of an experience report row to the fields of
 * ExperienceReportAdapter.ItemHolder, and clears them again on unbind. The constructor is reached
 * through the holder's ButterKnife.bind call, and it looks up each view by ID inside the inflated
 * item_experience_report row. Each binding object may be unbound only once.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class ExperienceReportAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding sets. A null value here marks the binding as already cleared.
   */
  private ExperienceReportAdapter.ItemHolder target;

  @UiThread
  public ExperienceReportAdapter$ItemHolder_ViewBinding(ExperienceReportAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the ID is not in the row, and it casts the
    // view to the given type. Five of the views are TextViews.
    target.itemExperienceReportProject = Utils.findRequiredViewAsType(source, R.id.item_experience_report_project, "field 'itemExperienceReportProject'", TextView.class);
    target.itemExperienceReportData = Utils.findRequiredViewAsType(source, R.id.item_experience_report_data, "field 'itemExperienceReportData'", TextView.class);
    target.itemExperienceReportNote = Utils.findRequiredViewAsType(source, R.id.item_experience_report_note, "field 'itemExperienceReportNote'", TextView.class);
    target.itemExperienceReportResult = Utils.findRequiredViewAsType(source, R.id.item_experience_report_result, "field 'itemExperienceReportResult'", TextView.class);
    target.itemExperienceReportFile = Utils.findRequiredViewAsType(source, R.id.item_experience_report_file, "field 'itemExperienceReportFile'", TextView.class);
    // The last view is the only ImageView, so its ID must point to an ImageView in the layout or
    // the cast fails.
    target.itemExperienceReportNext = Utils.findRequiredViewAsType(source, R.id.item_experience_report_next, "field 'itemExperienceReportNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceReportAdapter.ItemHolder target = this.target;
    // Nulling this.target first makes a second unbind throw here rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExperienceReportProject = null;
    target.itemExperienceReportData = null;
    target.itemExperienceReportNote = null;
    target.itemExperienceReportResult = null;
    target.itemExperienceReportFile = null;
    target.itemExperienceReportNext = null;
  }
}
