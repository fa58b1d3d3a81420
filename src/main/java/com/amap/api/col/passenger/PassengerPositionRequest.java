package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

/**
 * Request data of the route calculation before the trip: order, boarding point and destination.
 */
public final class PassengerPositionRequest {
    public final LatLng startPoint;
    public final LatLng endPoint;
    private String orderId;

    public PassengerPositionRequest(LatLng startPoint, LatLng endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
