/*
 * Holds the order id, the id of the chosen alternative route and the order state, set through
 * plain setters and read through getters. Nothing here is checked or given a default, so
 * orderState reads 0 until it is set.
 */
package com.amap.api.col.passenger;

/**
 * Request data of uploading the route the passenger selected.
 */
public final class SelectRouteRequest {
    private String orderId;
    private String routeId;
    private int orderState;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
