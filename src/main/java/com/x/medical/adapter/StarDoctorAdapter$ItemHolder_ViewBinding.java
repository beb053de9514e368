/*
 * Binds the six TextView fields of StarDoctorAdapter.ItemHolder to views in an inflated row and
 * later clears them. The constructor looks up each view by resource id under source and stores it
 * in the holder, keeping the holder in target. unbind nulls target and then each field, so a
 * binding can be undone only once.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class StarDoctorAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StarDoctorAdapter.ItemHolder target;

  @UiThread
  public StarDoctorAdapter$ItemHolder_ViewBinding(StarDoctorAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not a TextView,
    // findRequiredViewAsType throws, and the quoted field name appears in that error.
    target.itemStarDoctorName = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_name, "field 'itemStarDoctorName'", TextView.class);
    target.itemStarDoctorSection = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_section, "field 'itemStarDoctorSection'", TextView.class);
    target.itemStarDoctorJob = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_job, "field 'itemStarDoctorJob'", TextView.class);
    target.itemStarDoctorLanguage = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_language, "field 'itemStarDoctorLanguage'", TextView.class);
    target.itemStarDoctorCity = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_city, "field 'itemStarDoctorCity'", TextView.class);
    target.itemStarDoctorGoodAt = Utils.findRequiredViewAsType(source, R.id.item_star_doctor_good_at, "field 'itemStarDoctorGoodAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDoctorAdapter.ItemHolder target = this.target;
    // After the first unbind, target is null, so any later call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemStarDoctorName = null;
    target.itemStarDoctorSection = null;
    target.itemStarDoctorJob = null;
    target.itemStarDoctorLanguage = null;
    target.itemStarDoctorCity = null;
    target.itemStarDoctorGoodAt = null;
  }
}
