/*
 * Carries one POI search result as plain fields. These are the place's identity (poiId, name,
 * address, distriCT, city and the two codes), a main position, separate entrance and exit
 * positions, and a distance. Nested SubPoiItems repeat the identity and distance for each
 * sub-place, but keep their position in a LocationModel object instead of in flat fields. All
 * three classes are Serializable, so a result and its sub-places can be serialized together,
 * provided the list passed in is itself serializable.
 */
package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A place found by a map POI search: name, address, codes, position, entrance and exit, distance
 * and up to six sub-places.
 */
public class MapPoiMsgEntity implements Serializable {
    private String name;
    private String address;
    private String distriCT;
    private String city;
    private String citycode;
    private String adcode;
    private String poiId;
    /**
     * A primitive int, so a result whose distance was never set cannot be told apart from one at
     * distance 0.
     */
    private int distance;
    private double latitude;
    private double longitude;
    /**
     * The entrance and exit coordinates are separate from latitude/longitude and stay 0.0 until
     * set, so a 0,0 pair here means unset rather than a real point.
     */
    private double enterLatitude;
    private double enterLongitude;
    private double exitLatitude;
    private double exitLongitude;
    /**
     * Null until setSubPoiItems is called, so code that loops over it must check for null first.
     */
    private List<SubPoiItems> subPoiItems;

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

    public String getDistriCT() {
        return distriCT;
    }

    public void setDistriCT(String distriCT) {
        this.distriCT = distriCT;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getEnterLatitude() {
        return enterLatitude;
    }

    public void setEnterLatitude(double enterLatitude) {
        this.enterLatitude = enterLatitude;
    }

    public double getEnterLongitude() {
        return enterLongitude;
    }

    public void setEnterLongitude(double enterLongitude) {
        this.enterLongitude = enterLongitude;
    }

    public double getExitLatitude() {
        return exitLatitude;
    }

    public void setExitLatitude(double exitLatitude) {
        this.exitLatitude = exitLatitude;
    }

    public double getExitLongitude() {
        return exitLongitude;
    }

    public void setExitLongitude(double exitLongitude) {
        this.exitLongitude = exitLongitude;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entity.
     */
    public List<SubPoiItems> getSubPoiItems() {
        return subPoiItems;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list show
     * through here.
     */
    public void setSubPoiItems(List<SubPoiItems> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    /**
     * A sub-place (gate, building) of a search result.
     */
    public static class SubPoiItems implements Serializable {
        private String name;
        private String address;
        private String poiId;
        private int distance;
        /**
         * The position lives in its own object, unlike the parent's flat coordinates; it is null
         * until set, so getLocation().getLatitude() needs a null check.
         */
        private LocationModel location;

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

        public LocationModel getLocation() {
            return location;
        }

        public void setLocation(LocationModel location) {
            this.location = location;
        }

        /**
         * Position of a sub-place.
         */
        public static class LocationModel implements Serializable {
            /**
             * Both coordinates default to 0.0, the same as the parent's unset position.
             */
            private double latitude;
            private double longitude;

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
