/*
 * Binds the four TextViews and the LinearLayout of a case record row holder to views found by id
 * under the row root, and unbinds them once. Every lookup happens in the constructor. Unbind drops
 * the holder reference first, so a repeat call throws instead of touching the holder again.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class CaseRecordsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CaseRecordsAdapter.ItemHolder target;

  @UiThread
  public CaseRecordsAdapter$ItemHolder_ViewBinding(CaseRecordsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.itemCaseRecordsDate = Utils.findRequiredViewAsType(source, R.id.item_case_records_date, "field 'itemCaseRecordsDate'", TextView.class);
    target.itemCaseRecordsDoctor = Utils.findRequiredViewAsType(source, R.id.item_case_records_doctor, "field 'itemCaseRecordsDoctor'", TextView.class);
    target.itemCaseRecordsClinic = Utils.findRequiredViewAsType(source, R.id.item_case_records_clinic, "field 'itemCaseRecordsClinic'", TextView.class);
    target.itemCaseRecordsType = Utils.findRequiredViewAsType(source, R.id.item_case_records_type, "field 'itemCaseRecordsType'", TextView.class);
    // The container is bound separately from the type TextView so the adapter can hide the whole
    // type line at once.
    target.itemCaseRecordsTypeLl = Utils.findRequiredViewAsType(source, R.id.item_case_records_type_ll, "field 'itemCaseRecordsTypeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecordsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets the null check above catch a second
    // unbind.
    this.target = null;

    target.itemCaseRecordsDate = null;
    target.itemCaseRecordsDoctor = null;
    target.itemCaseRecordsClinic = null;
    target.itemCaseRecordsType = null;
    target.itemCaseRecordsTypeLl = null;
  }
}
