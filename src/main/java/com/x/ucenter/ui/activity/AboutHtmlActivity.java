/*
 * Shows a local HTML page from the app's assets in a WebView, under a top bar with an empty title
 * and a back button that finishes the activity.
 */
package com.x.ucenter.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.x.ucenter.R2;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/abouthtml")
public class AboutHtmlActivity extends BaseBackActivity {
  @BindView(R2.id.ac_about_html_topbar) TopBar acAboutHtmlTopbar;
  @BindView(R2.id.ac_about_html_wv) WebView acAboutHtmlWv;

  @Override protected int getLayoutId() {
    return com.x.ucenter.R.layout.ucenter_activity_about_html;
  }

  @Override protected void initViews() {

    acAboutHtmlTopbar.setTitle("");
    acAboutHtmlTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        finish();
      }
    });

    acAboutHtmlWv.loadUrl("file:///android_asset/about.html");
  }
}
