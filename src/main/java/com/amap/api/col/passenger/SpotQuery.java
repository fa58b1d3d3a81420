package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

/**
 * A spot query: the point, the search radius in metres and the number of spots wanted.
 */
public final class SpotQuery {
    public final LatLng center;
    public final int radius;
    public final int count;

    public SpotQuery(LatLng center, int radius, int count) {
        this.center = center;
        this.radius = radius;
        this.count = count;
    }
}
