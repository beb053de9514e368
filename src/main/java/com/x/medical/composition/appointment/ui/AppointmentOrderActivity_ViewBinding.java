package com.x.medical.composition.appointment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

/**
 * Binds the three view fields of AppointmentOrderActivity by resource id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument form
 * searches any given view and fails if an id is missing or the view has the wrong type.
 */
public class AppointmentOrderActivity_ViewBinding implements Unbinder {
  private AppointmentOrderActivity target;

  @UiThread
  public AppointmentOrderActivity_ViewBinding(AppointmentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderActivity_ViewBinding(AppointmentOrderActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.acAppointmentOrderTopbar = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_topbar, "field 'acAppointmentOrderTopbar'", TopBar.class);
    target.acAppointmentOrderTab = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_tab, "field 'acAppointmentOrderTab'", TabLayout.class);
    target.acAppointmentOrderVp = Utils.findRequiredViewAsType(source, R.id.ac_appointment_order_vp, "field 'acAppointmentOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAppointmentOrderTopbar = null;
    target.acAppointmentOrderTab = null;
    target.acAppointmentOrderVp = null;
  }
}
