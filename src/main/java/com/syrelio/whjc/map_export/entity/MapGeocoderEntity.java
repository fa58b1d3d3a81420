/*
 * Holds one geocoded place as a serializable record: city, city code, address, area code, lat/lon,
 * POI id, a snippet, and flags for recommended spot, station and service area. Besides plain
 * accessors it derives a few values. getStartPoint wraps the coordinates in a new
 * MapPositionEntity. isStartAdCode and isLatLon report missing data, and getAreaCodeInt parses the
 * area code with 0 as its fallback.
 */
package com.syrelio.whjc.map_export.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MapGeocoderEntity implements Serializable {
    private String startCity;
    private String startCityCode;
    private String startAddress;
    private String startAdCode;
    private double startLat;
    private double startLon;

    private String titleCity;
    private boolean isRecommendSpot;
    private String poiId;

    /**
     * 推荐点远端上车message
     */
    private String farAwayMessage;

    private String snippet;
    /**
     * 是否是站点
     */
    private boolean isServiceType;

    /**
     * 是否是服务圈内的点
     */
    public boolean isServiceReq = false;

    public boolean isRecommendSpot() {
        return isRecommendSpot;
    }

    public void setRecommendSpot(boolean recommendSpot) {
        isRecommendSpot = recommendSpot;
    }

    /**
     * Builds a new MapPositionEntity from startLat and startLon on every call, without area code,
     * POI id or address. Changes to the returned object do not write back to this one.
     */
    public MapPositionEntity getStartPoint() {
        return new MapPositionEntity(startLat, startLon);
    }

    /**
     * Despite its name, this is true when the code is absent: null, empty, or the literal "0". For
     * example, "0" gives true and "123" gives false.
     */
    public boolean isStartAdCode() {
        return TextUtils.isEmpty(startAdCode) || startAdCode.equals("0");
    }

    /**
     * isServiceReq is also a public field, so it can be changed directly, bypassing this setter;
     * it defaults to false.
     */
    public boolean isServiceReq() {
        return isServiceReq;
    }

    public void setServiceReq(boolean serviceReq) {
        isServiceReq = serviceReq;
    }

    public boolean isServiceType() {
        return isServiceType;
    }

    public void setServiceType(boolean serviceType) {
        isServiceType = serviceType;
    }

    /**
     * True when either coordinate is exactly 0.0, which is taken to mean "not set". For example,
     * lat 30.5 with lon 0 gives true, and only two non-zero values give false.
     */
    public boolean isLatLon() {
        return startLat == 0 || startLon == 0;
    }

    public String getFarAwayMessage() {
        return farAwayMessage;
    }

    public void setFarAwayMessage(String farAwayMessage) {
        this.farAwayMessage = farAwayMessage;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAdCode() {
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public String getTitleCity() {
        return titleCity;
    }

    public void setTitleCity(String titleCity) {
        this.titleCity = titleCity;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /**
     * Returns the same value as getStartAdCode, as stored, so the result may be null or empty; use
     * getAreaCodeInt for a value that never fails.
     */
    public String getAreaCode() {
        return startAdCode;
    }

    /**
     * Parses startAdCode, returning 0 for null, empty or unparsable text. For example, "123" gives
     * 123 and "12a" gives 0. A number beyond int range also yields 0, through the caught
     * NumberFormatException.
     */
    public int getAreaCodeInt() {
        if (TextUtils.isEmpty(startAdCode)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(startAdCode);
            }catch (Exception e){
                return 0;
            }
        }
    }

    /**
     * Lists every field except isRecommendSpot.
     */
    @Override
    public String toString() {
        return "MapGeocoderEntity{" +
                "startCity='" + startCity + '\'' +
                ", startCityCode='" + startCityCode + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", startAdCode='" + startAdCode + '\'' +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", titleCity='" + titleCity + '\'' +
                ", poiId='" + poiId + '\'' +
                ", farAwayMessage='" + farAwayMessage + '\'' +
                ", snippet='" + snippet + '\'' +
                ", isServiceType=" + isServiceType +
                ", isServiceReq=" + isServiceReq +
                '}';
    }
}
