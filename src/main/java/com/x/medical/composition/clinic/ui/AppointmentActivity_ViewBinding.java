/*
 * Connects AppointmentActivity's three view fields to the views with matching ids and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, with the field name as
 * the description used in its error.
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
import com.x.uikit.widget.TopBar;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    target.acAppointmentTopbar = Utils.findRequiredViewAsType(source, R.id.ac_appointment_topbar, "field 'acAppointmentTopbar'", TopBar.class);
    target.acAppointmentTab = Utils.findRequiredViewAsType(source, R.id.ac_appointment_tab, "field 'acAppointmentTab'", TabLayout.class);
    target.facAppointmentVp = Utils.findRequiredViewAsType(source, R.id.fac_appointment_vp, "field 'facAppointmentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAppointmentTopbar = null;
    target.acAppointmentTab = null;
    target.facAppointmentVp = null;
  }
}
