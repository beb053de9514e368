/*
 * Fills HtmlActivity's WebView and top bar fields by looking up their ids in a view tree, and
 * nulls both fields again on unbind.
 */
package com.x.medical.composition.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    // With no source given, the search root is the window's decor view, which spans the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so a layout
    // lacking either id fails at bind time.
    target.acHtmlWv = Utils.findRequiredViewAsType(source, R.id.ac_html_wv, "field 'acHtmlWv'", WebView.class);
    target.acHtmlTopbar = Utils.findRequiredViewAsType(source, R.id.ac_html_topbar, "field 'acHtmlTopbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    // Binding is single-use: target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acHtmlWv = null;
    target.acHtmlTopbar = null;
  }
}
