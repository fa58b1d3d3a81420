// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. What a new marker looks like.
package com.amap.api.maps.model;

import java.util.ArrayList;

/**
 * Position, texts, image(s), anchor, rotation, layer and flags of a marker to add.
 */
public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    /**
     * This stub has no getters for the icon list, the anchor, the rotation, the drag, flat and
     * info-window flags or the period, unlike AMap's MarkerOptions, which offers getIcons,
     * getAnchorU, getAnchorV, getRotateAngle, isDraggable, isFlat, isInfoWindowEnable and
     * getPeriod.
     */
    ArrayList<BitmapDescriptor> icons;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float rotateAngle;
    float zIndex;
    boolean visible = true;
    boolean draggable;
    boolean flat;
    boolean infoWindowEnable = true;
    int period = 20;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        if (icons != null && !icons.isEmpty()) {
            this.icon = icons.get(0);
        }
        return this;
    }

    /** Images to pick by the marker's heading (the stub shows the first), and their angle offset. */
    public MarkerOptions rotatingIcons(ArrayList<BitmapDescriptor> icons, float angleOffset) {
        return icons(icons);
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
