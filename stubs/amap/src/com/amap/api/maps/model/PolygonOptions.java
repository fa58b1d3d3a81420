// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. What a new polygon looks like.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Corners, border and fill of a polygon to add.
 */
public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    /**
     * The border, fill, layer and visibility are stored here, but this stub has no getters for
     * them, unlike AMap's PolygonOptions, which offers getStrokeWidth, getStrokeColor,
     * getFillColor, getZIndex and isVisible.
     */
    float strokeWidth = 10;
    int strokeColor = 0xFF000000;
    int fillColor = 0xFF000000;
    float zIndex;
    boolean visible = true;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions add(LatLng... more) {
        for (LatLng p : more) {
            points.add(p);
        }
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> more) {
        if (more != null) {
            for (LatLng p : more) {
                points.add(p);
            }
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
