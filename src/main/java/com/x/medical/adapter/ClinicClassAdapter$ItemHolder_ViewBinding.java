/*
 * Binds one ImageView and four TextViews of a clinic class row holder to views found by id under
 * the row root, and clears them on unbind. Every lookup runs in the constructor, so the holder is
 * complete when it returns. Unbind may run only once, since it nulls the stored holder before
 * clearing its fields.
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

public class ClinicClassAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ClinicClassAdapter.ItemHolder target;

  @UiThread
  public ClinicClassAdapter$ItemHolder_ViewBinding(ClinicClassAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or the view is not of the requested
    // class.
    target.itemClinicClassIv = Utils.findRequiredViewAsType(source, R.id.item_clinic_class_iv, "field 'itemClinicClassIv'", ImageView.class);
    target.itemClinicClassName = Utils.findRequiredViewAsType(source, R.id.item_clinic_class_name, "field 'itemClinicClassName'", TextView.class);
    target.itemClinicClassIntro = Utils.findRequiredViewAsType(source, R.id.item_clinic_class_intro, "field 'itemClinicClassIntro'", TextView.class);
    target.itemClinicClassSection = Utils.findRequiredViewAsType(source, R.id.item_clinic_class_section, "field 'itemClinicClassSection'", TextView.class);
    target.itemClinicClassFeaturesUnit = Utils.findRequiredViewAsType(source, R.id.item_clinic_class_features_unit, "field 'itemClinicClassFeaturesUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicClassAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.itemClinicClassIv = null;
    target.itemClinicClassName = null;
    target.itemClinicClassIntro = null;
    target.itemClinicClassSection = null;
    target.itemClinicClassFeaturesUnit = null;
  }
}
