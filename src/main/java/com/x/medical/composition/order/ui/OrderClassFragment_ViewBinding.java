/*
 * Connects OrderClassFragment's empty layout, RecyclerView and pull-to-refresh fields to views
 * found by id under the given root, and sets them to null on unbind. A required lookup fails at
 * once if a view is missing or has the wrong type.
 */
package com.x.medical.composition.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;

public class OrderClassFragment_ViewBinding implements Unbinder {
  private OrderClassFragment target;

  @UiThread
  public OrderClassFragment_ViewBinding(OrderClassFragment target, View source) {
    this.target = target;

    target.fmOrderClassEmpty = Utils.findRequiredViewAsType(source, R.id.fm_order_class_empty, "field 'fmOrderClassEmpty'", EmptyLayout.class);
    target.fmOrderClassPtrRv = Utils.findRequiredViewAsType(source, R.id.fm_order_class_ptr_rv, "field 'fmOrderClassPtrRv'", RecyclerView.class);
    target.fmOrderClassPtr = Utils.findRequiredViewAsType(source, R.id.fm_order_class_ptr, "field 'fmOrderClassPtr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderClassFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on fmOrderClassPtr skip work for an unbound view.
    target.fmOrderClassEmpty = null;
    target.fmOrderClassPtrRv = null;
    target.fmOrderClassPtr = null;
  }
}
