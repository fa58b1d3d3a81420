/*
 * Mutable snapshot an overlay reads and the route code fills field by field through setters. The
 * updated flag ties them together: replacing the route, moving the car or clearing the route sets
 * it, and resetUpdateFlag clears it once the state has been read, so a reader can tell whether the
 * route or car changed since. Replacing the route also forgets the car's route index.
 */
package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The route state an overlay draws: order state and type, the route still to drive, the passed
 * part, the car position and bearing, traffic segments, alternatives and the remaining distance
 * and time.
 */
public final class RouteResult {
    private int orderState;
    private int orderType;
    private List<LatLng> routePoints;
    private List<LatLng> passedPoints;
    private List<RouteSegment> trafficSegments;
    private List<PassengerRouteInfo> routeInfos;
    private LatLng driverPosition;
    private float bearing;
    private long routeId;
    private long trackStartTime;
    private float remainingDistance;
    private long remainingTime;
    private float tollCost;
    private int trafficLightCount;
    private String label;
    /** Index of the car on routePoints; -1 when the route service gave none. */
    private int driverRouteIndex = -1;
    /**
     * Only setRoutePoints, setDriverPosition and clearRoute set this; changes to bearing, traffic,
     * passed points or the distance and time figures leave it as it was.
     */
    private boolean updated;

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(List<LatLng> routePoints) {
        this.routePoints = routePoints;
        // The old index pointed into the replaced list and could name the wrong point or lie past
        // the end of a shorter one, so it is forgotten with it.
        this.driverRouteIndex = -1;
        this.updated = true;
    }

    public List<LatLng> getPassedPoints() {
        return passedPoints;
    }

    public void setPassedPoints(List<LatLng> passedPoints) {
        this.passedPoints = passedPoints;
    }

    public List<RouteSegment> getTrafficSegments() {
        return trafficSegments;
    }

    public void setTrafficSegments(List<RouteSegment> trafficSegments) {
        this.trafficSegments = trafficSegments;
    }

    public List<PassengerRouteInfo> getRouteInfos() {
        return routeInfos;
    }

    public void setRouteInfos(List<PassengerRouteInfo> routeInfos) {
        this.routeInfos = routeInfos;
    }

    public LatLng getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(LatLng driverPosition) {
        this.driverPosition = driverPosition;
        // Moving the car alone marks the state updated; the bearing, set separately, does not.
        this.updated = true;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getTrackStartTime() {
        return trackStartTime;
    }

    public void setTrackStartTime(long trackStartTime) {
        this.trackStartTime = trackStartTime;
    }

    public float getRemainingDistance() {
        return remainingDistance;
    }

    public void setRemainingDistance(float remainingDistance) {
        this.remainingDistance = remainingDistance;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public float getTollCost() {
        return tollCost;
    }

    public void setTollCost(float tollCost) {
        this.tollCost = tollCost;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    public String getLabel() {
        return label;
    }

    public int getDriverRouteIndex() {
        return driverRouteIndex;
    }

    /**
     * True when the car's index on the route is known.
     */
    public boolean hasDriverRouteIndex() {
        // Example: index 5 on a 5-point route gives false, since valid indexes run 0 to 4; a null
        // route or the default -1 also give false.
        return driverRouteIndex >= 0 && routePoints != null && driverRouteIndex < routePoints.size();
    }

    /**
     * Marks the state as read; setters of route and position mark it updated again.
     */
    public void resetUpdateFlag() {
        updated = false;
    }

    /**
     * Drops the drawn route, keeping the car position and the state.
     */
    public void clearRoute() {
        // An empty list rather than null, so after a clear getRoutePoints returns a list of size 0
        // and hasDriverRouteIndex gives false.
        routePoints = new ArrayList<>();
        // Passed points and traffic go back to null, unlike the route, so readers meet both null
        // and empty lists.
        passedPoints = null;
        trafficSegments = null;
        driverRouteIndex = -1;
        updated = true;
    }
}
