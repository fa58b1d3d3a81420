package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;
import com.amap.sctx.NaviPathInfo;

import java.util.List;

/**
 * An alternative route with its points and traffic segments, as drawn on the select map.
 */
public final class PassengerRouteInfo extends NaviPathInfo {
    private List<LatLng> points;
    private List<RouteSegment> trafficSegments;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public List<RouteSegment> getTrafficSegments() {
        return trafficSegments;
    }

    public void setTrafficSegments(List<RouteSegment> trafficSegments) {
        this.trafficSegments = trafficSegments;
    }
}
