// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A screen rectangle.
package com.autonavi.base.amap.mapcore;

/**
 * A rectangle in screen pixels (right >= left, bottom >= top).
 */
public class Rectangle {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Rectangle() {
    }

    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
