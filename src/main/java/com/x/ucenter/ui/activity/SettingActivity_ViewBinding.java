/*
 * Connects the annotated fields of SettingActivity to the views in its layout. Clicks on five
 * items (password change, clear, about, logout and comment) go to its onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The constructor looks up each view
 * by id, casts it to the field's type and keeps each clickable view in a field of its own. unbind
 * nulls the bound fields, removes the five listeners and may run once per binding.
 */
package com.x.ucenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.ucenter.R;
import com.x.uikit.widget.TopBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these five view fields keeps one clickable view so unbind can remove its listener; the
   * names are used as they stand.
   */
  private View view2131492908;

  private View view2131492904;

  private View view2131492903;

  private View view2131492906;

  private View view2131492905;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the decor view of the activity's window, so it must run after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The top bar is only looked up and gets no listener here, so no view field is kept for it.
    target.acSettingTopbar = Utils.findRequiredViewAsType(source, R.id.ac_setting_topbar, "field 'acSettingTopbar'", TopBar.class);
    // If the id is missing, the lookup fails with a description naming the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ac_setting_updata_pwd, "field 'acSettingUpdataPwd' and method 'onViewClicked'");
    target.acSettingUpdataPwd = Utils.castView(view, R.id.ac_setting_updata_pwd, "field 'acSettingUpdataPwd'", RelativeLayout.class);
    view2131492908 = view;
    // All five listeners call the same onViewClicked, which tells the items apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_setting_clear, "field 'acSettingClear' and method 'onViewClicked'");
    target.acSettingClear = Utils.castView(view, R.id.ac_setting_clear, "field 'acSettingClear'", RelativeLayout.class);
    view2131492904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_setting_about, "field 'acSettingAbout' and method 'onViewClicked'");
    target.acSettingAbout = Utils.castView(view, R.id.ac_setting_about, "field 'acSettingAbout'", RelativeLayout.class);
    view2131492903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_setting_login_out, "field 'acSettingLoginOut' and method 'onViewClicked'");
    target.acSettingLoginOut = Utils.castView(view, R.id.ac_setting_login_out, "field 'acSettingLoginOut'", TextView.class);
    view2131492906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_setting_comment, "field 'acSettingComment' and method 'onViewClicked'");
    target.acSettingComment = Utils.castView(view, R.id.ac_setting_comment, "field 'acSettingComment'", RelativeLayout.class);
    view2131492905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSettingTopbar = null;
    target.acSettingUpdataPwd = null;
    target.acSettingClear = null;
    target.acSettingAbout = null;
    target.acSettingLoginOut = null;
    target.acSettingComment = null;

    // Removing each listener releases the anonymous listener that captured target, so the views
    // stop referring back to the activity.
    view2131492908.setOnClickListener(null);
    view2131492908 = null;
    view2131492904.setOnClickListener(null);
    view2131492904 = null;
    view2131492903.setOnClickListener(null);
    view2131492903 = null;
    view2131492906.setOnClickListener(null);
    view2131492906 = null;
    view2131492905.setOnClickListener(null);
    view2131492905 = null;
  }
}
