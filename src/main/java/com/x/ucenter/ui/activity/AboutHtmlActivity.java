/*
 * Shows a local HTML page from the app's assets in a WebView, under a top bar with an empty title
 * and a back button that finishes the activity.
 */
package com.x.ucenter.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

@Route(path = "/ucenter/abouthtml")
public class AboutHtmlActivity extends BaseBackActivity {
  @BindView(R.menu.album_menu_item_camera) TopBar acAboutHtmlTopbar;
  @BindView(R.menu.album_menu_preview) WebView acAboutHtmlWv;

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
