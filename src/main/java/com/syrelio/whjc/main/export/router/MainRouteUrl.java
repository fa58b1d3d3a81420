/*
 * Route path strings for the main module; UpdateApkImplDelegate registers itself under
 * ROUTER_PATH_UPDATEAPK through ARouter's @Route. ARouter takes the first path segment as the
 * group by default, so these paths fall into "app" and "main" groups, and each value must stay
 * unique within the app.
 */
package com.syrelio.whjc.main.export.router;

/**
 * mainRouter 的url
 */
public class MainRouteUrl {

    public static final String ROUTER_PATH_APP_LAUNCHER  = "/app/launcher";
    public static final String ROUTER_PATH_MAIN_HOME  = "/app/activity/home";

    public static final String ROUTE_PATH_MAIN_SEARCH = "/app/activity/search"; // 搜索界面

    public static final String ROUTE_PATH_MAIN_SRARCHADD = "/app/activity/searchadd"; // 地图搜索界面

    public static final String ROUTER_PATH_MAIN_WEBVIEW = "/app/activity/web"; // web 界面




    public static final String ROUTER_PATH_MAIN_IM = "/app/activity/im"; // 聊天界面

    public static final String ROUTER_PATH_MAIN_SCANER_QRCODE = "/app/activity/ScanerQrcode"; // 二维码结果界面

    public static final String ROUTER_PATH_MAIN_RED_PACKET = "/app/activity/redpacket"; // 礼品卡-红包
    public static final String ROUTER_PATH_GIFTCARD_WEBVIEW = "/app/activity/giftweb";
    public static final String ROUTER_PATH_UPDATEAPK = "/app/updateapk"; // 检查更新App服务

    /**
     * These two use the "/main" prefix rather than "/app", which puts them in a separate ARouter
     * group.
     */
    public static final String ROUTE_PATH_BANNER_ITEMCLICK = "/main/banner/ItemClick";  // 首页Banner点击服务
    public static final String ROUTE_PATH_VIEW_SECURITYCENTER = "/main/view/SecurityCenter";  // 安全中心View服务

}
