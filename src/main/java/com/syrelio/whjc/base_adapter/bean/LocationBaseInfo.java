/*
 * Serializable snapshot of location-related state: map type, the last location, GPS and travel
 * flags, speed and the map web key. The location survives restarts: each set writes it to
 * preferences under BaseLocation, and getLocation restores it lazily. The map web key is read from
 * preferences on every get, with a constant as fallback. Two static timestamps are shared by all
 * instances.
 */
package com.syrelio.whjc.base_adapter.bean;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.Serializable;

public class LocationBaseInfo implements Serializable {
    /**
     * Defaults to the AMAP enum value until setMapType changes it.
     */
    private int mapType = MapEnum.AMAP.getValue();
    public boolean isServiceReq = false;
    /**
     * Public, so direct reads skip the lazy restore in getLocation and may see null.
     */
    public MapLocation.Location location;
    public boolean gpsState = true;
    public boolean isUpGps = false;
    public boolean isTraveling = false;
    public boolean isLocationSuccess = true;
    /**
     * Fallback returned by getMapWebKey when no key is stored under MAP_WEB_KEY.
     */
    public static final String MAP_WEB_KEY = "YOUR_MAP_WEB_KEY";
    public String mapWebKey = "";
    public String packageName = "";
    public float currentSpeed = 0.0f;
    public boolean isSafeContact;

    /**
     * Static, so shared by every instance and left out of Java serialization and toString.
     */
    public static long startDate;
    public static long markeDate;

    public MapLocation.Location getLocation() {
        // Resolves in order: the in-memory field, then the persisted BaseLocation, then a new
        // empty Location, so the result is never null.
        if (location == null) {
            location = (MapLocation.Location) SharedPreferencesUtils.getPersistenceObject("BaseLocation");
            if (location == null) {
                location = new MapLocation.Location();
            }
        }
        return location;
    }

    public void setLocation(MapLocation.Location location) {
        this.location = location;
        // Each update is written to preferences, which lets getLocation restore it after a
        // restart.
        SharedPreferencesUtils.savePersistence("BaseLocation", location);
    }

    public boolean isGpsState() {
        return gpsState;
    }

    public void setGpsState(boolean gpsState) {
        this.gpsState = gpsState;
    }

    public boolean isUpGps() {
        return isUpGps;
    }

    public void setUpGps(boolean upGps) {
        isUpGps = upGps;
    }

    public boolean isTraveling() {
        return isTraveling;
    }

    public void setTraveling(boolean traveling) {
        isTraveling = traveling;
    }

    public boolean isLocationSuccess() {
        return isLocationSuccess;
    }

    public void setLocationSuccess(boolean locationSuccess) {
        isLocationSuccess = locationSuccess;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }


    public static long getMarkeDate() {
        return markeDate;
    }

    public static void setMarkeDate(long markeDate) {
        LocationBaseInfo.markeDate = markeDate;
    }

    public static long getStartDate() {
        return startDate;
    }

    public static void setStartDate(long startDate) {
        LocationBaseInfo.startDate = startDate;
    }

    public boolean isSafeContact() {
        return isSafeContact;
    }

    public void setSafeContact(boolean safeContact) {
        isSafeContact = safeContact;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getMapWebKey() {
        // Read on every call; a missing or empty stored key gives the constant.
        String mapKey = SharedPreferencesUtils.getPersistenceString("MAP_WEB_KEY");
        if (!TextUtils.isEmpty(mapKey)) {
            mapWebKey = mapKey;
        } else {
            mapWebKey = MAP_WEB_KEY;
        }
        return mapWebKey;
    }

    /**
     * Only sets the field, and the next getMapWebKey call overwrites it from preferences or the
     * constant.
     */
    public void setMapWebKey(String mapWebKey) {
        this.mapWebKey = mapWebKey;
    }

    @Override
    public String toString() {
        return "LocationBaseInfo{" +
                "mapType=" + mapType +
                ", isServiceReq=" + isServiceReq +
                ", location=" + location +
                ", gpsState=" + gpsState +
                ", isUpGps=" + isUpGps +
                ", isTraveling=" + isTraveling +
                ", isLocationSuccess=" + isLocationSuccess +
                ", mapWebKey='" + mapWebKey + '\'' +
                ", packageName='" + packageName + '\'' +
                ", currentSpeed=" + currentSpeed +
                ", isSafeContact=" + isSafeContact +
                '}';
    }
}
