/*
 * Keeps a car marker on the map moving along a route polyline as position reports arrive. The
 * constructor adds a 3D model or a flat marker and wraps it in a CarMover that runs the frame
 * animation. update() stores the route and the latest progress. moveAlongRoute() then cuts the
 * stretch of route from startIndex up to the latest index and either animates the marker along it
 * or jumps. startIndex plus the mover's segment index gives the route index reached; the
 * RouteOverlay listener is flagged through setUpdatePending after each move.
 */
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
    /**
     * Used to add the overlay and to read the camera bearing when turning the marker.
     */
    protected AMap map;
    /**
     * Gets setUpdatePending(true) after a move, unless the mode is 4, and false when the computed
     * route range is unusable.
     */
    private RouteOverlay listener;
    private CarMover mover;
    /**
     * Holds its own copy of the last non-null route, so later changes to the caller's list do not
     * reach it.
     */
    private List<LatLng> route = new ArrayList<>();
    private float bearing = 0;
    private int ignoreAnimationDistance = 800;          // longest path in meters that is still animated
    private LatLng latestPosition;             // latest reported position

    private int latestIndex = 0;            // route index of the latest position

    private int startIndex = 0;            // route index where the running animation started

    private int durationMillis = 10 * 1000;    // animation duration in milliseconds

    private boolean restartPending = false;    // start again from the route start on the next update

    /**
     * Taken from progress.isWholeRoute() on each accepted update; moveTo sets it false.
     */
    private boolean followingRoute = true;
    private BasePointOverlay marker;  // 轨迹上的车头图标
    private boolean visible = true;     // marker visibility

    /**
     * With null options no overlay is added, and the mover is built with a null marker.
     */
    public CarController(AMap map, RouteOverlay listener, RouteOverlayOptions options) {
        this.map = map;
        this.listener = listener;
        BasePointOverlay overlay = null;
        if (options != null) {
            if (options.is3DModeOpen()) {
                GL3DModelOptions modelOptions = options.getGl3DModelOptions();
                if (modelOptions != null) {
                    overlay = this.map.addGL3DModel(modelOptions);
                }
            }

            // a flat marker is used when no 3D model was added
            if (overlay == null) {
                // The centered anchor makes the marker turn about its middle when setRotateAngle
                // is applied.
                MarkerOptions markerOptions = new MarkerOptions().setFlat(true).zIndex(2.0F).anchor(0.5F, 0.5F).title("car").snippet("car des").icon(options.getCarDescriptor());
                if (options.isRotatingMode()) {
                    markerOptions.rotatingIcons((ArrayList) options.getRotatingIcons(), options.getAngleOffset());
                }

                overlay = this.map.addMarker(markerOptions);
            }
        }
        this.marker = overlay;
        this.mover = new CarMover(this.map, this.marker);
        // Integer division: the default 10000 ms gives 10 seconds, while setDuration rounds up
        // instead.
        this.mover.setDuration(this.durationMillis / 1000);
    }

    // Takes a new route and progress; unless forced, an older route index is ignored.
    public final void update(List<LatLng> route, CarRoutePosition progress, boolean force, int mode) {
        // A null route keeps the previous one.
        if (route != null) {
            this.route.clear();
            this.route.addAll(route);
        }

        if (progress == null) {
            return;
        }

        this.latestPosition = progress.getPosition();
        this.bearing = progress.getBearing();
        int index = progress.getIndex();
        if (!force) {
            int lastIndex = this.latestIndex;
            if (index < lastIndex) {
                return;
            }
        }

        this.latestIndex = index;
        this.followingRoute = progress.isWholeRoute();
        this.moveAlongRoute(force, mode);
    }

    public final void setRoute(List<LatLng> route) {
        if (route != null) {
            this.route.clear();
            this.route.addAll(route);
        }

    }

    public final BasePointOverlay getMarker() {
        CarMover mover;
        return (mover = this.mover) != null ? mover.getMarker() : null;
    }

    public final LatLng getPosition() {
        return this.mover.getPosition();
    }

    // Route index reached by the running animation.
    public final int getRouteIndex() {
        // startIndex is only changed under this lock, so it cannot shift between reading it and
        // adding the mover's segment; startIndex 5 with segment 2 gives route index 7.
        synchronized (this) {
            int start = this.startIndex;
            CarMover mover = this.mover;
            // Animated paths start at route index startIndex, so segment s of the mover maps to route
            // index startIndex + s.
            int index = start + mover.getSegmentIndex();
            return index;
        }
    }

    /**
     * Pauses outside the lock, then restarts the progress count at route index 0.
     */
    public final void resetProgress() {
        this.mover.pause();
        synchronized (this) {
            this.mover.resetSegmentIndex();
            this.startIndex = 0;
        }
    }

    // Moves the marker along the route up to the latest position.
    private void moveAlongRoute(boolean force, int mode) {
        // Any failure while building the path is logged and reported under the tag "addToMap", and
        // the marker is left as it is.
        synchronized (this) {
            try {
                List<LatLng> route = this.route;
                boolean ready = route != null && this.route.size() > 0 && this.latestPosition != null;
                if (!ready) {
                    // without a route the marker is just placed at the latest position
                    if (this.route != null && this.route.size() > 0 || this.mover == null) {
                        return;
                    }
                    this.mover.setVisible(this.visible);
                    this.mover.pause();
                    this.mover.setPosition(this.latestPosition);
                    this.mover.start();
                    return;
                }

                this.mover.pause();
                this.mover.setVisible(this.visible);
                synchronized (this) {
                    ArrayList<LatLng> path = new ArrayList<>();
                    // Read before any repositioning, so a new animation continues from where the
                    // marker sits now.
                    LatLng markerPosition = this.mover.getPosition();
                    // Set by restart(): restart counting from the route start instead of advancing.
                    if (this.restartPending) {
                        this.startIndex = 0;
                        this.mover.resetSegmentIndex();
                        this.restartPending = false;
                    } else {
                        // Advances past the segments the last animation already covered: started
                        // at 10 and reached segment 3, so the new start is 13.
                        this.startIndex += this.mover.getSegmentIndex();
                    }

                    // A forced update skips animation and restarts the count at the reported
                    // index.
                    if (force) {
                        this.mover.setPosition(this.latestPosition);
                        if (this.latestIndex + 1 < this.route.size()) {
                            float bearing = RouteUtils.calculateBearing(this.latestPosition, this.route.get(this.latestIndex + 1));
                            // Same angle formula as CarMover: a bearing of 90 with camera bearing
                            // 0 gives 270.
                            this.mover.getMarker().setRotateAngle(360.0F - bearing + this.map.getCameraPosition().bearing);
                        }

                        this.mover.resetSegmentIndex();
                        this.startIndex = this.latestIndex;
                        this.notifyMoved(mode);
                        return;
                    }

                    int end;
                    // Clamps latestIndex + 1 to the route size: size 20 with latestIndex 25 gives
                    // 20, and latestIndex 7 gives 8.
                    if (this.latestIndex + 1 > this.route.size()) {
                        end = this.route.size();
                    } else {
                        end = this.latestIndex + 1;
                    }

                    // An unusable range, such as startIndex 15 above end 8, resets the count to
                    // the latest index and clears the listener's pending flag instead of moving.
                    if (this.route == null || this.route.size() <= 0 || this.startIndex > end || end > this.route.size()) {
                        this.mover.resetSegmentIndex();
                        this.startIndex = this.latestIndex;
                        RouteOverlay listener = this.listener;
                        if (listener != null) {
                            listener.setUpdatePending(false);
                        }
                        return;
                    }

                    // The loop includes end, and indices past the route are skipped; startIndex 5
                    // and end 8 take route points 5 to 8.
                    for (int pointIndex = this.startIndex; pointIndex <= end; ++pointIndex) {
                        if (pointIndex < this.route.size()) {
                            path.add(this.route.get(pointIndex).clone());
                        }
                    }

                    if (path.size() != 0) {
                        if (markerPosition != null) {
                            // The first point becomes the marker's position and the last the
                            // reported one, so the path runs from the marker to the report; a
                            // one-point path ends up as just latestPosition.
                            path.set(0, markerPosition);
                        }

                        path.set(path.size() - 1, this.latestPosition);
                        float length = 0.0F;
                        if (path.size() > 1) {
                            int segment = 0;
                            while (segment < path.size() - 1) {
                                LatLng from = path.get(segment);
                                ++segment;
                                length += AMapUtils.calculateLineDistance(from, path.get(segment));
                            }
                        }

                        // The comparison is strict, so a path exactly as long as the limit (800 m
                        // by default) jumps.
                        if (length < (float) this.ignoreAnimationDistance) {
                            this.animate(path);
                        } else {
                            // too far for an animation: jump to the latest position
                            CarMover mover = this.mover;
                            if (mover != null && mover.getMarker() != null) {
                                this.mover.pause();
                                this.mover.setPosition(this.latestPosition);
                                this.mover.resetSegmentIndex();
                                this.startIndex = this.latestIndex;
                                if (this.latestIndex + 1 < this.route.size()) {
                                    float bearing = RouteUtils.calculateBearing(this.latestPosition, this.route.get(this.latestIndex + 1));
                                    this.mover.getMarker().setRotateAngle(360.0F - bearing + this.map.getCameraPosition().bearing);
                                }
                            }
                        }

                        // Reached after either an animation or a jump.
                        this.notifyMoved(mode);
                        return;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, this.getClass().getSimpleName(), "addToMap");
                return;
            }
        }

    }

    // Animates the marker along the given path.
    private void animate(List<LatLng> path) {
        this.mover.pause();
        this.mover.setPath(path);
        boolean shortStart;
        if (path.size() > 1 && AMapUtils.calculateLineDistance(path.get(0), path.get(1)) < 5.0F) {
            shortStart = true;
        } else {
            shortStart = false;
        }

        this.mover.start();
        if (shortStart && this.route != null) {
            float bearing = RouteUtils.calculateBearing(path.get(0), path.get(1));
            this.mover.getMarker().setRotateAngle(360.0F - bearing + this.map.getCameraPosition().bearing);
        }

    }

    // Tells the listener about the move, except for mode 4.
    private void notifyMoved(int mode) {
        boolean notify;
        if (mode != 4) {
            notify = true;
        } else {
            notify = false;
        }

        RouteOverlay listener;
        if (notify && (listener = this.listener) != null) {
            listener.setUpdatePending(true);
        }

    }

    /**
     * Length in meters used by moveAlongRoute; moveTo keeps its own fixed limit.
     */
    public final void setIgnoreAnimationDistance(int distance) {
        this.ignoreAnimationDistance = distance;
    }

    /**
     * After destroy the controller holds no marker, so moveTo does nothing.
     */
    public final void destroy() {
        this.mover.destroy();
        BasePointOverlay marker = this.marker;
        if (marker != null) {
            marker.remove();
            this.marker = null;
        }

    }

    public final void pause() {
        this.mover.pause();
    }

    /**
     * Stored so that each later move reapplies it.
     */
    public final void setVisible(boolean visible) {
        CarMover mover;
        if ((mover = this.mover) != null) {
            mover.setVisible(visible);
        }

        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    // Sets the animation duration in milliseconds.
    public final void setDuration(long duration) {
        this.mover.pause();
        this.durationMillis = (int) duration;
        CarMover mover = this.mover;
        if (mover != null) {
            // Rounded up to whole seconds: 2500 ms gives 3, 10000 ms gives 10.
            mover.setDuration((this.durationMillis + 999) / 1000);
        }

    }

    public final boolean isFollowingRoute() {
        return this.followingRoute;
    }

    /**
     * The flag is consumed by the next moveAlongRoute that gets as far as building a path.
     */
    public final void restart() {
        this.restartPending = true;
        CarMover mover;
        if ((mover = this.mover) != null) {
            mover.pause();
        }

    }

    // Moves the marker to a position off the route; short moves are animated.
    public final void moveTo(LatLng position) {
        BasePointOverlay marker = this.marker;
        if (marker != null) {
            LatLng current = marker.getPosition();
            // This is a reference comparison: only the same LatLng instance is skipped, and an
            // equal but distinct object still moves the marker.
            if (current == position) {
                return;
            }

            this.mover.pause();
            this.marker.setVisible(this.visible);
            // After an off-route move isFollowingRoute() reports false until the next progress.
            this.followingRoute = false;
            // The 800 m limit here is fixed and ignores setIgnoreAnimationDistance(int); exactly 800 m
            // is still animated, and an unknown current position jumps.
            if (current != null && !(AMapUtils.calculateLineDistance(current, position) > 800.0F)) {
                ArrayList<LatLng> path = new ArrayList<>();
                path.add(current);
                path.add(position);
                this.animate(path);
            } else {
                this.marker.setPosition(position);
            }
        }

    }
}
