/*
 * Collects the options for showing a web page: URL, titles, JavaScript bridge names and several
 * display flags, with defaults set where the fields are declared. setWebUrl, setWebUrlWithParams,
 * setTitle, setShowClose and setClearCache return this so they can be chained; the other setters
 * return void and end a chain.
 */
package com.syrelio.whjc.base_adapter.bean;

import com.syrelio.whjc.base_adapter.bean.req.H5ParamsReq;

import java.io.Serializable;

//H5配置
public class WebConfigInfo implements Serializable {
    /**
     * The getter returns this same array and setWxJsObj keeps the caller's array, so edits made
     * through either reference change the config.
     */
    String[] wxJsObj = {"APPCall", "Share", "Message", "ws", "Android"};//对应JS交互的命名空间

    public String[] getWxJsObj() {
        return wxJsObj;
    }

    public void setWxJsObj(String[] wxJsObj) {
        this.wxJsObj = wxJsObj;
    }

    /**
     * Defaults to true, as do the title and bottom-line flags below; the finish-to-main,
     * clear-cache and can-go-back flags default to false.
     */
    private boolean isShowClose = true;

    public String getWebUrl() {
        return webUrl;
    }

    public WebConfigInfo setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    /**
     * 拼接所有通用参数的url
     */
    public WebConfigInfo setWebUrlWithParams(String webUrl) {
        // Appends the built parameter string directly after the given URL, with no separator
        // added. Each call starts from the passed URL, so repeated calls replace the parameters
        // rather than stacking them, and a later setWebUrl drops them.
        this.webUrl = webUrl + H5ParamsReq.create(true).build();
        return this;
    }

    private String webUrl;
    private String title;

    public String getTitle() {
        return title;
    }

    public WebConfigInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    private String pathUrl;
    //设置右上角标题
    private String rightTitle;

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public boolean isShowClose() {
        return isShowClose;
    }

    public WebConfigInfo setShowClose(boolean showClose) {
        isShowClose = showClose;
        return this;
    }

    private String mobileVal;

    public String getMobileVal() {
        return mobileVal;
    }

    public void setMobileVal(String mobileVal) {
        this.mobileVal = mobileVal;
    }

    //是否结束掉当前页面，回到主页面
    private boolean isFinishToMain = false;

    public boolean isFinishToMain() {
        return isFinishToMain;
    }

    public void setFinishToMain(boolean finishToMain) {
        isFinishToMain = finishToMain;
    }

    //是否显示标题
    private boolean isShowTitle = true;

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    //是否显示标题与状态栏的底部线
    private boolean isShowTitleBottomStatusbar = true;

    public boolean isShowTitleBottomStatusbar() {
        return isShowTitleBottomStatusbar;
    }

    public void setShowTitleBottomStatusbar(boolean showTitleBottomStatusbar) {
        isShowTitleBottomStatusbar = showTitleBottomStatusbar;
    }

    //清除缓存的配置
    private boolean isClearCache = false;

    public boolean isClearCache() {
        return isClearCache;
    }

    public WebConfigInfo setClearCache(boolean clearCache) {
        isClearCache = clearCache;
        return this;
    }

    //判断是否能够后退
    private boolean canGoBack;

    /**
     * A plain field with no link to any web view; it holds whatever setCanGoBack last stored,
     * which is false by default.
     */
    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

}
