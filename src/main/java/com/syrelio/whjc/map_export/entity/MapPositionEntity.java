/*
 * Holds a single map point as a serializable value: lat/lon plus optional elevation, area code,
 * POI id, address, location type and angle, with speed, distance, acceleration and time kept as
 * strings. Every setter stores its value unchanged. The only derived behaviour is that getAreaCode
 * turns a missing code into "0" and writes that back into the field.
 */
package com.syrelio.whjc.map_export.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MapPositionEntity implements Serializable {
    private double lat;
    private double lon;
    private double elevation;
    private String areaCode;
    private String poiId;
    private String address;
    private int locType;
    /**
     * speed, distance, accelerateSpeed and locTime are Strings here, while MapLocation.Location
     * holds speed, acceleration and time as numbers, so moving data between the two needs explicit
     * conversion.
     */
    private String speed;
    private String distance;
    private String accelerateSpeed;
    private String locTime;
    private double angle;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Leaves areaCode null; getAreaCode later reads it back as "0".
     */
    public MapPositionEntity(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public MapPositionEntity(double lat, double lon, String areaCode) {
        this.lat = lat;
        this.lon = lon;
        setAreaCode(areaCode);

    }

    public MapPositionEntity(double lat, double lon, String areaCode, String poiId) {
        this.lat = lat;
        this.lon = lon;
        setAreaCode(areaCode);
        setPoiId(poiId);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    /**
     * Stores null or empty as given; the "0" fallback is applied only when the value is read.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAccelerateSpeed(String accelerateSpeed) {
        this.accelerateSpeed = accelerateSpeed;
    }

    public void setLocTime(String locTime) {
        this.locTime = locTime;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getElevation() {
        return elevation;
    }

    /**
     * Writes "0" into the field when it is null or empty, so this read has a side effect: toString
     * called afterwards shows 0 rather than null.
     */
    public String getAreaCode() {
        if(TextUtils.isEmpty(areaCode))
            areaCode="0";
        return areaCode;
    }

    public String getDistance() {
        return distance;
    }

    public String getAccelerateSpeed() {
        return accelerateSpeed;
    }

    public String getLocTime() {
        return locTime;
    }

    public double getLon() {
        return lon;
    }

    public int getLocType() {
        return locType;
    }

    public String getSpeed() {
        return speed;
    }

    public double getLat() {
        return lat;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public MapPositionEntity() {
    }

    /**
     * Labels itself PositionEntity and omits poiId and address. areaCode shows the raw field,
     * which stays null until getAreaCode has been called.
     */
    @Override
    public String toString() {
        return "PositionEntity{" +
                "elevation=" + elevation +
                ", areaCode=" + areaCode +
                ", distance='" + distance + '\'' +
                ", accelerateSpeed='" + accelerateSpeed + '\'' +
                ", locTime='" + locTime + '\'' +
                ", angle='" + angle + '\'' +
                ", lon=" + lon +
                ", locType=" + locType +
                ", speed='" + speed + '\'' +
                ", lat=" + lat +
                '}';
    }
}
