/*
 * Mutable serializable pair of latitude and longitude, read and written through plain getters and
 * setters, with no range checks on either value.
 */
package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * A city's centre, in degrees.
 */
public class Point implements Serializable {
    private double lat;
    private double lon;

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
}
