/*
 * Connects the special service row holder to its three LinearLayout tiles, found by id when
 * constructed and cleared by unbind.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class IndexAdapter$SpecialServiceHolder_ViewBinding implements Unbinder {
  private IndexAdapter.SpecialServiceHolder target;

  @UiThread
  public IndexAdapter$SpecialServiceHolder_ViewBinding(IndexAdapter.SpecialServiceHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a LinearLayout makes the lookup throw with the quoted
    // field name, before the holder can add its listeners.
    target.itemIndexSpecialServiceWtcw = Utils.findRequiredViewAsType(source, R.id.item_index_special_service_wtcw, "field 'itemIndexSpecialServiceWtcw'", LinearLayout.class);
    target.itemIndexSpecialServiceRjss = Utils.findRequiredViewAsType(source, R.id.item_index_special_service_rjss, "field 'itemIndexSpecialServiceRjss'", LinearLayout.class);
    target.itemIndexSpecialServiceWtwj = Utils.findRequiredViewAsType(source, R.id.item_index_special_service_wtwj, "field 'itemIndexSpecialServiceWtwj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.SpecialServiceHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexSpecialServiceWtcw = null;
    target.itemIndexSpecialServiceRjss = null;
    target.itemIndexSpecialServiceWtwj = null;
  }
}
