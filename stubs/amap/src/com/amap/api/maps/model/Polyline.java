// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line added through AMap.addPolyline.
 */
public class Polyline {
    private final OverlayHost host;
    final PolylineOptions options;
    private boolean removed;

    public Polyline(OverlayHost host, PolylineOptions options) {
        this.host = host;
        this.options = options == null ? new PolylineOptions() : options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public void setPoints(List<LatLng> points) {
        options.points.clear();
        if (points != null) {
            options.points.addAll(points);
        }
        changed();
    }

    public float getWidth() {
        return options.width;
    }

    public void setWidth(float width) {
        options.width = width;
        changed();
    }

    public int getColor() {
        return options.color;
    }

    public void setColor(int color) {
        options.color = color;
        changed();
    }

    public boolean isDottedLine() {
        return options.dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        options.dottedLine = dottedLine;
        changed();
    }

    /**
     * Unlike the other setters here, this stores the flag without calling changed(), so the host
     * is not asked to redraw, whereas AMap's own polyline is redrawn as a geodesic curve when this
     * is set.
     */
    public void setGeodesic(boolean geodesic) {
        options.geodesic = geodesic;
    }

    public boolean isVisible() {
        return options.visible && !removed;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        changed();
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
        changed();
    }

    public void setTransparency(float transparency) {
        options.transparency = transparency;
        changed();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (host != null) {
                host.removeOverlay(this);
            }
        }
    }

    private void changed() {
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }
}
