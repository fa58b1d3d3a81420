// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. One step of a walk path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * A walk step.
 */
public class WalkStep extends RouteStep {
    WalkStep(List<LatLonPoint> polyline, float distance, float duration, String instruction, String road) {
        super(polyline, distance, duration, instruction, road);
    }
}
