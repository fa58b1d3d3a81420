// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A walk path.
package com.amap.api.services.route;

import java.util.List;

/**
 * A walk path made of steps.
 */
public class WalkPath extends Path {
    private final List<WalkStep> steps;

    WalkPath(float distance, long duration, List<WalkStep> steps) {
        super(distance, duration);
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
