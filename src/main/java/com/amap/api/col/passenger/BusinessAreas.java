package com.amap.api.col.passenger;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.pickupspot.AreaInfo;
import com.amap.pickupspot.RecommendSpotOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Business areas around the map centre. While the centre lies in an area, the area's outline is
 * drawn and its fixed spots replace the recommended ones; leaving every area clears them.
 */
public final class BusinessAreas {
    /** Edge padding, in pixels, of a spot attached inside an area. */
    private static final float AREA_EDGE_PADDING = 20F;

    /**
     * Receives the spots of the area entered (onAreaEntered(AreaSpots)) and the notice that no area applies (onAreaLeft()).
     */
    public interface Callback {
        void onAreaEntered(AreaSpots result);

        void onAreaLeft();
    }

    private final AMap map;
    private Callback callback;
    private final List<AreaInfo> areas = new ArrayList<>();
    private AreaInfo current;
    private LatLng lastCenter;
    private Polygon outline;

    public BusinessAreas(Context context, AMap map, RecommendSpotOptions options) {
        this.map = map;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** True while the centre lies in an area. */
    public synchronized boolean isInArea() {
        return current != null;
    }

    /** The camera centre moved to center. */
    public synchronized void onCenterMoved(LatLng center) {
        lastCenter = center;
        select(find(center));
    }

    /** True when point lies in an area. */
    public synchronized boolean isInArea(LatLng point) {
        return find(point) != null;
    }

    /** Edge padding of an attached spot: 20 px inside an area, -1 outside. */
    public synchronized float getEdgePadding() {
        return current != null ? AREA_EDGE_PADDING : -1F;
    }

    /** Forgets every area. */
    public synchronized void clear() {
        areas.clear();
        select(null);
    }

    /** Takes the areas around the centre and applies the one the centre lies in. */
    public synchronized void setAreas(List<AreaInfo> newAreas) {
        areas.clear();
        areas.addAll(SpotUtils.nonNullAreas(newAreas));
        AreaInfo next = lastCenter == null ? null : find(lastCenter);
        if (next != null) {
            current = null;
        }
        select(next);
    }

    /** Applies the area with this id; false when there is none. */
    public synchronized boolean selectArea(String areaId) {
        for (AreaInfo area : areas) {
            if (area.getId() != null && area.getId().equals(areaId)) {
                current = null;
                select(area);
                return true;
            }
        }
        return false;
    }

    /** Removes the outline and forgets everything. */
    public synchronized void destroy() {
        areas.clear();
        current = null;
        removeOutline();
        callback = null;
    }

    private AreaInfo find(LatLng point) {
        if (point == null) {
            return null;
        }
        for (AreaInfo area : areas) {
            if (contains(area.getOutline(), point)) {
                return area;
            }
        }
        return null;
    }

    private void select(AreaInfo area) {
        if (area == current) {
            return;
        }
        boolean left = current != null && area == null;
        current = area;
        removeOutline();
        if (area != null) {
            if (map != null && area.getOutline() != null && area.getOutline().size() > 2) {
                PolygonOptions options = new PolygonOptions().strokeWidth(2).strokeColor(Color.rgb(0x1E, 0x6E, 0xF0))
                        .fillColor(Color.argb(0x22, 0x1E, 0x6E, 0xF0));
                for (LatLng point : area.getOutline()) {
                    options.add(point);
                }
                outline = map.addPolygon(options);
            }
            if (callback != null) {
                callback.onAreaEntered(new AreaSpots(area.getSpots()));
            }
        } else if (left && callback != null) {
            callback.onAreaLeft();
        }
    }

    private void removeOutline() {
        if (outline != null) {
            outline.remove();
            outline = null;
        }
    }

    /** Ray casting on longitude/latitude. */
    private static boolean contains(List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
