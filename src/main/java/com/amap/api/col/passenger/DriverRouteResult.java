package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;
import com.amap.sctx.UserInfo;

import java.util.List;

/**
 * The driver's route data for an order as the route service reports it. Times are strings of
 * the form yyyyMMddHHmmss; distances are metres, times seconds.
 */
public final class DriverRouteResult {
    public int orderStatus;
    /** Status of the route record itself; 3 means the trip is served. */
    public int routeStatus;
    public String routeId;
    public List<LatLng> routePoints;
    public String routeTime;
    public String lastRouteTime;
    public List<LatLng> passedPoints;
    public List<LatLng> historyPositions;
    public List<LatLng> carPositions;
    public List<UserInfo> users;
    public List<PassengerRouteInfo> routeInfos;
    public String routeInfoTime;
    public LatLng driverPosition;
    public float bearing;
    public String positionTime;
    public float remainingDistance;
    public long remainingTime;
    /** Traffic as "start,end,status;start,end,status", indexes into routePoints. */
    public String traffic;
    public String trafficTime;
    public float tollCost;
    public int trafficLightCount;
    public WayPointInfo2 wayPointInfo;
    public String serveStartTime;
    public String serveEndTime;
}
