/*
 * Binds the list screen's empty layout, RecyclerView, pull-to-refresh layout and title bar to the
 * activity's fields, and nulls them on unbind. Each view is looked up under the given root and
 * must exist with the stated type, or construction fails. The one-argument form uses the window's
 * decor view, so it needs the layout already set.
 */
package com.x.medical.composition.education.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class HealthEducationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings are already released, and a repeat unbind
   * throws.
   */
  private HealthEducationActivity target;

  @UiThread
  public HealthEducationActivity_ViewBinding(HealthEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthEducationActivity_ViewBinding(HealthEducationActivity target, View source) {
    this.target = target;

    target.acHealthEduEmpty = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_empty, "field 'acHealthEduEmpty'", EmptyLayout.class);
    target.acHealthEduPtrRv = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_ptr_rv, "field 'acHealthEduPtrRv'", RecyclerView.class);
    target.acHealthEduPtr = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_ptr, "field 'acHealthEduPtr'", PtrClassicFrameLayout.class);
    target.acHealthEduTopbar = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_topbar, "field 'acHealthEduTopbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthEducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHealthEduEmpty = null;
    target.acHealthEduPtrRv = null;
    // Once this is null, the activity's delayed first refresh sees no layout and does nothing.
    target.acHealthEduPtr = null;
    target.acHealthEduTopbar = null;
  }
}
