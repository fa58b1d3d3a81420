// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. The map controller of a MapView: it keeps
// the camera, markers, lines, polygons, circles and listeners, answers projection calls, fires the
// camera-change, marker-click and map-click listeners, and has its view draw everything as simple
// shapes. Camera changes take effect at once, and those made before the view has its size are made
// again once it has one; the listeners hear of them on the main thread.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GL3DModelOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map: camera, overlays and listeners.
 */
public class AMap implements OverlayHost {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Told when the camera moves and when a move is over. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Told when a marker is tapped; return true to keep the default (info window) from running. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Told when the map (not a marker) is tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }

    /** Told of every touch on the map. */
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /** Told once the map is ready. */
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /** Told when an animated camera change ends or is cancelled. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** Told of the device position shown on the map. */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    /** Supplies the views of info windows. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** An info window adapter that is asked again after an interval. */
    public interface ImageInfoWindowAdapter extends InfoWindowAdapter {
        long getInfoWindowUpdateTime();
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    /** Markers and lines may come and go from other threads (the shared-route code's), as the SDK allows. */
    final List<Object> overlays = new CopyOnWriteArrayList<>();
    private CameraPosition camera;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private final List<OnMapTouchListener> touchListeners = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private CustomMapStyleOptions customMapStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private Point pointToCenter;
    /** Camera updates made while the view had no size, and the camera before the first of them. */
    private final List<CameraUpdate> beforeSize = new ArrayList<>();
    private CameraPosition cameraBeforeSize;

    AMap(MapView view) {
        this.view = view;
        double[] here = StubPoiData.devicePosition();
        camera = new CameraPosition(new LatLng(here[0], here[1]), 10, 0, 0);
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : Projection.DEFAULT_WIDTH;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : Projection.DEFAULT_HEIGHT;
    }

    /** The view pixel where the camera's target sits. */
    Point centrePoint() {
        return pointToCenter != null ? pointToCenter : new Point(width() / 2, height() / 2);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves the camera at once; the camera listener hears of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            if (beforeSize.isEmpty()) {
                cameraBeforeSize = camera;
            }
            beforeSize.add(update);
        }
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        view.invalidate();
        notifyCameraChange(true);
    }

    /** The view has its size: the camera updates made before are made again for that size. */
    void sized() {
        if (beforeSize.isEmpty() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        camera = cameraBeforeSize;
        for (CameraUpdate update : beforeSize) {
            camera = update.apply(camera, view.getWidth(), view.getHeight());
        }
        beforeSize.clear();
        view.invalidate();
        notifyCameraChange(true);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** Moves the camera (without animation) and then calls back on the main thread. */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }
    }

    public void stopAnimation() {
    }

    /** Tells the camera listener of the current camera, and that the move is over when finished. */
    void notifyCameraChange(final boolean finished) {
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener l = cameraChangeListener;
                if (l != null) {
                    l.onCameraChange(position);
                    if (finished) {
                        l.onCameraChangeFinish(position);
                    }
                }
            }
        });
    }

    /** Zoom and centre that show both positions inside the padding. */
    public Pair<Float, LatLng> calculateZoomToSpanLevel(int left, int right, int top, int bottom, LatLng a, LatLng b) {
        return Projection.span(a, b, view.getWidth(), view.getHeight(), left, right, top, bottom, camera);
    }

    /** Sets the view pixel where the camera's target sits. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
        view.invalidate();
    }

    public float getScalePerPixel() {
        return projection.toMapLenWithWin(1);
    }

    public float getMaxZoomLevel() {
        return Projection.MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return Projection.MIN_ZOOM;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        view.invalidate();
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> markers = new ArrayList<>();
        for (MarkerOptions o : options) {
            markers.add(addMarker(o));
        }
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        overlays.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        overlays.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        overlays.add(circle);
        view.invalidate();
        return circle;
    }

    /** The markers that are shown and lie inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.isVisible() && m.getPosition() != null) {
                    Point p = projection.toScreenLocation(m.getPosition());
                    if (p.x >= 0 && p.y >= 0 && p.x <= width() && p.y <= height()) {
                        list.add(m);
                    }
                }
            }
        }
        return list;
    }

    /** Takes every overlay off the map. */
    public void clear() {
        for (Object o : new ArrayList<>(overlays)) {
            removeOverlay(o);
        }
        view.invalidate();
    }

    public void clear(boolean keepMyLocationOverlay) {
        clear();
    }

    @Override
    public void removeOverlay(Object overlay) {
        if (overlays.remove(overlay)) {
            if (overlay instanceof Marker && !((Marker) overlay).isRemoved()) {
                ((Marker) overlay).remove();
            } else if (overlay instanceof Polyline) {
                ((Polyline) overlay).remove();
            } else if (overlay instanceof Polygon) {
                ((Polygon) overlay).remove();
            } else if (overlay instanceof Circle) {
                ((Circle) overlay).remove();
            }
            view.invalidate();
        }
    }

    @Override
    public void invalidateMap() {
        view.invalidate();
    }

    @Override
    public LatLng positionAt(int x, int y) {
        return projection.fromScreenLocation(new Point(x, y));
    }

    /** Adds a 3D model; the stub draws it as a flat marker. */
    public Marker addGL3DModel(GL3DModelOptions options) {
        return addMarker(options.toMarkerOptions());
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /** The listener is told at once (on the main thread): the stub's map is always loaded. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onMapLoaded();
                }
            });
        }
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListeners.clear();
        if (listener != null) {
            touchListeners.add(listener);
        }
    }

    public void addOnMapTouchListener(OnMapTouchListener listener) {
        if (listener != null && !touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    public void removeOnMapTouchListener(OnMapTouchListener listener) {
        touchListeners.remove(listener);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        view.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    /** Drops cached map data (the stub caches none). */
    public void removecache() {
    }

    public void showMapText(boolean show) {
    }

    // ---- touch handling, called by the view ----

    void dispatchTouch(MotionEvent event) {
        for (OnMapTouchListener l : new ArrayList<>(touchListeners)) {
            l.onTouch(event);
        }
    }

    /** A drag by (dx, dy) pixels: moves the target the opposite way. */
    void panBy(float dx, float dy, boolean finished) {
        if (uiSettings.scrollGesturesEnabled && (dx != 0 || dy != 0)) {
            Point c = centrePoint();
            LatLng target = projection.fromScreenLocation(new Point(Math.round(c.x - dx), Math.round(c.y - dy)));
            camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
            view.invalidate();
        }
        notifyCameraChange(finished);
    }

    /** A tap at a view pixel: the top marker under it, else the map. */
    void tap(float x, float y) {
        Marker hit = null;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.isVisible() && m.isClickable() && view.markerRect(m).contains(Math.round(x), Math.round(y))
                        && (hit == null || m.getZIndex() > hit.getZIndex())) {
                    hit = m;
                }
            }
        }
        if (hit != null) {
            boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(hit);
            if (!handled) {
                hit.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    BitmapDescriptor myLocationIcon() {
        return myLocationStyle == null ? null : myLocationStyle.getMyLocationIcon();
    }
}
