/*
 * Serializable container for map state: the location info, the current geocoder result and a list
 * of geocoder results. The first two are created empty on first access, so their getters never
 * return null; the list is not, and stays null until set.
 */
package com.syrelio.whjc.base_adapter.bean;

import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;

import java.io.Serializable;
import java.util.List;

public class MapBaseInfo implements Serializable {
    private LocationBaseInfo locationBaseInfo;
    private MapGeocoderEntity geocoderSearchBean;
    private List<MapGeocoderEntity> mapGeocoderList;

    /**
     * Lazily creates an empty LocationBaseInfo, so callers can chain setters without a null check.
     */
    public LocationBaseInfo getLocationBaseInfo() {
        if (locationBaseInfo == null) {
            locationBaseInfo = new LocationBaseInfo();
        }
        return locationBaseInfo;
    }

    public void setLocationBaseInfo(LocationBaseInfo baseLocation) {
        this.locationBaseInfo = baseLocation;
    }

    public MapGeocoderEntity getGeocoderSearchBean() {
        if (geocoderSearchBean == null) {
            geocoderSearchBean = new MapGeocoderEntity();
        }
        return geocoderSearchBean;
    }

    public void setGeocoderSearchBean(MapGeocoderEntity geocoderSearchBean) {
        this.geocoderSearchBean = geocoderSearchBean;
    }

    /**
     * May return null, because unlike the other two fields it gets no default.
     */
    public List<MapGeocoderEntity> getMapGeocoderList() {
        return mapGeocoderList;
    }

    public void setMapGeocoderList(List<MapGeocoderEntity> mapGeocoderList) {
        this.mapGeocoderList = mapGeocoderList;
    }
}
