/*
 * Binds the views of a UserInfoActivity to its fields and routes clicks on six row containers to
 * the activity's onViewClicked. The two-argument constructor looks up each view under the given
 * source and fails fast if a required view is missing or has the wrong type. It keeps each
 * clickable row in a private field so unbind can detach its listener and drop it. The one-argument
 * constructor searches the window's decor view, so it can only succeed once the layout is
 * attached. Each instance can be unbound once; a second call throws.
 */
package com.x.medical.composition.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private UserInfoActivity target;

  /**
   * This and the five fields below hold the rows that received click listeners, kept only so
   * unbind can detach them and release the reference.
   */
  private View view2131296549;

  private View view2131296551;

  private View view2131296555;

  private View view2131296547;

  private View view2131296558;

  private View view2131296553;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the decor view as the lookup root, so every id in the content layout is reachable from
    // here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.acUserInfoTopbar = Utils.findRequiredViewAsType(source, R.id.ac_user_info_topbar, "field 'acUserInfoTopbar'", TopBar.class);
    target.acUserInfoIv = Utils.findRequiredViewAsType(source, R.id.ac_user_info_iv, "field 'acUserInfoIv'", ImageView.class);
    // A row that both fills a field and takes clicks is found once as a plain View and then cast,
    // so the same instance gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ac_user_info_iv_view, "field 'acUserInfoIvView' and method 'onViewClicked'");
    target.acUserInfoIvView = Utils.castView(view, R.id.ac_user_info_iv_view, "field 'acUserInfoIvView'", RelativeLayout.class);
    view2131296549 = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a fast double tap reaches onViewClicked once; all six rows share that method and
    // pass in the tapped view v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acUserInfoName = Utils.findRequiredViewAsType(source, R.id.ac_user_info_name, "field 'acUserInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_user_info_name_view, "field 'acUserInfoNameView' and method 'onViewClicked'");
    target.acUserInfoNameView = Utils.castView(view, R.id.ac_user_info_name_view, "field 'acUserInfoNameView'", RelativeLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acUserInfoSex = Utils.findRequiredViewAsType(source, R.id.ac_user_info_sex, "field 'acUserInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_user_info_sex_view, "field 'acUserInfoSexView' and method 'onViewClicked'");
    target.acUserInfoSexView = Utils.castView(view, R.id.ac_user_info_sex_view, "field 'acUserInfoSexView'", RelativeLayout.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acUserInfoBirtday = Utils.findRequiredViewAsType(source, R.id.ac_user_info_birtday, "field 'acUserInfoBirtday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_user_info_birtday_view, "field 'acUserInfoBirtdayView' and method 'onViewClicked'");
    target.acUserInfoBirtdayView = Utils.castView(view, R.id.ac_user_info_birtday_view, "field 'acUserInfoBirtdayView'", RelativeLayout.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Qq row gets its listener here, while its text field acUserInfoQq is looked up last,
    // after the Wechat pair; order does not matter because every lookup reads the same source.
    view = Utils.findRequiredView(source, R.id.ac_user_info_qq_view, "field 'acUserInfoQqView' and method 'onViewClicked'");
    target.acUserInfoQqView = Utils.castView(view, R.id.ac_user_info_qq_view, "field 'acUserInfoQqView'", RelativeLayout.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acUserInfoWechat = Utils.findRequiredViewAsType(source, R.id.ac_user_info_wechat, "field 'acUserInfoWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_user_info_wechat_view, "field 'acUserInfoWechatView' and method 'onViewClicked'");
    target.acUserInfoWechatView = Utils.castView(view, R.id.ac_user_info_wechat_view, "field 'acUserInfoWechatView'", RelativeLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acUserInfoQq = Utils.findRequiredViewAsType(source, R.id.ac_user_info_qq, "field 'acUserInfoQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The first unbind nulls target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below so the guard trips on a later call even if one of them
    // throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // itself lives on.
    target.acUserInfoTopbar = null;
    target.acUserInfoIv = null;
    target.acUserInfoIvView = null;
    target.acUserInfoName = null;
    target.acUserInfoNameView = null;
    target.acUserInfoSex = null;
    target.acUserInfoSexView = null;
    target.acUserInfoBirtday = null;
    target.acUserInfoBirtdayView = null;
    target.acUserInfoQqView = null;
    target.acUserInfoWechat = null;
    target.acUserInfoWechatView = null;
    target.acUserInfoQq = null;

    // Each listener holds target, so removing it breaks the path from the view back to the
    // activity.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
