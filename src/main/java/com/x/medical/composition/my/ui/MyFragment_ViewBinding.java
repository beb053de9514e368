/*
 * Binds MyFragment's views from a given root view and routes clicks on the eight entry rows to
 * MyFragment.onViewClicked, implementing ButterKnife's Unbinder so the fragment can release them.
 * The constructor looks up every required view and fails with the quoted field description if an
 * id is missing or the view has another type. It keeps each clickable row in its own field so that
 * unbind can later remove that row's listener. unbind nulls all of the fragment's bound fields and
 * listeners, and may run only once per binding.
 */
package com.x.medical.composition.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Only clickable rows are kept here; the top bar, photo and name need no listener, so they are
   * not stored.
   */
  private View appointmentView;
  private View orderView;
  private View healthRecordView;
  private View healthEduView;
  private View problemView;
  private View serviceView;
  private View settingView;
  private View userInfoView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.fmMyTopbar = Utils.findRequiredViewAsType(source, R.id.fm_my_topbar, "field 'fmMyTopbar'", TopBar.class);
    View view;
    // Clickable rows are first found as plain views, so the same View can receive the listener
    // after castView checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.fm_my_appointment, "field 'fmMyAppointment' and method 'onViewClicked'");
    target.fmMyAppointment = Utils.castView(view, R.id.fm_my_appointment, "field 'fmMyAppointment'", LinearLayout.class);
    appointmentView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. It then
    // forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_order, "field 'fmMyOrder' and method 'onViewClicked'");
    target.fmMyOrder = Utils.castView(view, R.id.fm_my_order, "field 'fmMyOrder'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_health_record, "field 'fmMyHealthRecord' and method 'onViewClicked'");
    target.fmMyHealthRecord = Utils.castView(view, R.id.fm_my_health_record, "field 'fmMyHealthRecord'", LinearLayout.class);
    healthRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_health_edu, "field 'fmMyHealthEdu' and method 'onViewClicked'");
    target.fmMyHealthEdu = Utils.castView(view, R.id.fm_my_health_edu, "field 'fmMyHealthEdu'", LinearLayout.class);
    healthEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_problem, "field 'fmMyProblem' and method 'onViewClicked'");
    target.fmMyProblem = Utils.castView(view, R.id.fm_my_problem, "field 'fmMyProblem'", LinearLayout.class);
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_service, "field 'fmMyService' and method 'onViewClicked'");
    target.fmMyService = Utils.castView(view, R.id.fm_my_service, "field 'fmMyService'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_my_setting, "field 'fmMySetting' and method 'onViewClicked'");
    target.fmMySetting = Utils.castView(view, R.id.fm_my_setting, "field 'fmMySetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handler, so each is found and typed in one step.
    target.fmMyUserInfoIv = Utils.findRequiredViewAsType(source, R.id.fm_my_user_info_iv, "field 'fmMyUserInfoIv'", ImageView.class);
    target.fmMyUserInfoName = Utils.findRequiredViewAsType(source, R.id.fm_my_user_info_name, "field 'fmMyUserInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_my_user_info, "field 'fmMyUserInfo' and method 'onViewClicked'");
    target.fmMyUserInfo = Utils.castView(view, R.id.fm_my_user_info, "field 'fmMyUserInfo'", LinearLayout.class);
    userInfoView = view;
    // User info is the last row wired here. Any new clickable row needs its own field, a listener
    // and matching cleanup in unbind.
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
    MyFragment target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone.
    target.fmMyTopbar = null;
    target.fmMyAppointment = null;
    target.fmMyOrder = null;
    target.fmMyHealthRecord = null;
    target.fmMyHealthEdu = null;
    target.fmMyProblem = null;
    target.fmMyService = null;
    target.fmMySetting = null;
    target.fmMyUserInfoIv = null;
    target.fmMyUserInfoName = null;
    target.fmMyUserInfo = null;

    // Listeners are removed before the row references are dropped, so the views no longer hold
    // callbacks that point back at the fragment.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    healthRecordView.setOnClickListener(null);
    healthRecordView = null;
    healthEduView.setOnClickListener(null);
    healthEduView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
