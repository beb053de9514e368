/*
 * Connects a physical report ItemHolder to its title and note text views. The constructor stores
 * each view found by id, and unbind releases both.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class PhysicalReportAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PhysicalReportAdapter.ItemHolder target;

  @UiThread
  public PhysicalReportAdapter$ItemHolder_ViewBinding(PhysicalReportAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and the
    // quoted field text names the field.
    target.itemPhysicalReportTitle = Utils.findRequiredViewAsType(source, R.id.item_physical_report_title, "field 'itemPhysicalReportTitle'", TextView.class);
    target.itemPhysicalReportNote = Utils.findRequiredViewAsType(source, R.id.item_physical_report_note, "field 'itemPhysicalReportNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalReportAdapter.ItemHolder target = this.target;
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPhysicalReportTitle = null;
    target.itemPhysicalReportNote = null;
  }
}
