/*
 * Binds the tab strip and pager views of a ClinicFragment from the fragment's inflated root, and
 * clears them again on unbind.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class ClinicFragment_ViewBinding implements Unbinder {
  private ClinicFragment target;

  @UiThread
  public ClinicFragment_ViewBinding(ClinicFragment target, View source) {
    this.target = target;

    target.fmClinicTab = Utils.findRequiredViewAsType(source, R.id.fm_clinic_tab, "field 'fmClinicTab'", TabLayout.class);
    target.fmClinicVp = Utils.findRequiredViewAsType(source, R.id.fm_clinic_vp, "field 'fmClinicVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicFragment target = this.target;
    // Nulling target marks the binding as released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmClinicTab = null;
    target.fmClinicVp = null;
  }
}
