package com.syrelio.whjc.map_export.route;

/**
 * Description:路由
 */
public class AmapRoute {
    /**
     * 服务
     */
    public static final String ROUTE_PATH_AMAP_SERVICE = "/amap/service";
    /**
     * 地址页
     */
    public static final String ROUTE_PATH_AMAP = "/amap/fragment/main";
    /**
     * 地址页
     */
    public static final String ROUTE_PATH_AMAP_IM = "/amap/fragment/im";
    /**
     * 从当前地址开始行程
     */
    public static final String ROUTE_PATH_AMAP_TRAVEL = "/amap/fragment/travel";
    /**
     * 搜索地址
     */
    public static final String ROUTE_PATH_AMAP_SEARCH = "/amap/activity/search";

    /**
     * 实时和意向点筛选
     */
    public static final String ROUTE_PATH_AMAP_SRARCHADD = "/amap/activity/searchadd";
}
