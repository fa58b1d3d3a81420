package com.amap.api.col.passenger;

import com.amap.api.maps.model.Poi;

import java.util.List;

/**
 * Way points, boarding point and destination as the driver side currently has them.
 */
public final class WayPointInfo2 {
    private final boolean update;
    private final List<PassengerWayPoint> wayPoints;
    private final Poi startPoi;
    private final Poi endPoi;

    public WayPointInfo2(boolean update, List<PassengerWayPoint> wayPoints, Poi startPoi, Poi endPoi) {
        this.update = update;
        this.wayPoints = wayPoints;
        this.startPoi = startPoi;
        this.endPoi = endPoi;
    }

    /** True when the driver side reported a change. */
    public boolean hasUpdate() {
        return update;
    }

    public List<PassengerWayPoint> getWayPoints() {
        return wayPoints;
    }

    public Poi getStartPoi() {
        return startPoi;
    }

    public Poi getEndPoi() {
        return endPoi;
    }
}
