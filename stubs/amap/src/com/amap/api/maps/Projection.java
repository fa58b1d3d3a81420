// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Screen position <-> map position (Web Mercator).
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Pair;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Converts between positions and view pixels for the map's current camera, with 256-pixel tiles
 * (Web Mercator); the camera's target sits at the map's centre point.
 */
public class Projection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    /** Size assumed for a map that has not been laid out yet. */
    static final int DEFAULT_WIDTH = 1080;
    static final int DEFAULT_HEIGHT = 1920;

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double worldX(double lon, double zoom) {
        return (lon + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static double lonOf(double x, double zoom) {
        return x / (256 * Math.pow(2, zoom)) * 360 - 180;
    }

    static double latOf(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / (256 * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** The camera that shows the rectangle of two corners inside the padded view. */
    static CameraPosition fit(LatLng a, LatLng b, int w, int h, int left, int right, int top, int bottom,
                              CameraPosition current) {
        w = w > 0 ? w : DEFAULT_WIDTH;
        h = h > 0 ? h : DEFAULT_HEIGHT;
        double availW = Math.max(1, w - left - right);
        double availH = Math.max(1, h - top - bottom);
        double dx = Math.abs(worldX(b.longitude, 0) - worldX(a.longitude, 0));
        double dy = Math.abs(worldY(b.latitude, 0) - worldY(a.latitude, 0));
        double zx = dx <= 0 ? MAX_ZOOM : Math.log(availW / dx) / Math.log(2);
        double zy = dy <= 0 ? MAX_ZOOM : Math.log(availH / dy) / Math.log(2);
        float zoom = clampZoom((float) Math.min(zx, zy));
        // centre of the rectangle, shifted so that it sits at the centre of the padded area
        double cx = (worldX(a.longitude, zoom) + worldX(b.longitude, zoom)) / 2;
        double cy = (worldY(a.latitude, zoom) + worldY(b.latitude, zoom)) / 2;
        cx -= (left - right) / 2.0;
        cy -= (top - bottom) / 2.0;
        return new CameraPosition(new LatLng(latOf(cy, zoom), lonOf(cx, zoom)), zoom, current.tilt, current.bearing);
    }

    /** Zoom and centre that show both positions inside the padded view. */
    static Pair<Float, LatLng> span(LatLng a, LatLng b, int w, int h, int left, int right, int top, int bottom,
                                   CameraPosition current) {
        CameraPosition c = fit(a, b, w, h, left, right, top, bottom, current);
        return new Pair<>(c.zoom, c.target);
    }

    /** The view pixel of a position. */
    public Point toScreenLocation(LatLng p) {
        PointF f = toScreenLocationF(p);
        return new Point(Math.round(f.x), Math.round(f.y));
    }

    PointF toScreenLocationF(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        Point centre = map.centrePoint();
        double x = worldX(p.longitude, c.zoom) - worldX(c.target.longitude, c.zoom) + centre.x;
        double y = worldY(p.latitude, c.zoom) - worldY(c.target.latitude, c.zoom) + centre.y;
        return new PointF((float) x, (float) y);
    }

    /** The position at a view pixel. */
    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.getCameraPosition();
        Point centre = map.centrePoint();
        double x = worldX(c.target.longitude, c.zoom) + point.x - centre.x;
        double y = worldY(c.target.latitude, c.zoom) + point.y - centre.y;
        return new LatLng(latOf(y, c.zoom), lonOf(x, c.zoom));
    }

    /** The positions at the corners of the view. */
    public VisibleRegion getVisibleRegion() {
        int w = map.width(), h = map.height();
        LatLng nearLeft = fromScreenLocation(new Point(0, h));
        LatLng nearRight = fromScreenLocation(new Point(w, h));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(w, 0));
        LatLngBounds bounds = new LatLngBounds.Builder().include(nearLeft).include(nearRight)
                .include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** Metres that one pixel spans at the camera's target. */
    public float toMapLenWithWin(int pixels) {
        CameraPosition c = map.getCameraPosition();
        double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(c.target.latitude)) / Math.pow(2, c.zoom);
        return (float) (metresPerPixel * pixels);
    }
}
