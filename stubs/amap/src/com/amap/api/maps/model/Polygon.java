// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A polygon on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon added through AMap.addPolygon; answers whether a position lies inside it.
 */
public class Polygon {
    private final OverlayHost host;
    final PolygonOptions options;
    private boolean removed;

    public Polygon(OverlayHost host, PolygonOptions options) {
        this.host = host;
        this.options = options == null ? new PolygonOptions() : options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public void setPoints(List<LatLng> points) {
        options.points.clear();
        if (points != null) {
            options.points.addAll(points);
        }
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }

    /** True when the position lies inside the polygon (even-odd rule). */
    public boolean contains(LatLng p) {
        List<LatLng> pts = options.points;
        boolean inside = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i), b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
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
