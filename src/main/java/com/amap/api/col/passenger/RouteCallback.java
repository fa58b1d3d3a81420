package com.amap.api.col.passenger;

/**
 * Told when the user focuses one of the drawn alternative routes.
 */
public interface RouteCallback {
    void onRouteFocused(PassengerRouteInfo routeInfo);
}
