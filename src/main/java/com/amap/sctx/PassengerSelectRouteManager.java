package com.amap.sctx;

import java.util.List;

/**
 * Route selection on the passenger side: the routes offered, the one focused on the map and the
 * error codes of a selection (see {@link SCTXConfig#getErrorDetail(int)}).
 */
public class PassengerSelectRouteManager {

    /**
     * Receives the offered routes, the route the user focused on the map, and selection errors.
     */
    public interface PassengerRouteSelectCallback {
        void onSelectRoute(List<NaviPathInfo> routes);

        void onFocusRoute(NaviPathInfo route);

        void onError(int errorCode, String errorDetail);
    }
}
