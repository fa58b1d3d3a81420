package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * The app's own pick-up spots. Called on a worker thread; an answer later than the set timeout is
 * ignored.
 */
public interface IRecommendSpotProvider {
    /**
     * At most count spots within radius metres of center, or null for none.
     */
    List<RecommendSpotInfo> getRecommendSpots(LatLng center, int radius, int count);
}
