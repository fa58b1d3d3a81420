// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. One step of a drive path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

/**
 * A drive step, with its traffic (one clear stretch).
 */
public class DriveStep extends RouteStep {
    private final List<TMC> tmcs;

    DriveStep(List<LatLonPoint> polyline, float distance, float duration, String instruction, String road) {
        super(polyline, distance, duration, instruction, road);
        tmcs = Collections.singletonList(new TMC((int) distance, "畅通", polyline));
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
