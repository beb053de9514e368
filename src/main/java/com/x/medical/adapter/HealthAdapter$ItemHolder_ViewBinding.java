/*
 * Binds the nested product RecyclerView of a health product row to HealthAdapter.ItemHolder, and
 * clears it on unbind, which may run only once.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class HealthAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HealthAdapter.ItemHolder target;

  @UiThread
  public HealthAdapter$ItemHolder_ViewBinding(HealthAdapter.ItemHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if item_health lacks this ID, or if the view there is not a
    // RecyclerView.
    target.itemHealthRv = Utils.findRequiredViewAsType(source, R.id.item_health_rv, "field 'itemHealthRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHealthRv = null;
  }
}
