/*
 * Looks up IndexFragment's RecyclerView, top bar and pull-to-refresh frame by id in the given view
 * and assigns them to its fields; unbind clears those fields.
 */
package com.x.medical.composition.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.fmIndexRv = Utils.findRequiredViewAsType(source, R.id.fm_index_rv, "field 'fmIndexRv'", RecyclerView.class);
    target.fmIndexTopbar = Utils.findRequiredViewAsType(source, R.id.fm_index_topbar, "field 'fmIndexTopbar'", TopBar.class);
    // Each lookup throws if the id is absent or the view's class differs, so layout mismatches
    // surface at bind time with the field named in the message.
    target.fmIndexPtr = Utils.findRequiredViewAsType(source, R.id.fm_index_ptr, "field 'fmIndexPtr'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // unbind works once: target is nulled next, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmIndexRv = null;
    target.fmIndexTopbar = null;
    target.fmIndexPtr = null;
  }
}
