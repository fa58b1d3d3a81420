// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A ride route answer (the stub plans no ride routes).
package com.amap.api.services.route;

/**
 * A ride route answer; the stub never produces one.
 */
public class RideRouteResult extends RouteResult {
    private RideRouteResult() {
        super(null, null);
    }
}
