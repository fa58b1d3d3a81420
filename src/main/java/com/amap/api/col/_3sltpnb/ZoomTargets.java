package com.amap.api.col._3sltpnb;

/**
 * What the automatic zoom keeps on screen: includeStart the start marker, includeEnd the end marker,
 * includeRemainingRoute the route still to drive, includeFocusPoint the focus point (the passenger),
 * includeCar the car.
 */
public final class ZoomTargets {
    public boolean includeStart;
    public boolean includeEnd;
    public boolean includeRemainingRoute;
    public boolean includeFocusPoint;
    public boolean includeCar;
}
