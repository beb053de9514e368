/*
 * Assigns AboutActivity's top bar field from the view found by id under a source view, and clears
 * it again on unbind. The one-argument constructor searches the activity's whole decor view.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Throws with the field description in its message when no view with this id exists under
    // source, so a layout without the top bar fails at bind time.
    target.acAboutTopbar = Utils.findRequiredViewAsType(source, R.id.ac_about_topbar,
        "field 'acAboutTopbar'", TopBar.class);
  }

  @CallSuper @Override public void unbind() {
    AboutActivity target = this.target;
    // unbind works only once: target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAboutTopbar = null;
  }
}
