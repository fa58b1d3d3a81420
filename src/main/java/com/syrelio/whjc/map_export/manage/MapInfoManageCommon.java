/*
 * Implements MapInfoManageInterface without holding any state. Every setter, including the
 * listener registrations, ignores its argument. Every getter returns a fixed value: null for the
 * location, the call-info listener and the point list, and false for isLocationSuccess. A location
 * passed to setLocation is therefore never read back, no registered listener is ever notified, and
 * callers of these getters must handle null.
 */
package com.syrelio.whjc.map_export.manage;

import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.interfaces.MapInfoManageInterface;
import com.syrelio.whjc.map_export.service.ICallInfoListener;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.syrelio.whjc.map_export.service.MapLocationListener;

import java.util.List;

public class MapInfoManageCommon implements MapInfoManageInterface {


    @Override
    public void setLocationListener(ILocationInfoListener iLocationInfoListener) {

    }

    @Override
    public void removeLocationListener(ILocationInfoListener iLocationInfoListener) {

    }

    @Override
    public MapLocation.Location getLocation() {
        return null;
    }

    @Override
    public void setLocation(MapLocation.Location location, boolean isLocationSuccess) {

    }

    @Override
    public boolean isLocationSuccess() {
        return false;
    }

    @Override
    public void setCallInfoListener(ICallInfoListener iCallInfoListener) {

    }

    @Override
    public ICallInfoListener getCallInfoListener() {
        return null;
    }

    @Override
    public void setMapLocationListener(MapLocationListener mapLocationListener) {

    }

    @Override
    public void setCurrentPointList(List<MapLocation.Location> poiItems) {

    }

    @Override
    public List<MapLocation.Location> getCurrentPointList() {
        return null;
    }

}
