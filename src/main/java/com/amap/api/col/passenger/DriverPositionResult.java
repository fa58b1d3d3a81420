package com.amap.api.col.passenger;

/**
 * The driver's route and position for the order, from a query (source 0) or a push (source 1).
 * The route stays in this process: it is not written to a parcel.
 */
public final class DriverPositionResult extends ErrorResult {
    public DriverRouteResult routeResult;
    public int source;
}
