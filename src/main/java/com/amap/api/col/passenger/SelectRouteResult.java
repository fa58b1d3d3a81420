package com.amap.api.col.passenger;

import java.util.List;

/**
 * Routes calculated before the trip for the passenger to choose from.
 */
public final class SelectRouteResult {
    public List<PassengerRouteInfo> routes;
}
