/*
 * Binds the detail screen's title bar, empty layout and WebView to the activity's fields, and
 * clears them again on unbind. Each lookup fails at construction if the id is missing or has
 * another type. The one-argument constructor searches the window's decor view, so it works only
 * after the layout is set. unbind throws if called a second time.
 */
package com.x.medical.composition.education.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class HealthEduDetailsActivity_ViewBinding implements Unbinder {
  private HealthEduDetailsActivity target;

  @UiThread
  public HealthEduDetailsActivity_ViewBinding(HealthEduDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthEduDetailsActivity_ViewBinding(HealthEduDetailsActivity target, View source) {
    this.target = target;

    target.acHealthEduDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_details_topbar, "field 'acHealthEduDetailsTopbar'", TopBar.class);
    target.acHealthEduDetailsEmpty = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_details_empty, "field 'acHealthEduDetailsEmpty'", EmptyLayout.class);
    target.acHealthEduDetailsWv = Utils.findRequiredViewAsType(source, R.id.ac_health_edu_details_wv, "field 'acHealthEduDetailsWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthEduDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, since this null is what marks the bindings as released.
    this.target = null;

    target.acHealthEduDetailsTopbar = null;
    target.acHealthEduDetailsEmpty = null;
    target.acHealthEduDetailsWv = null;
  }
}
