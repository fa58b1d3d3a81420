package com.amap.api.col.passenger;

/**
 * A run of route points with one traffic status; start and end are indexes into the route's
 * point list, and neighbouring segments share their boundary index.
 */
public final class RouteSegment {
    public final int startIndex;
    public final int endIndex;
    /** Traffic status: 0 unknown, 1 clear, 2 slow, 3 congested, 4 heavily congested; -1 none. */
    public final int status;

    public RouteSegment(int startIndex, int endIndex, int status) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.status = status;
    }
}
