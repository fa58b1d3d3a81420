/*
 * Mutable settings object that callers build by chaining the setters that return this, then hand
 * to the route drawing code, which reads it through the getters. Each field starts at a usable
 * default, so an option that was never set still has a value. clone makes a copy whose rotating
 * icon list can change without touching the original. recycle drops the icon references but keeps
 * every numeric and boolean setting.
 */
package com.amap.sctx;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GL3DModelOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * How the shared route is drawn and refreshed: icons of the car, start, end and way points,
 * margins and zoom of the automatic span, refresh intervals and the passed-trace switch.
 */
public class RouteOverlayOptions implements Cloneable {
    private BitmapDescriptor carDescriptor;
    private BitmapDescriptor startPointDescriptor;
    private BitmapDescriptor endPointDescriptor;
    private BitmapDescriptor startWayPointDescriptor;
    private BitmapDescriptor endWayPointDescriptor;
    private BitmapDescriptor normalWayPointDescriptor;
    /**
     * Anchors are fractions of the icon's width and height, so 0.5 and 1.0 put the bottom centre
     * of the icon on the way point's position.
     */
    private float wayPointAnchorX = 0.5F;
    private float wayPointAnchorY = 1.0F;
    private boolean wayPointVisible = true;
    private boolean rotatingMode;
    /**
     * Starts as an empty list and is never null here; clone and recycle both replace it with a new
     * list instead of sharing or clearing it.
     */
    private List<BitmapDescriptor> rotatingIcons = new ArrayList<>();
    private float angleOffset;
    private boolean open3DMode;
    private GL3DModelOptions gl3DModelOptions;
    /**
     * Default -1, and this class has no setter for it, so the getter returns -1.
     */
    private int ignoreCarAnimationDistance = -1;
    /**
     * Default 10000; intervalForRefreshDriverPosition stores a new value as given, with no lower
     * bound, so 0 or a negative value is kept.
     */
    private int intervalRefreshDriverPosition = 10000;
    /**
     * Default 10000, and there is no setter for it in this class, so the getter always returns
     * 10000.
     */
    private int intervalUploadDriverPosition = 10000;
    /** -1 means no margins were set. */
    private int marginLeft = -1;
    private int marginTop = -1;
    private int marginRight = -1;
    private int marginBottom = -1;
    /**
     * Upper zoom limit for the automatic span; it has no setter here, so it stays at 17.
     */
    private float maxZoomLevelForAutoZoomToSpan = 17F;
    private boolean autoZoomToSpanEnable = true;
    private boolean forceZoomToSpanWhenRouteUpdate = true;
    private boolean drawPassedTrace;
    private boolean userLocationUploadEnable;
    private AMap.InfoWindowAdapter infoWindowAdapter;

    public RouteOverlayOptions carIcon(BitmapDescriptor descriptor) {
        this.carDescriptor = descriptor;
        return this;
    }

    public BitmapDescriptor getCarDescriptor() {
        return carDescriptor;
    }

    public BitmapDescriptor getStartPointDescriptor() {
        return startPointDescriptor;
    }

    public BitmapDescriptor getEndPointDescriptor() {
        return endPointDescriptor;
    }

    public BitmapDescriptor getStartWayPointDescriptor() {
        return startWayPointDescriptor;
    }

    public BitmapDescriptor getEndWayPointDescriptor() {
        return endWayPointDescriptor;
    }

    public BitmapDescriptor getNormalWayPointDescriptor() {
        return normalWayPointDescriptor;
    }

    public float getWayPointAnchorX() {
        return wayPointAnchorX;
    }

    public float getWayPointAnchorY() {
        return wayPointAnchorY;
    }

    public boolean isWayPointVisible() {
        return wayPointVisible;
    }

    public boolean isRotatingMode() {
        return rotatingMode;
    }

    public List<BitmapDescriptor> getRotatingIcons() {
        return rotatingIcons;
    }

    public float getAngleOffset() {
        return angleOffset;
    }

    public boolean is3DModeOpen() {
        return open3DMode;
    }

    public GL3DModelOptions getGl3DModelOptions() {
        return gl3DModelOptions;
    }

    /**
     * Unlike the chainable setters, this returns void, so it cannot be used inside a setter chain.
     */
    public void setGL3DModelOptions(GL3DModelOptions options) {
        this.gl3DModelOptions = options;
    }

    public int getIgnoreCarAnimationDistance() {
        return ignoreCarAnimationDistance;
    }

    public int getIntervalRefreshDriverPosition() {
        return intervalRefreshDriverPosition;
    }

    public RouteOverlayOptions intervalForRefreshDriverPosition(int millis) {
        this.intervalRefreshDriverPosition = millis;
        return this;
    }

    public int getIntervalUploadDriverPosition() {
        return intervalUploadDriverPosition;
    }

    /**
     * Margins of the automatic span in pixels.
     */
    public RouteOverlayOptions margin(int left, int top, int right, int bottom) {
        // All four margins are set together; passing -1 for a side restores the not-set value for
        // that side.
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public float getMaxZoomLevelForAutoZoomToSpan() {
        return maxZoomLevelForAutoZoomToSpan;
    }

    public boolean isAutoZoomToSpanEnable() {
        return autoZoomToSpanEnable;
    }

    public RouteOverlayOptions setAutoZoomToSpanEnable(boolean enable) {
        this.autoZoomToSpanEnable = enable;
        return this;
    }

    public boolean isForceZoomToSpanWhenRouteUpdate() {
        return forceZoomToSpanWhenRouteUpdate;
    }

    public RouteOverlayOptions forceZoomToSpanWhenRouteUpdate(boolean enable) {
        this.forceZoomToSpanWhenRouteUpdate = enable;
        return this;
    }

    public boolean isDrawPassedTrace() {
        return drawPassedTrace;
    }

    public RouteOverlayOptions drawPassedTrace(boolean draw) {
        this.drawPassedTrace = draw;
        return this;
    }

    public boolean isUserLocationUploadEnable() {
        return userLocationUploadEnable;
    }

    public RouteOverlayOptions setUserLocationUploadEnable(boolean enable) {
        this.userLocationUploadEnable = enable;
        return this;
    }

    public AMap.InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public RouteOverlayOptions infoWindowAdapter(AMap.InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
        return this;
    }

    /**
     * A copy sharing the icons; the rotating icon list is copied.
     */
    @Override
    public RouteOverlayOptions clone() {
        try {
            // super.clone copies every field as it is, so the icons, the 3D model options and the
            // info window adapter are shared with the copy.
            RouteOverlayOptions copy = (RouteOverlayOptions) super.clone();
            // A new list holding the same descriptors, so adding or removing icons on the copy
            // leaves this object's list alone.
            copy.rotatingIcons = new ArrayList<>(rotatingIcons);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; the catch exists
            // only because the exception is checked.
            throw new AssertionError(e);
        }
    }

    /**
     * Drops the references to the icons; the descriptors themselves may be shared by a clone.
     */
    public void recycle() {
        // Only the six descriptor fields and the rotating list are reset; the 3D model options,
        // the info window adapter and all numbers and switches keep their values.
        carDescriptor = null;
        startPointDescriptor = null;
        endPointDescriptor = null;
        startWayPointDescriptor = null;
        endWayPointDescriptor = null;
        normalWayPointDescriptor = null;
        // A new list rather than clear(), so a list already handed out by getRotatingIcons keeps
        // its contents.
        rotatingIcons = new ArrayList<>();
    }
}
