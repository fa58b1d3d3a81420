/*
 * Hosts a web page in a WebView configured from a WebConfigInfo passed in the intent. initData
 * copies the config into fields, applies the WebView settings and loads webUrl. initEvent installs
 * the reconnect handler, progress bar, download listener and WebViewClient, plus a title observer,
 * and exposes one MainAndroidAndJSInterface under five JavaScript names. Navigation goes through
 * dealwithShouldOverrideUrlLoading, which sends .apk, tel: and other-host http links to other
 * apps; the isDownload flag links a failed external open to the download listener. The back key
 * walks WebView history unless isFinishToMain is set, and onDestroy detaches and destroys the
 * WebView.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.TitleLiveData;
import com.syrelio.whjc.adapter.utils.ShareUtils;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wswidget.NetworkLayout;

@Route(path = "/app/activity/web")
public class MainWebActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> {
    /**
     * Bound by id through the view binder. initView calls init(this) on it, and the reconnect
     * listener dismisses its tip.
     */
    @BindView(R.id.network_layout)
    NetworkLayout networkLayout;
    /**
     * The name matches the intent extra key. initData reassigns this field from the Serializable
     * extra and substitutes an empty config for null, so later reads such as getMobileVal in
     * initEvent need no null check.
     */
    @Autowired(name = "WebConfigInfo")
    protected WebConfigInfo mWebConfigInfo;
    /**
     * Loaded in initData and again on reconnect. Its host decides which http links stay inside the
     * WebView.
     */
    protected String webUrl;
    protected String pathUrl;
    /**
     * Fallback toolbar title, used when the loaded page reports no title of its own.
     */
    public String title;
    protected String rightTitle;
    protected String rightUrl;
    @BindView(R.id.web_progress)
    ProgressBar webProgress;
    /**
     * When true, getWebSettings switches the cache mode to LOAD_DEFAULT and clears the WebView
     * cache, including files on disk.
     */
    boolean isClearCache = false;

    @BindView(R.id.web_view)
    public WebView mWebView;
    /**
     * A single bridge object created in initEvent and registered under five JavaScript names.
     */
    public MainAndroidAndJSInterface mJSInterface;
    /**
     * When true, the back key finishes the activity instead of walking WebView history. It also
     * opens the route from returnActivityByArouterUrlWhenFinishToMain if that route is non-empty.
     */
    protected boolean isFinishToMain = false;
    protected boolean isShowTitle = true;
    protected boolean isShowTitleBottomStatusbar = true;
    /**
     * Besides its config meaning, this flag also decides whether tel: links are sent to the
     * dialer.
     */
    protected boolean isShowClose = true;
    /**
     * One-shot flag. It is set when opening an .apk link externally throws and the load is handed
     * back to the WebView. The download listener then clears it and retries the external open
     * once.
     */
    protected boolean isDownload = false;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_base_webview;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        networkLayout.init(this);
    }


    /**
     * JavaScript is enabled so pages can call the interfaces registered in initEvent. Saving
     * passwords and form data is switched off.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void getWebSettings(WebView webView) {
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings localSettings = webView.getSettings();
        localSettings.setJavaScriptEnabled(true);
        localSettings.setAllowContentAccess(true);
        localSettings.setDatabaseEnabled(true);
        localSettings.setDomStorageEnabled(true);
        localSettings.setAppCacheEnabled(true);
        localSettings.setSavePassword(false);
        localSettings.setSaveFormData(false);
        localSettings.setUseWideViewPort(true);
        localSettings.setLoadWithOverviewMode(true);
        localSettings.setSupportZoom(true);
        localSettings.setBuiltInZoomControls(true);
        localSettings.setPluginState(WebSettings.PluginState.ON);
        localSettings.setSupportMultipleWindows(true);
        // The cache is touched only when the config asks for it; otherwise the WebView keeps its
        // default cache behaviour.
        if (isClearCache) {
            localSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.clearCache(true);
        }
    }

    @Override
    public void initData() {
        // The Serializable extra under the same key replaces any value set earlier. A missing
        // entry falls back to a new WebConfigInfo, so the getters below always have an object to
        // read.
        mWebConfigInfo = (WebConfigInfo) getIntent().getExtras().getSerializable("WebConfigInfo");
        if (mWebConfigInfo == null) {
            mWebConfigInfo = new WebConfigInfo();
        }
        webUrl = mWebConfigInfo.getWebUrl();
        title = mWebConfigInfo.getTitle();
        pathUrl = mWebConfigInfo.getPathUrl();
        rightTitle = mWebConfigInfo.getRightTitle();
        isShowClose = mWebConfigInfo.isShowClose();
        isFinishToMain = mWebConfigInfo.isFinishToMain();
        isShowTitle = mWebConfigInfo.isShowTitle();
        isShowTitleBottomStatusbar = mWebConfigInfo.isShowTitleBottomStatusbar();
        isClearCache = mWebConfigInfo.isClearCache();

        // This must run after isClearCache is read, because getWebSettings checks that flag.
        getWebSettings(mWebView);
        LogUtil.d(title + "URL：", "" + webUrl);
        // Loading placeholder; onPageFinished later replaces it with the page title or the
        // configured title.
        mToolbar.setTitle("加载中...");
        mWebView.loadUrl(webUrl);
    }

    @Override
    public boolean isToolbar() {
        return isShowTitle;
    }

    @Override
    public void initEvent() {
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload and tip dismissal happen only when NetWorkUtils.networkDisable
                // returns true. When it returns false the click does nothing.
                if (!NetWorkUtils.networkDisable(mActivity)) {
                    return;
                }
                mWebView.loadUrl(webUrl);
                networkLayout.dismissTip();
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press to the WebView's default handling.
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any other value shows it with that value; for example,
                // 40 makes it visible at 40.
                if (newProgress == 100) {
                    webProgress.setVisibility(View.GONE);//加载完成
                } else {
                    webProgress.setVisibility(View.VISIBLE);//开始加载
                    webProgress.setProgress(newProgress);//设置进度值
                }
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // A download is handed out only after a failed .apk open set the flag. Other
                // downloads the page starts are ignored.
                if (isDownload) {
                    isDownload = false;
                    try {
                        startActivityForWebWithUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel(); // 证书有误时不继续加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, the toolbar shows the page's own title, or the
                // configured title when that title is empty.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    mToolbar.setTitle(view.getTitle());
                } else {
                    mToolbar.setTitle(title);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dealwithShouldOverrideUrlLoading(view, url);
            }
        });

        // Scripts that use any of the five names below reach the same object and the same mobile
        // value.
        mJSInterface = new MainAndroidAndJSInterface(mActivity, mWebView);
        // The mobile value is passed on only when the config holds a non-empty one.
        if (!TextUtils.isEmpty(mWebConfigInfo.getMobileVal())) {
            mJSInterface.setMobileVal(mWebConfigInfo.getMobileVal());
        }
        mWebView.addJavascriptInterface(mJSInterface, "APPCall");
        mWebView.addJavascriptInterface(mJSInterface, "Share");
        mWebView.addJavascriptInterface(mJSInterface, "Message");
        mWebView.addJavascriptInterface(mJSInterface, "ws");
        mWebView.addJavascriptInterface(mJSInterface, "Android");
        //监听标题变化
        TitleLiveData.getInstance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (mToolbar != null) {
                    mToolbar.setTitle(title);
                }
            }
        });
    }

    //返回时要打开的ARouter路径，空则不跳转
    public String returnActivityByArouterUrlWhenFinishToMain() {
        return "";
    }

    /**
     * shouldOverrideUrlLoading判断是不是下载链接
     */
    protected boolean dealwithShouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.w("shouldOverrideUrlLoading:  " + url);
        try {
            // Returning true keeps the WebView from loading the link. If the external open throws,
            // isDownload is set and false lets the WebView load it, so the download listener gets
            // a second try. For example, a path ending in app.apk takes this branch, while
            // app.apk?v=2 takes the next one.
            if (url.endsWith(".apk")) { //以.apk结尾的url强制改为外部浏览器下载
                try {
                    startActivityForWebWithUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    isDownload = true;
                    return false;
                }
                return true;
            } else if (url.contains(".apk?")) { //包含.apk?的url强制改为外部浏览器下载
                try {
                    startActivityForWebWithUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    isDownload = true;
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A tel: link opens the dialer with the number filled in. It counts as handled even if
        // starting the dialer fails.
        if (isShowClose && url.startsWith("tel:")) {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        LogUtil.w(Build.VERSION.SDK_INT + "shouldOverrideUrlLoading:  " + url);
        // A page of another site opens in the browser, out of reach of the APPCall bridge.
        if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
            startActivityForWebWithUrl(url);
            return true;
        }
        // Any link that reaches this point loads inside the WebView. Before that, the toolbar
        // takes the current page's title or the configured one.
        if (!TextUtils.isEmpty(view.getTitle())) {
            mToolbar.setTitle(view.getTitle());
        } else {
            mToolbar.setTitle(title);
        }
        return false;
    }

    /**
     * Builds a browsable VIEW intent in a new task. If a default handler resolves, this app's
     * preferred-activity settings are cleared before starting. startActivity throws when no app
     * can handle the URL; the .apk branches and the download listener catch that.
     */
    protected void startActivityForWebWithUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PackageManager packageManager = mActivity.getPackageManager();
        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info != null && info.activityInfo != null && !TextUtils.isEmpty(info.activityInfo.packageName)) {
            packageManager.clearPackagePreferredActivities(mActivity.getPackageName());
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed, and all of
        // this happens before super.onDestroy.
        LogUtil.i("onDestroy()");
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isFinishToMain set, the activity finishes and false is returned. Otherwise, when
        // history allows, the previous entry's URL is read before goBack: canGoBack guarantees an
        // index of at least 1, so a current index of 2 reads entry 1. Anything else falls through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isFinishToMain) {
                String url = returnActivityByArouterUrlWhenFinishToMain();
                if (!TextUtils.isEmpty(url)) {
                    ARouterManager.startActivity(url);
                }
                finish();
                return false;
            }
            if (mWebView.canGoBack()) {
                WebBackForwardList backList = mWebView.copyBackForwardList();
                String backUrl = backList.getItemAtIndex(backList.getCurrentIndex() - 1).getUrl();
                mWebView.goBack();//返回上一页面
                // The comparison ignores case. When the page being returned to is the request web
                // URL plus "/giftBuyExplain", the toolbar's right text is shown again.
                if (TextUtils.equals(backUrl.toLowerCase(),
                        (LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/giftBuyExplain").toLowerCase())) {
                    mToolbar.getRightTextView().setVisibility(View.VISIBLE);
                }
                isHomeWebView(mWebView);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when the current history index is 0, that is, when no earlier page remains. It
     * also logs the index.
     */
    public boolean isHomeWebView(WebView mWebView) {
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        LogUtil.e("----", mWebBackForwardList.getCurrentIndex() + "  ");
        return mWebBackForwardList.getCurrentIndex() == 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to ShareUtils after the base handling.
        ShareUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
