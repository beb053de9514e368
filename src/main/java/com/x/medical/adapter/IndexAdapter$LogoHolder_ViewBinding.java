/*
 * Connects the logo row holder to its four LinearLayout tiles: the constructor finds each by id
 * and stores it, and unbind clears all four and forgets the holder so it cannot be unbound twice.
 * The holder's own constructor relies on these fields being set before it attaches click
 * listeners.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class IndexAdapter$LogoHolder_ViewBinding implements Unbinder {
  private IndexAdapter.LogoHolder target;

  @UiThread
  public IndexAdapter$LogoHolder_ViewBinding(IndexAdapter.LogoHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or is not a
    // LinearLayout, so the row layout must contain all four ids.
    target.itemIndexLogoAppointment = Utils.findRequiredViewAsType(source, R.id.item_index_logo_appointment, "field 'itemIndexLogoAppointment'", LinearLayout.class);
    target.itemIndexLogoMedicalClinic = Utils.findRequiredViewAsType(source, R.id.item_index_logo_medical_clinic, "field 'itemIndexLogoMedicalClinic'", LinearLayout.class);
    target.itemIndexLogoHealthRecord = Utils.findRequiredViewAsType(source, R.id.item_index_logo_health_record, "field 'itemIndexLogoHealthRecord'", LinearLayout.class);
    target.itemIndexLogoMedicalDirectTrain = Utils.findRequiredViewAsType(source, R.id.item_index_logo_medical_direct_train, "field 'itemIndexLogoMedicalDirectTrain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.LogoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexLogoAppointment = null;
    target.itemIndexLogoMedicalClinic = null;
    target.itemIndexLogoHealthRecord = null;
    target.itemIndexLogoMedicalDirectTrain = null;
  }
}
