/*
 * Wires the hot service row holder to its nested RecyclerView: the constructor finds the view by
 * id and casts it, and unbind sets the field back to null.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class IndexAdapter$HotServiceHolder_ViewBinding implements Unbinder {
  private IndexAdapter.HotServiceHolder target;

  @UiThread
  public IndexAdapter$HotServiceHolder_ViewBinding(IndexAdapter.HotServiceHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView; the quoted text names
    // the field in that error.
    target.itemIndexHotServiceRv = Utils.findRequiredViewAsType(source, R.id.item_index_hot_service_rv, "field 'itemIndexHotServiceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.HotServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexHotServiceRv = null;
  }
}
