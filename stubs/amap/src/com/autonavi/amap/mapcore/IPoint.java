// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A point in the map's projected (pixel) space.
package com.autonavi.amap.mapcore;

/**
 * Integer projected coordinates (see MapProjection).
 */
public class IPoint {
    public int x;
    public int y;

    public IPoint() {
    }

    public IPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
