/*
 * Shows one bundled HTML page in a WebView and titles the top bar to match, choosing both from the
 * integer extra stored under TYPE. initViews reads the extra once and wires the back button to
 * finish the activity. A switch then sets the title and loads the page's asset URL. getLayoutId
 * supplies the layout that holds both bound views.
 */
package com.x.medical.composition.index.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 网页页面
 */
public class HtmlActivity extends BaseBackActivity {
    public static final int TYPE_VIP = 1; //会员
    public static final int TYPE_WTCW = 2; //无痛胃镜检查
    public static final int TYPE_ZSJS = 3; //诊所介绍
    public static final int TYPE_RJSS = 4; //日间手术中心
    public static final int TYPE_WTWJ = 5; //无痛肠镜检查
    /**
     * Intent extra key; callers put one of the TYPE_* constants under it.
     */
    public static final String TYPE = "type"; //标题类型
    @BindView(R.id.ac_html_wv)
    WebView acHtmlWv;
    @BindView(R.id.ac_html_topbar)
    TopBar acHtmlTopbar;
    int type;

    @Override
    protected void initViews() {
        // A missing extra yields 0, which matches no case below, so the top bar gets no title and
        // the WebView loads nothing.
        type = getIntent().getIntExtra(TYPE, 0);
        acHtmlTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HtmlActivity.this.finish();
            }
        });
        switch (type) {
            case TYPE_VIP:
                acHtmlTopbar.setTitle("VIP会员");
                acHtmlWv.loadUrl("file:///android_asset/vip.html");
                break;
            case TYPE_WTCW:
                acHtmlTopbar.setTitle("无痛胃镜检查");
                acHtmlWv.loadUrl("file:///android_asset/wtwj.html");
                break;
            case TYPE_ZSJS:
                acHtmlTopbar.setTitle("诊所介绍");
                acHtmlWv.loadUrl("file:///android_asset/zsjs.html");
                break;
            case TYPE_RJSS:
                acHtmlTopbar.setTitle("日间手术中心");
                acHtmlWv.loadUrl("file:///android_asset/rjss.html");
                break;
            case TYPE_WTWJ:
                acHtmlTopbar.setTitle("无痛肠镜检查");
                acHtmlWv.loadUrl("file:///android_asset/wtcw.html");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }
}
