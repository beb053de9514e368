/*
 * Binds the six views of a ClinicProfileActivity to its fields and clears them on unbind. Every
 * lookup is required: if the layout lacks an id or holds the wrong view type, construction fails
 * with an exception naming the field. None of these views get listeners, so unbind only nulls the
 * fields.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class ClinicProfileActivity_ViewBinding implements Unbinder {
  private ClinicProfileActivity target;

  @UiThread
  public ClinicProfileActivity_ViewBinding(ClinicProfileActivity target) {
    // Views are looked up under the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicProfileActivity_ViewBinding(ClinicProfileActivity target, View source) {
    this.target = target;

    target.acClinicProfileTopbar = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_topbar, "field 'acClinicProfileTopbar'", TopBar.class);
    target.acClinicProfileImg = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_img, "field 'acClinicProfileImg'", ImageView.class);
    target.acClinicProfileName = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_name, "field 'acClinicProfileName'", TextView.class);
    target.acClinicProfileFeaturesUnit = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_features_unit, "field 'acClinicProfileFeaturesUnit'", TextView.class);
    target.acClinicProfileAddress = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_address, "field 'acClinicProfileAddress'", TextView.class);
    target.acClinicProfileIntro = Utils.findRequiredViewAsType(source, R.id.ac_clinic_profile_intro, "field 'acClinicProfileIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicProfileActivity target = this.target;
    // A null target means unbind already ran; target is cleared before the fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acClinicProfileTopbar = null;
    target.acClinicProfileImg = null;
    target.acClinicProfileName = null;
    target.acClinicProfileFeaturesUnit = null;
    target.acClinicProfileAddress = null;
    target.acClinicProfileIntro = null;
  }
}
