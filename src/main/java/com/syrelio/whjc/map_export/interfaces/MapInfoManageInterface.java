/*
 * Contract for shared map state and its listeners. Location listeners are added and removed in
 * pairs, and a separate MapLocationListener receives location state. setLocation supplies what
 * getLocation and isLocationSuccess expose, setCallInfoListener pairs with getCallInfoListener,
 * and setCurrentPointList pairs with getCurrentPointList. The interface itself sets no threading
 * rules and no notification order, so both depend on the implementation.
 */
package com.syrelio.whjc.map_export.interfaces;

import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.service.ICallInfoListener;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.syrelio.whjc.map_export.service.MapLocationListener;

import java.util.List;

public interface MapInfoManageInterface {
    /**
     * 监听定位信息变化回调
     * @param iLocationInfoListener 监听信息接口
     */
    void setLocationListener(ILocationInfoListener iLocationInfoListener);
    /**
     * 取消监听
     * @param iLocationInfoListener 监听信息接口
     */
    void removeLocationListener(ILocationInfoListener iLocationInfoListener);
    /**
     * 获取定位信息
     */
    MapLocation.Location getLocation();
    /**
     * 设置定位信息
     * @param location
     * @param success
     */
    void setLocation(MapLocation.Location location, boolean success);
    /**
     * Reports the flag given as the second argument of setLocation.
     */
    boolean isLocationSuccess();

    /**
     * 设置常规回调
     * @param iCallInfoListener 监听信息接口
     */
    void setCallInfoListener(ICallInfoListener iCallInfoListener);

    ICallInfoListener getCallInfoListener();

    void setMapLocationListener(MapLocationListener mapLocationListener);



    /**
     * The list stored here is the one getCurrentPointList exposes.
     */
    void setCurrentPointList(List<MapLocation.Location> poiItems);

    /**
     * 获取当前点列表
     */
    List<MapLocation.Location> getCurrentPointList();
}
