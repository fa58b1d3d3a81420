package com.amap.sctx;

import com.amap.api.maps.model.LatLng;

/**
 * One passenger of a carpool order: id, own start and end, the indexes of those stops on the
 * shared route and the passenger's own order status.
 */
public class UserInfo {
    private String userId;
    private LatLng startPoint;
    private LatLng endPoint;
    private int startWayPointIndex = -1;
    private int endWayPointIndex = -1;
    private int orderStatus;

    public UserInfo(String userId, LatLng startPoint, LatLng endPoint) {
        this.userId = userId;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public String getUserId() {
        return userId;
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    public int getStartWayPointIndex() {
        return startWayPointIndex;
    }

    public void setStartWayPointIndex(int startWayPointIndex) {
        this.startWayPointIndex = startWayPointIndex;
    }

    public int getEndWayPointIndex() {
        return endWayPointIndex;
    }

    public void setEndWayPointIndex(int endWayPointIndex) {
        this.endWayPointIndex = endWayPointIndex;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
