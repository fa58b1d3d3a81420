// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A bus route answer (the stub plans no bus routes).
package com.amap.api.services.route;

/**
 * A bus route answer; the stub never produces one.
 */
public class BusRouteResult extends RouteResult {
    private BusRouteResult() {
        super(null, null);
    }
}
