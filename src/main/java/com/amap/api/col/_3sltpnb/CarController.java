package com.amap.api.col._3sltpnb;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.GL3DModelOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.col.passenger.ErrorReporter;
import com.amap.api.col.passenger.RouteUtils;
import com.amap.sctx.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class CarController {
    protected AMap a;
    private RouteOverlay c;
    private CarMover b;
    private List<LatLng> d = new ArrayList<>();
    private float f = 0;
    private int g = 800;          // longest path in meters that is still animated
    private LatLng e;             // latest reported position

    private int h = 0;            // route index of the latest position

    private int i = 0;            // route index where the running animation started

    private int j = 10 * 1000;    // animation duration in milliseconds

    private boolean l = false;    // start again from the route start on the next update

    private boolean m = true;
    private BasePointOverlay k;  // 轨迹上的车头图标
    private boolean n = true;     // marker visibility

    /**
     * With null options no marker is added, so the mover is built with a null overlay.
     */
    public CarController(AMap map, RouteOverlay listener, RouteOverlayOptions options) {
        this.a = map;
        this.c = listener;
        BasePointOverlay overlay = null;
        if (options != null) {
            if (options.is3DModeOpen()) {
                GL3DModelOptions modelOptions = options.getGl3DModelOptions();
                if (modelOptions != null) {
                    overlay = this.a.addGL3DModel(modelOptions);
                }
            }

            // a flat marker is used when no 3D model was added
            if (overlay == null) {
                MarkerOptions markerOptions = new MarkerOptions().setFlat(true).zIndex(2.0F).anchor(0.5F, 0.5F).title("car").snippet("car des").icon(options.getCarDescriptor());
                if (options.isRotatingMode()) {
                    markerOptions.rotatingIcons((ArrayList) options.getRotatingIcons(), options.getAngleOffset());
                }

                overlay = this.a.addMarker(markerOptions);
            }
        }
        this.k = overlay;
        this.b = new CarMover(this.a, this.k);
        // Durations are handed to the mover in whole seconds: the default 10000 ms gives 10.
        this.b.setDuration(this.j / 1000);
    }

    // Takes a new route and progress; unless forced, an older route index is ignored.
    public final void a(List<LatLng> route, CarRoutePosition progress, boolean force, int mode) {
        // The route is replaced even when the progress is null.
        if (route != null) {
            this.d.clear();
            this.d.addAll(route);
        }

        if (progress == null) {
            return;
        }

        this.e = progress.getPosition();
        this.f = progress.getBearing();
        int index = progress.getIndex();
        if (!force) {
            int lastIndex = this.h;
            if (index < lastIndex) {
                return;
            }
        }

        this.h = index;
        this.m = progress.isWholeRoute();
        this.a(force, mode);
    }

    public final void a(List<LatLng> route) {
        if (route != null) {
            this.d.clear();
            this.d.addAll(route);
        }

    }

    public final BasePointOverlay a() {
        CarMover mover;
        return (mover = this.b) != null ? mover.getMarker() : null;
    }

    public final LatLng b() {
        return this.b.getPosition();
    }

    // Route index reached by the running animation.
    public final int c() {
        synchronized (this) {
            int start = this.i;
            CarMover mover = this.b;
            // Animated paths start at route index i, so segment l of the mover maps to route index
            // i + l.
            int index = start + mover.getSegmentIndex();
            return index;
        }
    }

    public final void d() {
        // Pause before resetting under the lock, so the reset segment index is not overwritten by
        // a running frame.
        this.b.pause();
        synchronized (this) {
            this.b.resetSegmentIndex();
            this.i = 0;
        }
    }

    // Moves the marker along the route up to the latest position.
    private void a(boolean force, int mode) {
        synchronized (this) {
            try {
                List<LatLng> route = this.d;
                boolean ready = route != null && this.d.size() > 0 && this.e != null;
                if (!ready) {
                    // without a route the marker is just placed at the latest position
                    if (this.d != null && this.d.size() > 0 || this.b == null) {
                        return;
                    }
                    this.b.setVisible(this.n);
                    this.b.pause();
                    this.b.setPosition(this.e);
                    this.b.start();
                    return;
                }

                this.b.pause();
                this.b.setVisible(this.n);
                synchronized (this) {
                    ArrayList<LatLng> path = new ArrayList<>();
                    LatLng markerPosition = this.b.getPosition();
                    // Set by i(): restart counting from the route start instead of advancing.
                    if (this.l) {
                        this.i = 0;
                        this.b.resetSegmentIndex();
                        this.l = false;
                    } else {
                        // Advance the start index by the segment reached, so the new path begins
                        // where the marker stopped.
                        this.i += this.b.getSegmentIndex();
                    }

                    if (force) {
                        this.b.setPosition(this.e);
                        if (this.h + 1 < this.d.size()) {
                            float bearing = RouteUtils.calculateBearing(this.e, this.d.get(this.h + 1));
                            // The marker angle combines the computed angle with the camera bearing
                            // so it stays right on a rotated map.
                            this.b.getMarker().setRotateAngle(360.0F - bearing + this.a.getCameraPosition().bearing);
                        }

                        this.b.resetSegmentIndex();
                        this.i = this.h;
                        this.b(mode);
                        return;
                    }

                    int end;
                    // Clamp to the route size; the loop below also skips indices past the end.
                    if (this.h + 1 > this.d.size()) {
                        end = this.d.size();
                    } else {
                        end = this.h + 1;
                    }

                    // A start index beyond the latest position cannot form a path: reset to the
                    // latest index and report false.
                    if (this.d == null || this.d.size() <= 0 || this.i > end || end > this.d.size()) {
                        this.b.resetSegmentIndex();
                        this.i = this.h;
                        RouteOverlay listener = this.c;
                        if (listener != null) {
                            listener.setUpdatePending(false);
                        }
                        return;
                    }

                    for (int pointIndex = this.i; pointIndex <= end; ++pointIndex) {
                        if (pointIndex < this.d.size()) {
                            path.add(this.d.get(pointIndex).clone());
                        }
                    }

                    if (path.size() != 0) {
                        if (markerPosition != null) {
                            // The first point is the marker's actual position, so there is no jump
                            // back to a route vertex.
                            path.set(0, markerPosition);
                        }

                        // The path ends exactly at the reported position, not at the route vertex.
                        path.set(path.size() - 1, this.e);
                        float length = 0.0F;
                        if (path.size() > 1) {
                            int segment = 0;
                            while (segment < path.size() - 1) {
                                LatLng from = path.get(segment);
                                ++segment;
                                length += AMapUtils.calculateLineDistance(from, path.get(segment));
                            }
                        }

                        // Example with the default 800 m: segments of 300 m and 600 m sum to 900
                        // m, so the marker jumps.
                        if (length < (float) this.g) {
                            this.b(path);
                        } else {
                            // too far for an animation: jump to the latest position
                            CarMover mover = this.b;
                            if (mover != null && mover.getMarker() != null) {
                                this.b.pause();
                                this.b.setPosition(this.e);
                                this.b.resetSegmentIndex();
                                this.i = this.h;
                                if (this.h + 1 < this.d.size()) {
                                    float bearing = RouteUtils.calculateBearing(this.e, this.d.get(this.h + 1));
                                    this.b.getMarker().setRotateAngle(360.0F - bearing + this.a.getCameraPosition().bearing);
                                }
                            }
                        }

                        this.b(mode);
                        return;
                    }
                }
            } catch (Throwable t) {
                // Any failure is logged and dropped; the marker keeps its previous state.
                t.printStackTrace();
                ErrorReporter.report(t, this.getClass().getSimpleName(), "addToMap");
                return;
            }
        }

    }

    // Animates the marker along the given path.
    private void b(List<LatLng> path) {
        this.b.pause();
        this.b.setPath(path);
        boolean shortStart;
        // A first step shorter than 5 m gets its angle set right after the start from its two
        // points.
        if (path.size() > 1 && AMapUtils.calculateLineDistance(path.get(0), path.get(1)) < 5.0F) {
            shortStart = true;
        } else {
            shortStart = false;
        }

        this.b.start();
        if (shortStart && this.d != null) {
            float bearing = RouteUtils.calculateBearing(path.get(0), path.get(1));
            this.b.getMarker().setRotateAngle(360.0F - bearing + this.a.getCameraPosition().bearing);
        }

    }

    // Tells the listener about the move, except for mode 4.
    private void b(int mode) {
        boolean notify;
        if (mode != 4) {
            notify = true;
        } else {
            notify = false;
        }

        RouteOverlay listener;
        if (notify && (listener = this.c) != null) {
            listener.setUpdatePending(true);
        }

    }

    /**
     * Path length in meters above which updates jump instead of animating.
     */
    public final void a(int distance) {
        this.g = distance;
    }

    /**
     * Stops the mover and removes the marker from the map.
     */
    public final void e() {
        this.b.destroy();
        BasePointOverlay marker = this.k;
        if (marker != null) {
            marker.remove();
            this.k = null;
        }

    }

    public final void f() {
        this.b.pause();
    }

    /**
     * Stored so later updates reapply it.
     */
    public final void a(boolean visible) {
        CarMover mover;
        if ((mover = this.b) != null) {
            mover.setVisible(visible);
        }

        this.n = visible;
    }

    public final boolean g() {
        return this.n;
    }

    // Sets the animation duration in milliseconds.
    public final void a(long duration) {
        this.b.pause();
        this.j = (int) duration;
        CarMover mover = this.b;
        if (mover != null) {
            // Rounded up to whole seconds: 2500 ms gives 3, 10000 ms gives 10.
            mover.setDuration((this.j + 999) / 1000);
        }

    }

    public final boolean h() {
        return this.m;
    }

    /**
     * The route is not reset here; the next update restarts from index 0.
     */
    public final void i() {
        this.l = true;
        CarMover mover;
        if ((mover = this.b) != null) {
            mover.pause();
        }

    }

    // Moves the marker to a position off the route; short moves are animated.
    public final void a(LatLng position) {
        BasePointOverlay marker = this.k;
        if (marker != null) {
            LatLng current = marker.getPosition();
            // Reference comparison: an equal position in another instance still moves the marker.
            if (current == position) {
                return;
            }

            this.b.pause();
            this.k.setVisible(this.n);
            // After an off-route move h() reports false until the next progress.
            this.m = false;
            // The 800 m limit here is fixed and ignores a(int); exactly 800 m is still animated,
            // and an unknown current position jumps.
            if (current != null && !(AMapUtils.calculateLineDistance(current, position) > 800.0F)) {
                ArrayList<LatLng> path = new ArrayList<>();
                path.add(current);
                path.add(position);
                this.b(path);
            } else {
                this.k.setPosition(position);
            }
        }

    }
}
