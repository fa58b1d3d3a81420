/*
 * Carries two ints for the nearest vehicle, a time and a distance, with plain accessors. Both read
 * 0 until set, and their units are not fixed here.
 */
package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;

public class NearestVehicleEntity implements Serializable {

    private int nearestVehicleTime;
    private int nearestVehicleDistance;

    public int getNearestVehicleTime() {
        return nearestVehicleTime;
    }

    public void setNearestVehicleTime(int nearestVehicleTime) {
        this.nearestVehicleTime = nearestVehicleTime;
    }

    public int getNearestVehicleDistance() {
        return nearestVehicleDistance;
    }

    public void setNearestVehicleDistance(int nearestVehicleDistance) {
        this.nearestVehicleDistance = nearestVehicleDistance;
    }
}
