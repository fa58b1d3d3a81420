/*
 * Holds a batch of location fixes (gpsList) together with a map type code, as a serializable
 * record. Each nested Location stores one fix: coordinates, accuracy, elevation, speed, angle,
 * time, error code and text, plus address, city and area fields. The numeric setters pass their
 * values through StandardDataUtils helpers before storing them: getLatLon for coordinates and
 * getSevenAccurate for the rest. The constructors, however, assign lat and lon directly, so
 * coordinates set through a constructor are kept raw. The area and city code getters never return
 * null or empty; they substitute "0".
 */
package com.syrelio.whjc.map_export.entity;

import android.text.TextUtils;

import com.syrelio.whjc.map_export.utils.StandardDataUtils;

import java.io.Serializable;
import java.util.List;

public class MapLocation implements Serializable {
    /**
     * 位置实体集合
     */
    private List<Location> gpsList;
    /**
     * 地图类型
     */
    private int mapType;

    /**
     * Returns the stored reference, which may be null. setGpsList keeps the caller's list without
     * copying it, so the caller and this object share that list.
     */
    public List<Location> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<Location> gpsList) {
        this.gpsList = gpsList;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * Static nested class, so it can be built and used on its own; MapPolygonBean uses it for its
     * centre and vertices.
     */
    public static class Location implements Serializable {
        //定位失败错误码
        private int errorCode;
        //定位失败错误信息接口，空字符串标识成功
        private String errorInfo;
        /**
         * 城市
         */
        private String city;
        /**
         * 经纬度
         */
        private double lat;
        private double lon;

        /*
        GPS精度
         */
        private double accuracy;

        /**
         * 海拔
         */
        private double elevation;
        private int locType;
        private long locTime;
        /**
         * 城市判断字节
         */
        private String areaCode;

        /**
         * 地址截取
         */
        private String areaCity;

        /**
         * 地址详情
         */
        private String address;

        /**
         * 名称
         */
        private String name;
        private double angle;
        private double speed;
        private double accelerateSpeed;

        private String snippet;
        private String poiId;
        private String provider;

        /**
         * 详细位置信息
         */
        private String locationDetail;

        public String getLocationDetail() {
            return locationDetail;
        }

        public void setLocationDetail(String locationDetail) {
            this.locationDetail = locationDetail;
        }

        public String getSnippet() {
            return snippet;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet;
        }

        private String cityCode;

        /**
         * Replaces a null or empty cityCode with "0" and writes it back, so the first read changes
         * the field. From then on the field holds "0", not null.
         */
        public String getCityCode() {
            if (TextUtils.isEmpty(cityCode))
                cityCode = "0";
            return cityCode;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        /**
         * Stores the value unchanged, including null or empty. The "0" substitution happens later
         * in getCityCode, unlike setAreaCode, which substitutes at once.
         */
        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getPoiId() {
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

        public Location() {
        }

        /**
         * lat and lon are assigned directly, skipping the StandardDataUtils.getLatLon step that
         * setLat and setLon apply. areaCode goes through setAreaCode, so null or empty becomes
         * "0".
         */
        public Location(double lat, double lon, String areaCode) {
            this.lat = lat;
            this.lon = lon;
            setAreaCode(areaCode);
        }

        public Location(double lat, double lon, String areaCode, String address) {
            this.lat = lat;
            this.lon = lon;
            setAreaCode(areaCode);
            setAddress(address);
        }

        /**
         * Coordinates are stored raw, while speed, angle and elevation go through their setters
         * and so through StandardDataUtils.getSevenAccurate. locTime, accuracy, errorCode and the
         * remaining text fields keep their defaults.
         */
        public Location(double lat, double lon, int locType, String areaCode,
                        double speed, double angle, double elevation, String address) {
            this.lat = lat;
            this.lon = lon;
            this.setLocType(locType);
            this.setAreaCode(areaCode);
            this.setSpeed(speed);
            this.setAngle(angle);
            this.setElevation(elevation);
            this.setAddress(address);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorInfo() {
            return errorInfo;
        }

        public void setErrorInfo(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getAccelerateSpeed() {
            return accelerateSpeed;
        }

        /**
         * Like setAngle, setAccuracy, setElevation and setSpeed, this stores the result of
         * StandardDataUtils.getSevenAccurate rather than the raw argument, so the getter may not
         * return exactly what was passed in.
         */
        public void setAccelerateSpeed(double accelerateSpeed) {
            this.accelerateSpeed = StandardDataUtils.getSevenAccurate(accelerateSpeed);
        }

        public double getAngle() {
            return angle;
        }

        public void setAngle(double angle) {
            this.angle = StandardDataUtils.getSevenAccurate(angle);
        }

        public double getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = StandardDataUtils.getSevenAccurate(accuracy);
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        /**
         * The fallback covers objects built with the no-arg constructor, where setAreaCode never
         * ran; the "0" is written back into the field.
         */
        public String getAreaCode() {
            if (TextUtils.isEmpty(areaCode))
                areaCode = "0";
            return areaCode;
        }

        /**
         * Joins the two doubles with a comma using Java's default number formatting; for example,
         * lat 30.5 and lon 114.25 give "30.5,114.25". Values below 0.001 in magnitude print in
         * exponent form, such as "1.0E-4".
         */
        public String getCurrent_location() {
            return lat + "," + lon;
        }

        /**
         * Turns null or empty into "0" immediately, so getAreaCode's own fallback only matters
         * when this setter was never called.
         */
        public void setAreaCode(String areaCode) {
            this.areaCode = TextUtils.isEmpty(areaCode) ? "0" : areaCode;
        }

        public double getElevation() {
            return elevation;
        }

        public void setElevation(double elevation) {
            this.elevation = StandardDataUtils.getSevenAccurate(elevation);
        }

        public double getLat() {
            return lat;
        }

        /**
         * Stores the result of StandardDataUtils.getLatLon, whereas the constructors store lat
         * unprocessed.
         */
        public void setLat(double lat) {
            this.lat = StandardDataUtils.getLatLon(lat);
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public long getLocTime() {
            return locTime;
        }

        public void setLocTime(long locTime) {
            this.locTime = locTime;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = StandardDataUtils.getSevenAccurate(speed);
        }

        public int getLocType() {
            return locType;
        }

        public void setLocType(int locType) {
            this.locType = locType;
        }
    }
}
