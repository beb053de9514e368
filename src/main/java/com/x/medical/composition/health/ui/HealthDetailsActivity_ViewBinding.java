/*
 * Connects HealthDetailsActivity's annotated fields to views found under a root view, routes the
 * call and buy buttons to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as the root. The activity's fields are set only after
 * the constructor runs and become null again after unbind.
 */
package com.x.medical.composition.health.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class HealthDetailsActivity_ViewBinding implements Unbinder {
  private HealthDetailsActivity target;

  /**
   * view2131296585 holds the buy view and view2131296586 the call view, so unbind can clear their
   * click listeners.
   */
  private View view2131296585;

  private View view2131296586;

  @UiThread
  public HealthDetailsActivity_ViewBinding(HealthDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailsActivity_ViewBinding(final HealthDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type raises an error that names
    // the field given in the string.
    target.acHealthDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_health_details_topbar, "field 'acHealthDetailsTopbar'", TopBar.class);
    target.acHealthDetailsBottom = Utils.findRequiredViewAsType(source, R.id.ac_health_details_bottom, "field 'acHealthDetailsBottom'", LinearLayout.class);
    target.activityHealthDetailsIv = Utils.findRequiredViewAsType(source, R.id.activity_health_details_iv, "field 'activityHealthDetailsIv'", ImageView.class);
    target.activityHealthDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_health_details_name, "field 'activityHealthDetailsName'", TextView.class);
    target.activityHealthDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_health_details_price, "field 'activityHealthDetailsPrice'", TextView.class);
    target.activityHealthDetailsPerson = Utils.findRequiredViewAsType(source, R.id.activity_health_details_person, "field 'activityHealthDetailsPerson'", TextView.class);
    target.activityHealthDetailsContent = Utils.findRequiredViewAsType(source, R.id.activity_health_details_content, "field 'activityHealthDetailsContent'", TextView.class);
    target.activityHealthDetailsRemarks = Utils.findRequiredViewAsType(source, R.id.activity_health_details_remarks, "field 'activityHealthDetailsRemarks'", TextView.class);
    // The call and buy views serve both as fields and as click targets, so each is found once with
    // findRequiredView and then cast for the field.
    view = Utils.findRequiredView(source, R.id.activity_health_details_call, "field 'activityHealthDetailsCall' and method 'onViewClicked'");
    target.activityHealthDetailsCall = Utils.castView(view, R.id.activity_health_details_call, "field 'activityHealthDetailsCall'", TextView.class);
    view2131296586 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one; both buttons
    // share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_health_details_buy, "field 'activityHealthDetailsBuy' and method 'onViewClicked'");
    target.activityHealthDetailsBuy = Utils.castView(view, R.id.activity_health_details_buy, "field 'activityHealthDetailsBuy'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDetailsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHealthDetailsTopbar = null;
    target.acHealthDetailsBottom = null;
    target.activityHealthDetailsIv = null;
    target.activityHealthDetailsName = null;
    target.activityHealthDetailsPrice = null;
    target.activityHealthDetailsPerson = null;
    target.activityHealthDetailsContent = null;
    target.activityHealthDetailsRemarks = null;
    target.activityHealthDetailsCall = null;
    target.activityHealthDetailsBuy = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
