package com.amap.api.col._3sltpnb;

import com.amap.api.maps.model.LatLng;

/**
 * Where the car stands on the drawn route: the index of the route point it has passed, its
 * position, its bearing, and whether the whole route is handed to the car animation.
 */
public final class CarRoutePosition {
    private final int index;
    private final LatLng position;
    private final boolean wholeRoute;
    private float bearing;

    public CarRoutePosition(int index, LatLng position, boolean wholeRoute) {
        this.index = index;
        this.position = position;
        this.wholeRoute = wholeRoute;
    }

    /** Index of the last route point before the car. */
    public int getIndex() {
        return index;
    }

    /** Car position. */
    public LatLng getPosition() {
        return position;
    }

    /** True when the car animation should take the whole route. */
    public boolean isWholeRoute() {
        return wholeRoute;
    }

    /** Car bearing in degrees. */
    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }
}
