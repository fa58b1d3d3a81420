package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * A business area (a station, an airport) whose pick-up spots are fixed: its id, name, outline
 * and spots.
 */
public class AreaInfo {
    private final String id;
    private final String name;
    private final List<LatLng> outline;
    private final List<RecommendSpotInfo> spots;

    public AreaInfo(String id, String name, List<LatLng> outline, List<RecommendSpotInfo> spots) {
        this.id = id;
        this.name = name;
        this.outline = outline;
        this.spots = spots;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LatLng> getOutline() {
        return outline;
    }

    public List<RecommendSpotInfo> getSpots() {
        return spots;
    }
}
