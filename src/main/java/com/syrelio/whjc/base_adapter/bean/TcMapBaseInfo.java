/*
 * Forwards location callbacks to the inherited location holder. Each single-location update is
 * passed to getLocationBaseInfo().setLocation, the isGps flag is not used, and list updates are
 * ignored.
 */
package com.syrelio.whjc.base_adapter.bean;

import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;

import java.util.List;

public class TcMapBaseInfo extends MapBaseInfo implements ILocationInfoListener {
    @Override
    public void locationInfo(MapLocation.Location location, boolean isGps) {
        getLocationBaseInfo().setLocation(location);
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }
}
