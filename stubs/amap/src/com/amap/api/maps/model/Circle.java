// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A circle on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMapUtils;

/**
 * A circle added through AMap.addCircle; answers whether a position lies inside it.
 */
public class Circle {
    private final OverlayHost host;
    final CircleOptions options;
    private boolean removed;

    public Circle(OverlayHost host, CircleOptions options) {
        this.host = host;
        this.options = options == null ? new CircleOptions() : options;
    }

    public LatLng getCenter() {
        return options.center;
    }

    public void setCenter(LatLng center) {
        options.center = center;
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }

    public double getRadius() {
        return options.radius;
    }

    public void setRadius(double radius) {
        options.radius = radius;
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }

    /** True when the position lies within the radius of the centre. */
    public boolean contains(LatLng p) {
        return options.center != null && p != null
                && AMapUtils.calculateLineDistance(options.center, p) <= options.radius;
    }

    public boolean isVisible() {
        return options.visible && !removed;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (host != null) {
                host.removeOverlay(this);
            }
        }
    }
}
