// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. One straight step of a route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * A step: its points, length in metres, time in seconds and an instruction.
 */
public class RouteStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;
    private final String instruction;
    private final String road;

    RouteStep(List<LatLonPoint> polyline, float distance, float duration, String instruction, String road) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
        this.instruction = instruction;
        this.road = road;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }
}
