/*
 * Shows one page in a WebView. startActivity packs the address under the URL extra, and initViews
 * reads it back and loads it. The top bar has no title, and its back button finishes the screen.
 */
package com.x.medical;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 网页页面（打开传入的url）
 */
public class WebViewActivity extends BaseBackActivity {
    public static final String URL = "url";

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        TopBar topBar = findViewById(R.id.ac_web_view_topbar);
        WebView webView = findViewById(R.id.ac_web_view_wv);
        topBar.setTitle("");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link clicks and redirects inside this WebView instead of
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
