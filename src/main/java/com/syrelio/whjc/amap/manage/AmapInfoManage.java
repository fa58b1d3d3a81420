/*
 * Holds app-wide map state for the AMap side: the latest device location, the current map-centre
 * place, candidate lists, and the listeners that are told about location changes. One instance is
 * created on the first getInstance call and shared, for example by the geocode manager, which
 * builds fallback entries from the stored location. setLocation pushes each new location to every
 * registered ILocationInfoListener. For cached locations it also marks location as successful and
 * informs the MapLocationListener.
 */
package com.syrelio.whjc.amap.manage;

import com.amap.api.maps.model.LatLng;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapLocation.Location;
import com.syrelio.whjc.map_export.manage.MapInfoManageCommon;
import com.syrelio.whjc.map_export.service.ICallInfoListener;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.syrelio.whjc.map_export.service.MapLocationListener;

import java.util.ArrayList;
import java.util.List;

public class AmapInfoManage extends MapInfoManageCommon {

    private MapLocationListener mapLocationListener;

    private static AmapInfoManage singleton = null;

    private AmapInfoManage() {
    }

    /**
     * Creates the single instance on the first call; the constructor is private, so this is the
     * only way to obtain it.
     */
    public static AmapInfoManage getInstance() {
        if (singleton == null) {
            singleton = new AmapInfoManage();
        }
        return singleton;
    }

    // 保存定位信息监听list
    private List<ILocationInfoListener> locationListenerList = new ArrayList<>();
    // 是否定位成功
    public boolean isLocationSuccess = false;


    @Override
    public void setMapLocationListener(MapLocationListener mapLocationListener) {
        this.mapLocationListener = mapLocationListener;
    }

    @Override
    public boolean isLocationSuccess() {
        return isLocationSuccess;
    }

    @Override
    public void setLocationListener(ILocationInfoListener locationListener) {
        // There is no duplicate check: a listener added twice is called twice, and each
        // removeLocationListener call drops one occurrence.
        locationListenerList.add(locationListener);
    }

    @Override
    public void removeLocationListener(ILocationInfoListener locationListener) {
        locationListenerList.remove(locationListener);
    }

    private ICallInfoListener callInfoListener = null;

    @Override
    public ICallInfoListener getCallInfoListener() {
        return callInfoListener;
    }

    @Override
    public void setCallInfoListener(ICallInfoListener callInfoListener) {
        this.callInfoListener = callInfoListener;
    }

    private Location location = new Location();
    private MapGeocoderEntity mapGeocoderEntity;    //当前地图中心地点经纬度信息
    private List<Location> currentPointList = new ArrayList<>();
    private List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();

    @Override
    public Location getLocation() {
        // Recreated when null, for example after setLocation(null), so callers get an empty
        // Location rather than null.
        if (location == null) {
            location = new Location();
        }
        return location;
    }

    public MapGeocoderEntity getMapGeocoderEntityFromLocation() {
        Location location = getLocation();
        if (location == null) {
            return null;
        }
        // Builds a new entity on each call from the location's fields, mapping the area code to
        // the start ad code.
        MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
        mapGeocoderEntity.setStartLat(location.getLat());
        mapGeocoderEntity.setStartLon(location.getLon());
        mapGeocoderEntity.setPoiId(location.getPoiId());
        mapGeocoderEntity.setStartCityCode(location.getCityCode());
        mapGeocoderEntity.setStartCity(location.getCity());
        mapGeocoderEntity.setStartAdCode(location.getAreaCode());
        mapGeocoderEntity.setStartAddress(location.getAddress());
        mapGeocoderEntity.setSnippet(location.getSnippet());
        return mapGeocoderEntity;
    }

    @Override
    public void setLocation(Location location, boolean isCache) {
        this.location = location;
        // Iterates over a copy, so a listener may add or remove listeners inside its callback
        // without disturbing the loop.
        List<ILocationInfoListener> iLocationInfoListenerList = new ArrayList<>();
        iLocationInfoListenerList.addAll(locationListenerList);
        for (ILocationInfoListener locationInfoListener : iLocationInfoListenerList) {
            if (locationInfoListener != null) {
                locationInfoListener.locationInfo(location, isCache);
            }
        }
        // Only a cached location sets isLocationSuccess and reaches mapLocationListener; a
        // non-cached one goes only to the list. The flag is never reset here.
        if (isCache) {
            isLocationSuccess = true;
            if (mapLocationListener != null) {
                mapLocationListener.onLocationState(location, isCache);
            }
        }
    }

    @Override
    public List<Location> getCurrentPointList() {
        return currentPointList;
    }

    @Override
    public void setCurrentPointList(List<Location> currentPointList) {
        this.currentPointList = currentPointList;
        // Unlike setLocation, this loops over the live list, so listeners must not register or
        // unregister from inside locationInfoList.
        for (ILocationInfoListener locationInfoListener : locationListenerList) {
            if (locationInfoListener != null) {
                locationInfoListener.locationInfoList(this.currentPointList);
            }
        }
    }

    public MapGeocoderEntity getMapGeocoderEntity() {
        if (mapGeocoderEntity == null) {
            mapGeocoderEntity = new MapGeocoderEntity();
        }
        return mapGeocoderEntity;
    }

    public void setMapGeocoderEntity(MapGeocoderEntity mapGeocoderEntity) {
        this.mapGeocoderEntity = mapGeocoderEntity;
    }

    public List<MapGeocoderEntity> getMapGeocoderList() {
        return mapGeocoderList;
    }

    public void setMapGeocoderList(List<MapGeocoderEntity> mapGeocoderList) {
        this.mapGeocoderList = mapGeocoderList;
    }

    public LatLng getCurrentLatLng() {
        // A latitude of exactly 0 counts as no fix and yields null.
        if (location == null || location.getLat() == 0) {
            return null;
        }
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        return latLng;
    }

    public LatLng getMapCentreLatLng() {
        // Falls back to the device position when no centre is set or its latitude is 0; the result
        // can still be null when there is no fix either.
        if (mapGeocoderEntity == null || mapGeocoderEntity.getStartLat() == 0) {
            return getCurrentLatLng();
        }
        return new LatLng(mapGeocoderEntity.getStartLat(), mapGeocoderEntity.getStartLon());
    }

    private String fastIconFileName;

    public String getFastIconFileName() {
        return fastIconFileName;
    }

    public void setFastIconFileName(String fastIconFileName) {
        this.fastIconFileName = fastIconFileName;
    }
}
