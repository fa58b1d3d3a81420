// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A drive path.
package com.amap.api.services.route;

import java.util.List;

/**
 * A drive path made of steps; the stub charges no tolls and has no traffic lights.
 */
public class DrivePath extends Path {
    private final List<DriveStep> steps;
    private final String strategy;

    DrivePath(float distance, long duration, List<DriveStep> steps, String strategy) {
        super(distance, duration);
        this.steps = steps;
        this.strategy = strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public String getStrategy() {
        return strategy;
    }

    public float getTolls() {
        return 0;
    }

    public float getTollDistance() {
        return 0;
    }

    public int getTotalTrafficlights() {
        return 0;
    }
}
