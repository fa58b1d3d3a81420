package com.syrelio.whjc.map_export.entity;

import java.io.Serializable;

/**
 * Length (metres) and time (seconds) of a planned drive route; both are 0 when no route was found.
 */
public class MapRouteMsgEntity implements Serializable {
    private float distance;
    private long duration;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * The distance of the route currently planned, in metres (the same value as getDistance).
     */
    public double getCurrentDistance() {
        return distance;
    }
}
