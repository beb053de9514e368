/*
 * Binds the subscribe screen's views to the activity's fields, then releases them through
 * ButterKnife's Unbinder. One constructor searches the window's decor view and the other any given
 * root, so every field is filled before the constructor returns. After one call to unbind the
 * fields are null, and a second call throws.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;
import com.x.uikit.widget.WrapContentHeightViewPager;

public class SubscribeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private SubscribeActivity target;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type; the quoted field
    // name only appears in the error raised when it does not.
    target.acSubscribeTopbar = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_topbar, "field 'acSubscribeTopbar'", TopBar.class);
    target.acSubscribeDoctorIv = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_iv, "field 'acSubscribeDoctorIv'", ImageView.class);
    target.acSubscribeDoctorName = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_name, "field 'acSubscribeDoctorName'", TextView.class);
    target.acSubscribeDoctorOffice = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_office, "field 'acSubscribeDoctorOffice'", TextView.class);
    target.acSubscribeDoctorPosition = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_position, "field 'acSubscribeDoctorPosition'", TextView.class);
    target.acSubscribeDoctorGoodAt = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_good_at, "field 'acSubscribeDoctorGoodAt'", TextView.class);
    target.acSubscribeDoctorLanguage = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_language, "field 'acSubscribeDoctorLanguage'", TextView.class);
    target.acSubscribeDoctorTab = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_tab, "field 'acSubscribeDoctorTab'", TabLayout.class);
    target.acSubscribeDoctorVp = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_doctor_vp, "field 'acSubscribeDoctorVp'", WrapContentHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above instead of quietly
    // succeeding.
    this.target = null;

    target.acSubscribeTopbar = null;
    target.acSubscribeDoctorIv = null;
    target.acSubscribeDoctorName = null;
    target.acSubscribeDoctorOffice = null;
    target.acSubscribeDoctorPosition = null;
    target.acSubscribeDoctorGoodAt = null;
    target.acSubscribeDoctorLanguage = null;
    target.acSubscribeDoctorTab = null;
    target.acSubscribeDoctorVp = null;
  }
}
