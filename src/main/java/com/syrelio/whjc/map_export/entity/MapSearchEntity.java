/*
 * Carries the picked place's coordinates, its naming and area fields and its distance. This is the
 * same data MapPoiMsgEntity holds, but under different names (lat/lon, district, adCode), so
 * copying between the two must map each field by hand.
 */
package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;

/**
 * A place picked on the search screen, handed to the map to move its start point there.
 */
public class MapSearchEntity implements Serializable {
    /**
     * lat and lon default to 0.0, so an entity whose coordinates were never set points at 0,0.
     */
    private double lat;
    private double lon;
    private String name;
    private String address;
    private String district;
    private String city;
    private String adCode;
    private String poiId;
    /**
     * A primitive int, so an unset distance reads as 0.
     */
    private int distance;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
