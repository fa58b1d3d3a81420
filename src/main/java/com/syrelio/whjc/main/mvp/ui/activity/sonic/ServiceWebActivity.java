/*
 * Shows a page in a plain WebView. initView reads the Serializable WebConfigInfo extra, sets the
 * toolbar title and loads the URL, with no settings, clients or JavaScript bridges applied, so
 * JavaScript stays at the WebView default of off.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.pellatia.common_base.mvp.BaseActivity;

public class ServiceWebActivity extends BaseActivity {
  protected String webUrl;
  @BindView(R.id.web_view)
  public WebView mWebView;

  @Override
  public int getLayoutId() {
    return R.layout.adapter_activity_base_webview;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    WebConfigInfo mWebConfigInfo =
      (WebConfigInfo) getIntent().getExtras().getSerializable("WebConfigInfo");
    webUrl = mWebConfigInfo.getWebUrl();
    String title = mWebConfigInfo.getTitle();
    mToolbar.setTitle(title);
    mWebView.loadUrl(webUrl);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }
}
