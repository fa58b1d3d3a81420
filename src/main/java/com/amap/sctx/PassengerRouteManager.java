package com.amap.sctx;

import android.content.Context;

import com.amap.api.col.passenger.PassengerRouteController;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.LatLng;

/**
 * Passenger side of the shared route: shows the driver's car and route for an order on the map
 * and reports remaining distance and time. The work is done by {@link PassengerRouteController}.
 */
public class PassengerRouteManager {

    /**
     * Route, position and error events of the shared route.
     */
    public interface PassengerRouteCallback {
        /**
         * A code from {@link SCTXConfig#getErrorDetail(int)}; 0 and 10000 mean success.
         */
        void onError(int errorCode, String errorDetail);

        void onDriverPositionChange(LatLng position);

        /**
         * @param status order state
         * @param distance distance travelled in metres
         * @param time time travelled in seconds
         * @param remainingDistance remaining distance in metres
         * @param estimatedTime remaining time in seconds
         */
        void onRouteStatusChange(int status, float distance, long time, float remainingDistance,
                                 long estimatedTime);
    }

    /**
     * Supplies the driver position from the app when the route service has none.
     */
    public interface DriverPositionCallback {
        LatLng getDriverPosition();
    }

    private final PassengerRouteController controller;

    public PassengerRouteManager(Context context, AMap map, RouteOverlayOptions options) {
        controller = new PassengerRouteController(context, map, options);
    }

    /**
     * Sets the order and its boarding and destination points; an empty order id throws.
     */
    public void setOrderProperty(OrderProperty property, LatLng startPoint, LatLng endPoint) throws AMapException {
        controller.setOrderProperty(property, startPoint, endPoint);
    }

    /**
     * 1 driver on the way, 2 waiting for the passenger, 3 passenger on board, 4 completed.
     */
    public void setOrderState(int orderState) {
        controller.setOrderState(orderState);
    }

    public void setPassengerRouteCallback(PassengerRouteCallback callback) {
        controller.setRouteCallback(callback);
    }

    /**
     * Draws the part of the route already travelled.
     */
    public void setDrawPassedTrace(boolean drawPassedTrace) {
        controller.setPassedTraceVisible(drawPassedTrace);
    }

    /**
     * Asks the driver side to change the destination; 1006 reports the confirmation.
     */
    public void changeDestination(LatLng destination) {
        controller.changeDestination(destination);
    }

    public void destroy() {
        controller.destroy();
    }
}
