/*
 * Connects OrderActivity's top bar, tab and pager fields to views found by id under a root view,
 * and sets them to null again on unbind. A required lookup fails at once if a view is missing or
 * has the wrong type.
 */
package com.x.medical.composition.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.acOrderTopbar = Utils.findRequiredViewAsType(source, R.id.ac_order_topbar, "field 'acOrderTopbar'", TopBar.class);
    target.acOrderTab = Utils.findRequiredViewAsType(source, R.id.ac_order_tab, "field 'acOrderTab'", TabLayout.class);
    target.acOrderVp = Utils.findRequiredViewAsType(source, R.id.ac_order_vp, "field 'acOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acOrderTopbar = null;
    target.acOrderTab = null;
    target.acOrderVp = null;
  }
}
