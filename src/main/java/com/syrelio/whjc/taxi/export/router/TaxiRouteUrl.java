/*
 * Holds the single route path string used to open the taxi activity.
 */
package com.syrelio.whjc.taxi.export.router;

/**
 * 出租车module的路由
 */
public class TaxiRouteUrl {
    public static final String ROUTER_PATH_TAXI="/app/taxi_activity";
}
