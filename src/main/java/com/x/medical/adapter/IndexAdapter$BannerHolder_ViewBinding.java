/*
 * Wires the banner row holder to its layout for ButterKnife: the constructor finds the BGABanner
 * view by id and stores it in the holder, and unbind drops that reference.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.x.medical.R;

public class IndexAdapter$BannerHolder_ViewBinding implements Unbinder {
  private IndexAdapter.BannerHolder target;

  @UiThread
  public IndexAdapter$BannerHolder_ViewBinding(IndexAdapter.BannerHolder target, View source) {
    this.target = target;

    target.itemIndexBannerView = Utils.findRequiredViewAsType(source, R.id.item_index_banner_view, "field 'itemIndexBannerView'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.BannerHolder target = this.target;
    // Clearing target on the first unbind makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIndexBannerView = null;
  }
}
