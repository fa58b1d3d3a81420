package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;

/**
 * A point and its address, offered when no spot could be attached there.
 */
public final class FencePoint {
    private final LatLng point;
    private final RegeocodeAddress address;

    public FencePoint(LatLng point, RegeocodeAddress address) {
        this.point = point;
        this.address = address;
    }

    public LatLng getPoint() {
        return point;
    }

    public RegeocodeAddress getAddress() {
        return address;
    }
}
