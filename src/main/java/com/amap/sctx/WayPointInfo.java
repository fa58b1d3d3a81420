package com.amap.sctx;

import com.amap.api.maps.model.LatLng;

/**
 * What a way-point marker carries as its object: type (0 a boarding stop, 1 a drop-off stop, other
 * values a plain way point), the passenger it belongs to, its position and its style.
 */
public class WayPointInfo {
    private final int type;
    private final String userId;
    private final LatLng position;
    private WayPointStyle style;

    public WayPointInfo(int type, String userId, LatLng position) {
        this.type = type;
        this.userId = userId;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public LatLng getPosition() {
        return position;
    }

    public WayPointStyle getStyle() {
        return style;
    }

    public void setStyle(WayPointStyle style) {
        this.style = style;
    }
}
