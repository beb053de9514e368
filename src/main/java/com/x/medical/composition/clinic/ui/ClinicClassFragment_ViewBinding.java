/*
 * Binds ClinicClassFragment's six view fields from the inflated layout and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws when a view is missing or
 * of the wrong type. unbind nulls every field, so code that runs after it, such as the fragment's
 * focus listener, must check for null; calling unbind twice throws because target is already null.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccj.poptabview.PopTabView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;

public class ClinicClassFragment_ViewBinding implements Unbinder {
  private ClinicClassFragment target;

  @UiThread
  public ClinicClassFragment_ViewBinding(ClinicClassFragment target, View source) {
    this.target = target;

    target.fmClinicClassEmpty = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_empty, "field 'fmClinicClassEmpty'", EmptyLayout.class);
    target.fmClinicClassPtrRv = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_ptr_rv, "field 'fmClinicClassPtrRv'", RecyclerView.class);
    target.fmClinicClassPtr = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_ptr, "field 'fmClinicClassPtr'", PtrClassicFrameLayout.class);
    target.fmClinicClassSearchEt = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_search_et, "field 'fmClinicClassSearchEt'", EditText.class);
    target.fmClinicClassSearchCancel = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_search_cancel, "field 'fmClinicClassSearchCancel'", TextView.class);
    target.fmClinicClassPoptab = Utils.findRequiredViewAsType(source, R.id.fm_clinic_class_poptab, "field 'fmClinicClassPoptab'", PopTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicClassFragment target = this.target;
    // target doubles as the bound flag: null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmClinicClassEmpty = null;
    target.fmClinicClassPtrRv = null;
    target.fmClinicClassPtr = null;
    target.fmClinicClassSearchEt = null;
    target.fmClinicClassSearchCancel = null;
    target.fmClinicClassPoptab = null;
  }
}
