package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

/**
 * A position sent to the server: latitude, longitude, and the address or area code that goes with
 * it.
 */
public class Point implements Serializable {
    private double lat;
    private double lon;
    private String address;
    private String areaCode;

    public Point() {
    }

    public Point(double lat, double lon, String areaCode) {
        this.lat = lat;
        this.lon = lon;
        this.areaCode = areaCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
