package com.amap.api.col.passenger;

/**
 * The outcome of calculating routes before the trip, with the routes found. The routes stay in
 * this process: they are not written to a parcel.
 */
public final class CalcRouteResponse extends ErrorResult {
    public SelectRouteResult result;
}
