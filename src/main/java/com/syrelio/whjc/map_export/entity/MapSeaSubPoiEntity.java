/*
 * Holds one sub-POI search result as a serializable record: coordinates, sub-POI name, title, city
 * and POI id.
 */
package com.syrelio.whjc.map_export.entity;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class MapSeaSubPoiEntity implements Serializable {
    private double lat;
    private double lon;
    private String SubPoiName;
    private String title;
    private String city;
    private String poiId;

    /**
     * Returns "" instead of null or empty, so callers can compare or concatenate the result
     * without a null check.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) {
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public MapSeaSubPoiEntity() {
    }

    /**
     * Reads lat, lon, SubPoiName and title from the Parcel in exactly that order, so whatever
     * wrote the Parcel must have used the same order. city and poiId are not read and stay null.
     */
    protected MapSeaSubPoiEntity(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        SubPoiName = in.readString();
        title = in.readString();
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getSubPoiName() {
        return SubPoiName;
    }

    public void setSubPoiName(String subPoiName) {
        SubPoiName = subPoiName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
