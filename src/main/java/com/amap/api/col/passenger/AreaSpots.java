package com.amap.api.col.passenger;

import com.amap.pickupspot.RecommendSpotInfo;

import java.util.List;

/**
 * The spots of the business area the map is in.
 */
public final class AreaSpots {
    private final List<RecommendSpotInfo> spots;

    public AreaSpots(List<RecommendSpotInfo> spots) {
        this.spots = spots;
    }

    public List<RecommendSpotInfo> getSpots() {
        return spots;
    }
}
