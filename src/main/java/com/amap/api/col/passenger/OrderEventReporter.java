/*
 * Turns each passenger change on an order into one text event and logs it through RouteLog.info,
 * marked for keeping and prefixed with the order id, together with the order state and passenger
 * position.
 */
package com.amap.api.col.passenger;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.sctx.UserInfo;

import java.util.List;

/**
 * Records what the passenger changed on an order (sub-order, way points, boarding point,
 * destination, selected route) with the order state and the passenger position at that time.
 */
public final class OrderEventReporter {
    private OrderEventReporter() {
    }

    public static void reportUserInfo(Context context, String orderId, int orderState, LatLng position, UserInfo user) {
        // A null user logs as "user null" rather than failing.
        report(orderId, orderState, position, "user " + (user == null ? null : user.getUserId()));
    }

    public static void reportWayPoints(Context context, String orderId, int orderState, LatLng position,
                                       List<LatLng> wayPoints) {
        // The list is printed through its toString, so a null list logs "way points null".
        report(orderId, orderState, position, "way points " + wayPoints);
    }

    public static void reportPointChange(Context context, String orderId, int orderState, LatLng position,
                                         LatLng boardingPoint, LatLng destination) {
        report(orderId, orderState, position, "boarding point " + boardingPoint + ", destination " + destination);
    }

    public static void reportSelectRoute(Context context, String orderId, int orderState, LatLng position,
                                         String routeId) {
        report(orderId, orderState, position, "route " + routeId);
    }

    private static void report(String orderId, int orderState, LatLng position, String event) {
        // An empty or null orderId only drops the bracketed prefix.
        RouteLog.info(true, orderId, "event: " + event + ", state " + orderState + ", passenger " + position);
    }
}
