/*
 * Connects a hot service item holder to its image and two text views: the constructor finds each
 * by id and casts it to ImageView or TextView, and unbind clears all three.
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

public class IndexHotServiceAdapter$ItemHolder_ViewBinding implements Unbinder {
  private IndexHotServiceAdapter.ItemHolder target;

  @UiThread
  public IndexHotServiceAdapter$ItemHolder_ViewBinding(IndexHotServiceAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each view must exist in the item layout with the expected type, or the lookup throws an
    // error naming the field.
    target.itemIndexHotServiceViewIv = Utils.findRequiredViewAsType(source, R.id.item_index_hot_service_view_iv, "field 'itemIndexHotServiceViewIv'", ImageView.class);
    target.itemIndexHotServiceViewName = Utils.findRequiredViewAsType(source, R.id.item_index_hot_service_view_name, "field 'itemIndexHotServiceViewName'", TextView.class);
    target.itemIndexHotServiceViewPrice = Utils.findRequiredViewAsType(source, R.id.item_index_hot_service_view_price, "field 'itemIndexHotServiceViewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHotServiceAdapter.ItemHolder target = this.target;
    // Once target is cleared below, any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexHotServiceViewIv = null;
    target.itemIndexHotServiceViewName = null;
    target.itemIndexHotServiceViewPrice = null;
  }
}
