/*
 * Binds the BGABanner of a health banner row to HealthAdapter.BannerHolder through ButterKnife,
 * and clears it again on unbind, which may run only once.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.x.medical.R;

public class HealthAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HealthAdapter.BannerHolder target;

  @UiThread
  public HealthAdapter$BannerHolder_ViewBinding(HealthAdapter.BannerHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if item_health_banner has no view with this ID, or if that
    // view is not a BGABanner.
    target.itemHealthBannerView = Utils.findRequiredViewAsType(source, R.id.item_health_banner_view, "field 'itemHealthBannerView'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAdapter.BannerHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHealthBannerView = null;
  }
}
