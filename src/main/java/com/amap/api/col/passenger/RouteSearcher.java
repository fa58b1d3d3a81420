package com.amap.api.col.passenger;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * Plans routes locally with the AMap route search: a drive route for the car when the route
 * service gives none, a walk route from the passenger to the boarding point.
 */
public final class RouteSearcher {

    /**
     * Receives the planned routes; a failed search gives null.
     */
    public interface RouteCallback {
        void onDriveRouteResult(DriveRouteResult result);

        void onWalkRouteResult(WalkRouteResult result);
    }

    private final RouteSearch routeSearch;
    private RouteCallback callback;

    public RouteSearcher(Context context) {
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int rCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                if (callback != null) {
                    callback.onDriveRouteResult(rCode == 1000 ? result : null);
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                if (callback != null) {
                    callback.onWalkRouteResult(rCode == 1000 ? result : null);
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int rCode) {
            }
        });
    }

    public void setCallback(RouteCallback callback) {
        this.callback = callback;
    }

    /**
     * Plans from start to end: a drive route when drive is set, else a walk route. Nothing is
     * planned while either point is missing.
     */
    public void searchRoute(LatLng start, LatLng end, boolean drive) {
        if (start == null || end == null) {
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
        if (drive) {
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        } else {
            routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo));
        }
    }
}
