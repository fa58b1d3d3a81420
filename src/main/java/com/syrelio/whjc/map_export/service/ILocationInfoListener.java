/*
 * Listener registered through MapInfoManageInterface.setLocationListener; locationInfo receives
 * one location plus a boolean flag, and locationInfoList receives a list of locations.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.List;

public interface ILocationInfoListener {
    void locationInfo(MapLocation.Location location, boolean b);
    /**
     * 监听定位信息变化list回调
     * @param poiItems
     */
    void locationInfoList(List<MapLocation.Location> poiItems);
}
