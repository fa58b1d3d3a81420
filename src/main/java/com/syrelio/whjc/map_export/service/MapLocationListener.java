/*
 * Callback set through MapInfoManageInterface.setMapLocationListener, receiving a location and its
 * success flag.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapLocation;

/**
 * Description:地图
 */
public interface MapLocationListener {
    void onLocationState(MapLocation.Location location, boolean isSuccess);
}
