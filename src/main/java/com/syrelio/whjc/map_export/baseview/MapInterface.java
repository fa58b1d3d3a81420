/*
 * Declares the map operations an implementation exposes, with no code of its own. It covers
 * geocoding in both directions, camera moves, markers and info bubbles, nearby-car display, route
 * searches, timers, polygon fences with a point-in-polygon query, and straight-line distance.
 * Lookups take listener arguments or rely on listeners bound earlier through the set...Listener
 * methods. Only containsPolygon and calculateLineDistance return data; every other method is void.
 * Several operations come in overloads that differ only in whether padding, a listener or an extra
 * flag is supplied.
 */
package com.syrelio.whjc.map_export.baseview;

import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapLatLngBean;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.MapPadding;
import com.syrelio.whjc.map_export.entity.MapPolygonBean;
import com.syrelio.whjc.map_export.entity.MapSearchEntity;
import com.syrelio.whjc.map_export.enums.MarkerTitleEnum;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;
import com.syrelio.whjc.map_export.resp.UnderwayPriceResp;
import com.syrelio.whjc.map_export.service.IDriverRouteListener;
import com.syrelio.whjc.map_export.service.IMapAddressListener;
import com.syrelio.whjc.map_export.service.INearCarListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;

import java.util.List;

/**
 * 地图常用接口类常用
 */
public interface MapInterface {

    // 逆地址解析
    void geocodeSearchLatLon(double lat, double lon, IRegeocodeInfoListener regeocodeInfoListener);

    // 地址解析成经纬度
    void geocodeSearchAddress(String addrName, String cityName, IRegeocodeInfoListener regeocodeInfoListener);


    /**
     * 地图清除
     */
    void clearMap();

    /***
     * 解绑地图监听
     */
    void unBindMapListener();

    /***
     * 地图移动到中心位置
     */
    void moveToCenter();

    /***
     * 地图移动到指定位置
     *
     * @param lat
     * @param lng
     */
    void moveToCenter(double lat, double lng);


    /**
     * 选择推荐上车点
     */
    void recommendSpot();

    /**
     * 清除POI大头针标记
     */
    void clearHotMark(MarkerTitleEnum markerTitleEnum);

    /***
     * 绑定选择上车点的监听
     * @param regeocodeInfoListener
     */
    void recommendSpotListener(IRegeocodeInfoListener regeocodeInfoListener);

    /**
     * 绑定附近车辆监听，以及车量POI标注
     *
     * @param nearCarListener
     */
    void nearCarListener(INearCarListener nearCarListener);

    /**
     * 绑定附近车辆监听，以及车量POI标注
     *
     * @param mapBean
     */
    void nearCar(MapBean mapBean);


    /**
     * Same as nearCar(MapBean) plus a boolean that switches showing a line.
     */
    void nearCar(MapBean mapBean, boolean isShowLine);

    /**
     * 取消运算中动画
     */
    void onDestroyNearCar();

    /***
     * 显示地址大头针标注
     *
     * @param title
     */
    void setMapAddress(String title, String city);

    /***
     * 显示地址提示
     *
     * @param hintText 提示语
     * @param hasData
     */
    void setMapAddressHint(String hintText, boolean hasData);

    /***
     * 搜索结果选点地址
     * @param mapSearchEntity
     */
    void selectStartPoint(MapSearchEntity mapSearchEntity);

    /***
     * 绑定搜索地图监听
     */
    void setGeo2AddressListener(IRegeocodeInfoListener regeocodeInfoListener);

    /***
     *  绑定地图地址监听
     *
     *
     */
    void setIMapAddressListener(IMapAddressListener iMapAddressListener);

    /***
     *  绑定加速出行标
     * @param drawableRes
     */
    void setFastIcon(int drawableRes);

    /***
     * 地图类型
     *
     * @param mapBean 当前地图状态下用户选择目的地参数
     */
    void setMapBean(MapBean mapBean);

    /***
     * 拼车路线回显
     * @param mapBean
     */
    void setEndCityLineMarker(MapBean mapBean);

    /***
     * 设置起始大头针位置
     * @param mapBean
     */
    void setEndPosition(MapBean mapBean);


    /***
     * 拼车
     *
     * @param mapBean
     */
    void showMapInScreen(MapBean mapBean);


    /***
     * 拼车
     *
     * @param mapBean
     * @param padding
     */
    void showMapInScreen(MapBean mapBean, MapPadding padding);

    /***
     * 步行路线规划
     *
     * @param mapBean
     */
    void walkingRoute(MapBean mapBean);

    /**
     * 加载实时预估价费用
     *
     * @param underwayPriceResp
     */
    void realTimePrice(UnderwayPriceResp underwayPriceResp);

    /**
     * 服务类型选择
     *
     * @param serviceType
     * @param hasData
     */
    void changeServiceType(int serviceType, boolean hasData);

    /***
     * 绑定/解绑 定位图标
     * @param isOpen
     *
     */
    void showUserLocation(boolean isOpen);

    /***
     * 绑定 地图数据
     *
     * @param mapBean
     */
    void addStartAndEndMark(MapBean mapBean);

    /**
     * Takes the same MapBean as addStartAndEndMark, for the text shown with the start and end
     * marks.
     */
    void showStartAndEndMarkText(MapBean mapBean);


    /***
     * 绘制线路
     * @param location
     */
    void setPolyline(List<MapLocation.Location> location);

    /***
     * 绑定地理围栏
     * @param mapPolygonBeans
     */
    void setPolygonList(List<MapPolygonBean> mapPolygonBeans);

    /***
     * 清除多边形
     */
    void clearPolygon();

    /***
     * 判断点是否在多边形
     * @param mapLocation1
     * @return
     */
    List<MapPolygonBean> containsPolygon(MapLocation.Location mapLocation1);

    /***
     * POI点击之后会出现两个气泡
     */
    void poiMarkerMsg(String name,MapBean mapBean,OnPoiMarkerClickListener onPoiMarkerClickListener);

    /**
     * Takes only a MapBean, with no listener, unlike poiMarkerMsg.
     */
    void endBottomMarkerMsg(MapBean mapBean);


    /***
     * 清除POI点击之后产生的气泡
     */
    void clearPoiMarkerMsg();

    /***
     * 显示代驾车大头针，以及路线
     * @param mapBean
     */
    void addSubDriveMarkOnMap(MapBean mapBean);

    /**
     * Takes no arguments, so it removes whatever marks addSubDriveMarkOnMap placed, not a chosen
     * one.
     */
    void removeSubDriveMark();

    /**
     * Takes no arguments; the resulting state is left to the implementation.
     */
    void setMapStateFree();

    /**
     * 代驾司机行驶时间
     *
     * @param mapBean
     */
    void startTimer(MapBean mapBean);

    /**
     * Counterpart of startTimer, with no argument.
     */
    void stopTimer();


    /**
     * 绘制代驾司机行驶中的路线
     *
     * @param mapBean
     */
    void routeSearch(MapBean mapBean, MapPadding mapPadding, IDriverRouteListener driverRouteListener);


    /**
     * 绘制代驾司机行驶中的路线
     *
     * @param mapBean
     */
    void routeSearch(MapBean mapBean,  IDriverRouteListener driverRouteListener);

    /**
     * Takes a list of points rather than a MapBean, unlike addSubDriveMarkOnMap.
     */
    void showSubDriveMarkOnMap(List<MapLatLngBean> mapLatLngBeans);

    /***
     * 销毁声创天下
     */
    void destroySCTX();

    /**
     * Takes start and end as latitude/longitude pairs and returns an int; the unit is left to the
     * implementation.
     */
    int calculateLineDistance(double startlat, double startlon, double endlat, double endlon);

    /**
     * Padding comes as right, bottom and left ints, with no top value.
     */
    void moveToSpecifyPoint(double startLat, double startLng, double endLat, double endLng, int right, int bottom, int left);

    /**
     * Same move with padding passed as a MapPadding object.
     */
    void moveToSpecifyPoint(double startLat, double startLng, double endLat, double endLng, MapPadding mapPadding);

    /**
     * Same move with no padding argument at all.
     */
    void moveToSpecifyPoint(double startLat, double startLng, double endLat, double endLng);

    /**
     * A single boolean switch for drawing the passed trace.
     */
    void setDrawPassedTrace(boolean drawPassedTrace);

}
