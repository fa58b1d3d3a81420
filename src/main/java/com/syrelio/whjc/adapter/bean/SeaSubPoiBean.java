/*
 * Serializable holder for one sub-POI: coordinates, sub-POI name, title, POI id and city, with
 * plain accessors.
 */
package com.syrelio.whjc.adapter.bean;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class SeaSubPoiBean implements Serializable {

    private double lat;

    private double lon;

    private String SubPoiName;

    private String title;

    private String poiId;


    private String city;

    public String getPoiId() {
        // A null or empty id is returned as "" without changing the field, so callers never get
        // null from this getter.
        if (TextUtils.isEmpty(poiId)) return "";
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

    public SeaSubPoiBean() {
    }

    /**
     * Reads lat, lon, the sub-POI name and the title from the Parcel in that fixed order, so the
     * writer must use the same order. poiId and city are not read and stay null.
     */
    protected SeaSubPoiBean(Parcel in) {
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
