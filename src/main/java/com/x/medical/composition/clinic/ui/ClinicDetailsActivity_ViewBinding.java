/*
 * Binds the views of a ClinicDetailsActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's onViewClicked handler. The constructor finds each view by id
 * under a source root and stores it on the target. For clickable views it also keeps the view in a
 * private field, so that unbind can later remove its listener. unbind must run once; after it the
 * target's view fields are null and no listener remains.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class ClinicDetailsActivity_ViewBinding implements Unbinder {
  private ClinicDetailsActivity target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0800b2;

  private View view7f0800af;

  private View view7f0800b0;

  private View view7f0800b5;

  @UiThread
  public ClinicDetailsActivity_ViewBinding(ClinicDetailsActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicDetailsActivity_ViewBinding(final ClinicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.acClinicDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_clinic_details_topbar, "field 'acClinicDetailsTopbar'", TopBar.class);
    // The view is fetched as a plain View first because the same instance is both cast into the
    // typed field and given a listener. A missing or wrongly typed view fails with an exception
    // that quotes the description string.
    view = Utils.findRequiredView(source, R.id.ac_clinic_details_appointment, "field 'acClinicDetailsAppointment' and method 'onViewClicked'");
    target.acClinicDetailsAppointment = Utils.castView(view, R.id.ac_clinic_details_appointment, "field 'acClinicDetailsAppointment'", LinearLayout.class);
    view7f0800b2 = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_clinic_details_profile, "field 'acClinicDetailsProfile' and method 'onViewClicked'");
    target.acClinicDetailsProfile = Utils.castView(view, R.id.ac_clinic_details_profile, "field 'acClinicDetailsProfile'", LinearLayout.class);
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_clinic_details_call, "field 'acClinicDetailsCall' and method 'onViewClicked'");
    target.acClinicDetailsCall = Utils.castView(view, R.id.ac_clinic_details_call, "field 'acClinicDetailsCall'", LinearLayout.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acClinicDetailsSpecialSection = Utils.findRequiredViewAsType(source, R.id.ac_clinic_details_special_section, "field 'acClinicDetailsSpecialSection'", RecyclerView.class);
    target.acClinicDetailsExpertTeam = Utils.findRequiredViewAsType(source, R.id.ac_clinic_details_expert_team, "field 'acClinicDetailsExpertTeam'", RecyclerView.class);
    target.acClinicDetailsAddress = Utils.findRequiredViewAsType(source, R.id.ac_clinic_details_address, "field 'acClinicDetailsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_clinic_details_expert_team_more, "field 'acClinicDetailsExpertTeamMore' and method 'onViewClicked'");
    target.acClinicDetailsExpertTeamMore = Utils.castView(view, R.id.ac_clinic_details_expert_team_more, "field 'acClinicDetailsExpertTeamMore'", TextView.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three, this click calls the no-argument onViewClicked, so the handler
        // is not told which view fired.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicDetailsActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acClinicDetailsTopbar = null;
    target.acClinicDetailsAppointment = null;
    target.acClinicDetailsProfile = null;
    target.acClinicDetailsCall = null;
    target.acClinicDetailsSpecialSection = null;
    target.acClinicDetailsExpertTeam = null;
    target.acClinicDetailsAddress = null;
    target.acClinicDetailsExpertTeamMore = null;

    // Removing the listeners leaves the views holding no reference to the anonymous listeners,
    // which capture the activity.
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
  }
}
