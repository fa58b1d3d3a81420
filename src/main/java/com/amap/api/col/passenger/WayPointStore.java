package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The way points, boarding point and destination the passenger last asked for, until the driver
 * side confirms them.
 */
public final class WayPointStore {
    private final List<LatLng> wayPoints = new ArrayList<>();
    private LatLng startPoint;
    private LatLng endPoint;

    /** The stored list itself; never null. */
    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<LatLng> points) {
        wayPoints.clear();
        if (points != null) {
            wayPoints.addAll(points);
        }
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }
}
