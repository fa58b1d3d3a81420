package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * What a way-point upload changes: the way points and/or [boarding point, destination]; a null
 * list is left unchanged.
 */
public final class WayPointUpload {
    public String orderId;
    public int type;
    public List<LatLng> wayPoints;
    public List<LatLng> endPoints;
}
