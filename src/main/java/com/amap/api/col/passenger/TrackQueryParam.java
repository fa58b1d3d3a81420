package com.amap.api.col.passenger;

/**
 * What a route query asks for: the order, the times from which route and traffic are wanted,
 * the trip start, and whether the travelled track is wanted too.
 */
public final class TrackQueryParam {
    private final String orderId;
    private final int orderType;
    private final String routeTime;
    private final String trafficTime;
    private final long tripStartTime;
    private final boolean queryHistory;
    private final int orderState;
    private String userId;

    public TrackQueryParam(String orderId, int orderType, String routeTime, String trafficTime,
                           long tripStartTime, boolean queryHistory, int orderState) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.routeTime = routeTime;
        this.trafficTime = trafficTime;
        this.tripStartTime = tripStartTime;
        this.queryHistory = queryHistory;
        this.orderState = orderState;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRouteTime() {
        return routeTime;
    }

    public String getTrafficTime() {
        return trafficTime;
    }

    public long getTripStartTime() {
        return tripStartTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getUserId() {
        return userId;
    }

    /** The carpool passenger whose part of the route is wanted. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** True when the travelled track is drawn and must be fetched. */
    public boolean isQueryHistory() {
        return queryHistory;
    }

    /**
     * End of the travelled track in ms: now for a completed order (state 4 or later), 0 while
     * the trip runs, so the service's serve end time applies.
     */
    public long getEndTime() {
        return orderState >= 4 ? System.currentTimeMillis() : 0L;
    }

    /** The track of an order is recorded under the order id. */
    public String getTrackId() {
        return orderId;
    }

    public String getLogTag() {
        return orderId;
    }
}
