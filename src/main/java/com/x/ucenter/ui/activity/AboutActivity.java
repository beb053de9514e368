/*
 * Shows a fixed about screen opened through its router path: a top bar with a constant title and a
 * back button that finishes the activity.
 */
package com.x.ucenter.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.x.ucenter.R;
import com.x.ucenter.R2;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/about")
public class AboutActivity extends BaseBackActivity {
  /**
   * Filled in by AboutActivity_ViewBinding. It is null before binding and after unbind, so
   * initViews depends on binding having already run.
   */
  @BindView(R2.id.ac_about_topbar) TopBar acAboutTopbar;

  @Override protected int getLayoutId() {
    return R.layout.ucenter_activity_about;
  }

  @Override protected void initViews() {
    acAboutTopbar.setTitle("关于我们");
    acAboutTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        finish();
      }
    });
  }
}
