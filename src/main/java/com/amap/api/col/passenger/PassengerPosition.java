/*
 * Mutable holder of one passenger position report: id, accuracy, time text and coordinates, all
 * null or zero until set.
 */
package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

/**
 * A passenger position to upload.
 */
public final class PassengerPosition {
    private String passengerId;
    private float accuracy;
    private String time;
    private LatLng position;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * A null position makes PassengerPositionRequest2 leave lng and lat out of its message.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }
}
