// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A point overlay (a marker).
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

/**
 * A point on the map with an image, texts, anchor, rotation and layer, that can be moved,
 * hidden, animated and removed.
 */
public abstract class BasePointOverlay {
    private static int counter;

    final OverlayHost host;
    final String id;
    final MarkerOptions options;
    private Object object;
    private boolean removed;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    BasePointOverlay(OverlayHost host, MarkerOptions options) {
        this.host = host;
        this.options = options == null ? new MarkerOptions() : options;
        synchronized (BasePointOverlay.class) {
            this.id = "Marker" + (++counter);
        }
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
        changed();
    }

    /** Moves the marker to projected coordinates (see MapProjection). */
    public void setGeoPoint(IPoint point) {
        if (point != null) {
            double[] p = MapProjection.geo2LatLng(point.x, point.y);
            setPosition(new LatLng(p[0], p[1]));
        }
    }

    /** The marker's projected coordinates. */
    public IPoint getGeoPoint() {
        IPoint point = new IPoint();
        if (options.position != null) {
            MapProjection.lonlat2Geo(options.position.longitude, options.position.latitude, point);
        }
        return point;
    }

    /** Puts the marker at the position now under a view pixel. */
    public void setPositionByPixels(int x, int y) {
        if (host != null) {
            setPosition(host.positionAt(x, y));
        }
    }

    public String getTitle() {
        return options.title;
    }

    public void setTitle(String title) {
        options.title = title;
        changed();
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setSnippet(String snippet) {
        options.snippet = snippet;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
        changed();
    }

    public void setAnchor(float u, float v) {
        options.anchor(u, v);
        changed();
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }

    public float getRotateAngle() {
        return options.rotateAngle;
    }

    public void setRotateAngle(float angle) {
        options.rotateAngle = angle;
        changed();
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
        changed();
    }

    public boolean isVisible() {
        return options.visible && !removed;
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Here this only sets a field, with no redraw; in AMap a flat marker lies on the map's surface
     * and turns and tilts with it.
     */
    public void setFlat(boolean flat) {
        options.flat = flat;
    }

    public void setInfoWindowEnable(boolean enable) {
        options.infoWindowEnable = enable;
    }

    public void showInfoWindow() {
        infoWindowShown = options.infoWindowEnable;
        changed();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        changed();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setToTop() {
        options.zIndex = Float.MAX_VALUE / 2;
        changed();
    }

    /** Sets the animation that startAnimation runs. */
    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Sets the listener told of the start and end of the animations this marker runs. */
    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /** Runs the animation set last; returns false when there is none. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        animation.start(this);
        return true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Takes the marker off its map. */
    public void remove() {
        if (!removed) {
            removed = true;
            if (host != null) {
                host.removeOverlay(this);
            }
        }
    }

    public void destroy() {
        remove();
    }

    void changed() {
        if (host != null && !removed) {
            host.invalidateMap();
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
