package com.amap.api.col.passenger;

import com.amap.api.maps.model.LatLng;

/**
 * A spot query: the point, the search radius in metres and the number of spots wanted.
 */
public final class SpotQuery {
    public final LatLng a;
    public final int b;
    public final int c;

    public SpotQuery(LatLng center, int radius, int count) {
        this.a = center;
        this.b = radius;
        this.c = count;
    }
}
