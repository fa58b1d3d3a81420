package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.List;

/**
 * @Description: 地图sevice程序
 */
public interface IMapService {
    /**
     * 单次精确定位
     */
    void isStartLocation(boolean startLocation);

    /**
     * 获取当前位置信息
     *
     * @return
     */
    MapLocation.Location getLocation();

    /**
     * 移动到指定经纬度
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    void moveToLocation(double latitude, double longitude);

    //******************************************************************************************************************//
    //*****路径规划***********路径规划*****路径规划***********路径规划*****路径规划***********路径规划*****路径规划***********……*******//
    //******************************************************************************************************************//

    /**
     * 获取当前位置到目的地距离
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    int getCurrentToDataDistance(double latitude, double longitude);
    //******************************************************************************************************************//
    //*****地理编码***********地理编码*****地理编码***********地理编码*****地理编码***********地理编码*****地理编码***********……*******//
    //******************************************************************************************************************//

    /**
     * 地理编码地址搜索（通过地名搜素坐标点）
     */
    void geocodeSearchAddress(String address, String captial);

    /**
     * 地理编码经纬度搜素(通过经纬度获取地址信息)
     */
    void geocodeSearchLatLon(double latitude, double longitude, int type);

    /**
     * 地理编码返回解析
     */
    MapGeocoderEntity geocodeSearchBean();
    //******************************************************************************************************************//
    //*****poi搜索***********poi搜索*****poi搜索***********poi搜索*****poi搜索***********poi搜索*****poi搜索***********……*******//
    //******************************************************************************************************************//

    /**
     * poi搜索
     * @param captial
     * @param address
     * @param mapInfoListener
     */
    void poiSerachMsg(String captial, String address, IMapInfoListener mapInfoListener);


    //******************************************************************************************************************//
    //*****路径规划***********路径规划*****路径规划***********路径规划*****路径规划***********路径规划*****路径规划***********……*******//
    //******************************************************************************************************************//

    /**
     * 路径规划
     * @param fromLatitude
     * @param fromLongitude
     * @param toLatitude
     * @param toLongitude
     * @param mapInfoListener
     */
    void routeSearchMsg(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude, IMapInfoListener mapInfoListener);

    /**
     * 正在上车点
     *
     * @return
     */
    List<MapLocation.Location> getCurrentPointList();

    /**
     * 开始上车点
     *
     * @return
     */
    List<MapLocation.Location> getStartPointList();

}
