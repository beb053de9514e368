/*
 * Assigns StarDoctorActivity's top bar and RecyclerView fields from views found by id in a view
 * tree, and nulls both fields on unbind.
 */
package com.x.medical.composition.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class StarDoctorActivity_ViewBinding implements Unbinder {
  private StarDoctorActivity target;

  @UiThread
  public StarDoctorActivity_ViewBinding(StarDoctorActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarDoctorActivity_ViewBinding(StarDoctorActivity target, View source) {
    this.target = target;

    target.acStarDoctorTopbar = Utils.findRequiredViewAsType(source, R.id.ac_star_doctor_topbar, "field 'acStarDoctorTopbar'", TopBar.class);
    // Lookups throw on a missing id or a wrong view class, and the message names the field.
    target.acStarDoctorRv = Utils.findRequiredViewAsType(source, R.id.ac_star_doctor_rv, "field 'acStarDoctorRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDoctorActivity target = this.target;
    // The binding is single-use: target is cleared next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acStarDoctorTopbar = null;
    target.acStarDoctorRv = null;
  }
}
