package com.amap.api.col._3sltpnb;

/**
 * What the automatic zoom keeps on screen: a start marker, b end marker, c route still to drive,
 * d focus point (the passenger), e the car.
 */
public final class ZoomTargets {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
}
