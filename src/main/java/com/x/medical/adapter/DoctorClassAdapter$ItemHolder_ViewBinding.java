/*
 * Binds the six views of a doctor list row to the fields of DoctorClassAdapter.ItemHolder, and
 * later clears them. The constructor runs when the holder's constructor calls ButterKnife.bind,
 * and it looks up each view by ID inside the inflated row. unbind reverses that work and may be
 * called only once for each binding.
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

public class DoctorClassAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DoctorClassAdapter.ItemHolder target;

  @UiThread
  public DoctorClassAdapter$ItemHolder_ViewBinding(DoctorClassAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the row has no view with that
    // ID. It also casts the found view to the given class, so the IDs and widget types in
    // item_doctor_class must stay in step with these lines.
    target.itemDoctorClassIv = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_iv, "field 'itemDoctorClassIv'", ImageView.class);
    target.itemDoctorClassName = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_name, "field 'itemDoctorClassName'", TextView.class);
    target.itemDoctorClassOffice = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_office, "field 'itemDoctorClassOffice'", TextView.class);
    target.itemDoctorClassGoodAt = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_good_at, "field 'itemDoctorClassGoodAt'", TextView.class);
    target.itemDoctorClassLanguage = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_language, "field 'itemDoctorClassLanguage'", TextView.class);
    target.itemDoctorClassPosition = Utils.findRequiredViewAsType(source, R.id.item_doctor_class_position, "field 'itemDoctorClassPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorClassAdapter.ItemHolder target = this.target;
    // this.target is cleared before the fields, so a repeated call throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDoctorClassIv = null;
    target.itemDoctorClassName = null;
    target.itemDoctorClassOffice = null;
    target.itemDoctorClassGoodAt = null;
    target.itemDoctorClassLanguage = null;
    target.itemDoctorClassPosition = null;
  }
}
