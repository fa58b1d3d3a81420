// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A route's path.
package com.amap.api.services.route;

/**
 * Length in metres and time in seconds of a path.
 */
public class Path {
    private final float distance;
    private final long duration;

    Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
