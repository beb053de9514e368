/*
 * Shows one health-education article in a WebView. initViews attaches the presenter, reads the
 * article id from the intent and loads a local HTML page. The article is requested only when that
 * page finishes loading. The reply is pushed into the page by calling its show_content function
 * with escaped text. Errors appear in the empty layout and failures as a toast.
 */
package com.x.medical.composition.education.ui;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.composition.education.presenter.HealthEduDetailsContract;
import com.x.medical.composition.education.presenter.HealthEduDetailsPresenter;
import com.x.medical.data.entity.HealthEduDetailsBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class HealthEduDetailsActivity extends BaseBackActivity implements HealthEduDetailsContract.View {


  /**
   * Intent extra key under which callers such as the list screen pass the article id.
   */
  public static final String HEALTH_EDU_ID = "id";


  @BindView(R.id.ac_health_edu_details_topbar)
  TopBar acHealthEduDetailsTopbar;
  @BindView(R.id.ac_health_edu_details_empty)
  EmptyLayout acHealthEduDetailsEmpty;
  @BindView(R.id.ac_health_edu_details_wv)
  WebView acHealthEduDetailsWv;

  HealthEduDetailsPresenter presenter;


  String id;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_health_edu_details;
  }

  @Override
  protected void initViews() {
    presenter = new HealthEduDetailsPresenter();
    presenter.attachView(this);

    acHealthEduDetailsTopbar.setTitle("健康宣教");
    acHealthEduDetailsTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // Read before the page loads, so id is set by the time onPageFinished requests it; a missing
    // extra leaves it null.
    id = getIntent().getStringExtra(HEALTH_EDU_ID);

    initWebView();
  }


  private void initWebView() {
    WebSettings settings = acHealthEduDetailsWv.getSettings();
    settings.setSupportZoom(false);
    // JavaScript must be on for the page's show_content to run.
    settings.setJavaScriptEnabled(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.setBuiltInZoomControls(false);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setDomStorageEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setBlockNetworkImage(false);
    acHealthEduDetailsWv.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Requesting here rather than in initViews means show_content is defined before
        // showDetails calls it.
        presenter.getHealthEduDetails(id);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
      }
    });

    acHealthEduDetailsWv.loadUrl("file:///android_asset/reader.html");

  }


  @Override
  public void showFailsMsg(String msg) {
    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showErrorMsg(int code, String msg) {
    acHealthEduDetailsEmpty.showError(msg);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public void showDetails(HealthEduDetailsBean bean) {

    String title = escapeJs(bean.getTitle());
    String content = escapeJs(bean.getContent());
    String source = escapeJs(bean.getSource());
    String crtTime = escapeJs(bean.getCrtTime());
    // The view count gets two leading spaces and a trailing label; for example pv 42 gives two
    // spaces, 42, a space and the label.
    String pv = escapeJs("  " + bean.getPv() + " 阅读");

    // Every argument sits inside single quotes, which is why each value is escaped first.
    String data = "show_content('" + title + "','" + content + "','" +
        source + "','" + crtTime + "','" + pv + "')";

    // run as script, not loaded as a javascript: URL, which the WebView would percent-decode first
    acHealthEduDetailsWv.evaluateJavascript(data, null);

    if (acHealthEduDetailsEmpty != null) {
      acHealthEduDetailsEmpty.dismiss();
    }

  }

  /**
   * Escapes a value for use inside a single-quoted JavaScript string literal.
   */
  private static String escapeJs(String value) {
    if (value == null) {
      return null;
    }
    // Backslashes are doubled first so the ones added for quotes and line breaks are not doubled
    // again; for example ' becomes \' and a newline becomes \n.
    return value.replace("\\", "\\\\").replace("'", "\\'")
        .replace("\n", "\\n").replace("\r", "\\r");
  }
}
