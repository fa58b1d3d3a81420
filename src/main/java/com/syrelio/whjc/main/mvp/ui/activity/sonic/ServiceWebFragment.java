/*
 * Shows a web page inside a WebView, with a progress bar, a reconnect tip and a JavaScript bridge.
 * initView sets up the WebView clients, the bridge and the settings. initData then reads webUrl
 * from LoadBalanceManager and loads it, so initView has to run first.
 * dealwithShouldOverrideUrlLoading sends .apk links and pages on another host to an outside
 * activity. When an .apk link cannot be opened that way, the isDownload flag lets the download
 * listener try once more.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wswidget.NetworkLayout;

public class ServiceWebFragment extends AbsBasePassengerFragment {
    @BindView(R.id.network_layout)
    NetworkLayout networkLayout;

    @BindView(R.id.web_progress)
    ProgressBar webProgress;

    @BindView(R.id.web_view)
    public WebView mWebView;

    /**
     * Set by initData; the reconnect button reloads it, and link handling compares each link's
     * host with its host.
     */
    protected String webUrl;
    //是否需要下载
    protected boolean isDownload = false;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_base_webview;
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs up to 100, so the bar hides when a page finishes and shows again
                // as the next one loads.
                if (newProgress == 100){
                    webProgress.setVisibility(View.GONE);
                }else {
                    webProgress.setVisibility(View.VISIBLE);
                    webProgress.setProgress(newProgress);
                }
            }
        });
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reload runs only when NetWorkUtils.networkDisable returns true; otherwise
                // the tap does nothing and the tip stays.
                if(!NetWorkUtils.networkDisable(mContext)) {
                    return;
                }
                mWebView.loadUrl(webUrl);
                networkLayout.dismissTip();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dealwithShouldOverrideUrlLoading(view,url);
            }
        });
        // One bridge object is exposed under five JavaScript names, so a page can reach the same
        // methods through any of them; JavaScript must be enabled in getWebSettings.
        MainAndroidAndJSInterface maajsi = new MainAndroidAndJSInterface((Activity)mContext,mWebView);
        mWebView.addJavascriptInterface(maajsi, "APPCall");
        mWebView.addJavascriptInterface(maajsi, "Share");
        mWebView.addJavascriptInterface(maajsi, "Message");
        mWebView.addJavascriptInterface(maajsi, "ws");
        mWebView.addJavascriptInterface(maajsi, "Android");
        mWebView.setDownloadListener(
                (url, userAgent, contentDisposition, mimetype, contentLength) -> {
                    // The flag is cleared after one attempt, whether or not
                    // startActivityForWebWithUrl throws.
                    if(isDownload){
                        try {
                            startActivityForWebWithUrl(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isDownload = false;
                    }
                });
        getWebSettings(mWebView);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        webUrl = LoadBalanceManager.getInstance().getWsfMallManager().getRequestWebUrl();
        mWebView.loadUrl(webUrl);
        LogUtil.i("web url: "+webUrl);
    }

    /**
     * Returns true when the link went to another app, false to let the WebView load it. Links
     * ending in .apk, or with .apk? before a query string, are opened outside first. If that
     * throws, isDownload is set and false lets the WebView fetch the file. Other http or https
     * links stay only on webUrl's host: with webUrl on host a, a link on host b leaves and one on
     * host a stays. Links of other schemes without .apk return false.
     */
    protected boolean dealwithShouldOverrideUrlLoading(WebView view, String url){
        LogUtil.w("shouldOverrideUrlLoading:  " + url);
        try {
            if (url.endsWith(".apk")) {
                try {
                    startActivityForWebWithUrl(url);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    isDownload = true;
                    return false;
                }
            } else if (url.contains(".apk?")) {
                try {
                    startActivityForWebWithUrl(url);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    isDownload = true;
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.w(Build.VERSION.SDK_INT + "shouldOverrideUrlLoading:  " + url);
        // A page of another site opens in the browser, out of reach of the APPCall bridge.
        if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
            startActivityForWebWithUrl(url);
            return true;
        }
        return false;
    }

    /**
     * Opens url in a new task with an ACTION_VIEW intent in the BROWSABLE category; startActivity
     * throws when no activity accepts it, which the .apk cases catch.
     */
    protected void startActivityForWebWithUrl(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager pm = mContext.getPackageManager();
        // When a default handler resolves, the preferred activities recorded for this app's own
        // package are cleared before starting.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String currDefautlPackage = resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : null;
        if (!TextUtils.isEmpty(currDefautlPackage)) {//当前存在默认项
            pm.clearPackagePreferredActivities(mContext.getPackageName());
        }
        startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void getWebSettings(WebView web){
        web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//设置滚动条的样式

        WebSettings webSetting = web.getSettings();
        // Needed for the addJavascriptInterface names set in initView to be reachable from pages.
        webSetting.setJavaScriptEnabled(true);//允许js调用
        webSetting.setAllowContentAccess(true);
        webSetting.setDatabaseEnabled(true);
        // DOM storage, database and app cache let pages keep data between loads.
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setSavePassword(false);//设置密码不会被保存
        webSetting.setSaveFormData(false);//设置表单数据不会被保存
        webSetting.setUseWideViewPort(true);//自动适应屏幕
        webSetting.setLoadWithOverviewMode(true);//自动适应屏幕
        webSetting.setSupportZoom(true);//设置此属性,可任意比例缩放
        webSetting.setBuiltInZoomControls(true); //页面下方显示放大缩小的控件
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setSupportMultipleWindows(true);
    }
}
