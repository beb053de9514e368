/*
 * Binds the image, name and price views of a health-product list row into an ItemHolder's fields
 * by view id, and clears them again in unbind.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class HealthProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HealthProductAdapter.ItemHolder target;

  @UiThread
  public HealthProductAdapter$ItemHolder_ViewBinding(HealthProductAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent from source or the view has
    // another type.
    target.itemHealthProductIv = Utils.findRequiredViewAsType(source, R.id.item_health_product_iv, "field 'itemHealthProductIv'", ImageView.class);
    target.itemHealthProductName = Utils.findRequiredViewAsType(source, R.id.item_health_product_name, "field 'itemHealthProductName'", TextView.class);
    target.itemHealthProductPrice = Utils.findRequiredViewAsType(source, R.id.item_health_product_price, "field 'itemHealthProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled before the fields are cleared, so a second unbind finds null
    // and throws instead of touching the holder again.
    HealthProductAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHealthProductIv = null;
    target.itemHealthProductName = null;
    target.itemHealthProductPrice = null;
  }
}
