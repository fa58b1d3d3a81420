/*
 * Holds a latitude and longitude as plain doubles; both stay 0.0 until set, so an unset point
 * reads as 0,0.
 */
package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;

/**
 * A map point in degrees, independent of the map vendor.
 */
public class MapLatLngBean implements Serializable {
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
