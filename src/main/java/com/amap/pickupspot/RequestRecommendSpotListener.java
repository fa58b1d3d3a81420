package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Told on the main thread about each answered spot request.
 */
public interface RequestRecommendSpotListener {
    void onRecommendSpotRequested(LatLng center, List<RecommendSpotInfo> spots);
}
