/*
 * Looks up the top bar and the WebView by id under a source view and stores them in
 * AboutHtmlActivity's fields. Both references are dropped on unbind, so the activity no longer
 * holds them.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class AboutHtmlActivity_ViewBinding implements Unbinder {
  private AboutHtmlActivity target;

  @UiThread public AboutHtmlActivity_ViewBinding(AboutHtmlActivity target) {
    // Passing the decor view as source lets both lookups search the activity's whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutHtmlActivity_ViewBinding(AboutHtmlActivity target, View source) {
    this.target = target;

    target.acAboutHtmlTopbar = Utils.findRequiredViewAsType(source,
        R.id.ac_about_html_topbar, "field 'acAboutHtmlTopbar'", TopBar.class);
    // This lookup fails with a message naming the field when the view is missing, so the activity
    // never reaches initViews with a null WebView.
    target.acAboutHtmlWv = Utils.findRequiredViewAsType(source,
        R.id.ac_about_html_wv, "field 'acAboutHtmlWv'", WebView.class);
  }

  @CallSuper @Override public void unbind() {
    AboutHtmlActivity target = this.target;
    // unbind is one-shot: target is cleared here, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acAboutHtmlTopbar = null;
    target.acAboutHtmlWv = null;
  }
}
