/*
 * Moves a map overlay along a polyline at constant speed over a fixed duration, on a background
 * thread. setPath stores the points and per-segment lengths. start() submits a MoveTask, which
 * every frameInterval ms asks computePoint for the position at the elapsed time and sets the
 * marker there, until the duration passes or a stop is requested. pause() records a time and
 * start() shifts startTime by the paused span, so paused time is not counted. frameLock serializes
 * frame updates with path changes, pauses and teardown.
 */
package com.amap.api.col._3sltpnb;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CarMover {
    private AMap map;

    /**
     * Set through setDuration in whole seconds.
     */
    private long duration = 10000L;   // animation duration in milliseconds

    private long frameInterval = 20L;   // 最小的帧动画刷新间隔

    private LinkedList<LatLng> points = new LinkedList<>();
    private LinkedList<Double> segmentLengths = new LinkedList<>();   // segment lengths

    /**
     * Sum of the segment lengths in meters, from calculateLineDistance.
     */
    private double totalLength = 0.0D;   // total path length

    private double remainingLength = 0.0D;   // path length still to go

    /**
     * Held while drawing a frame, while pausing and while replacing the path.
     */
    private Object frameLock = new Object();
    private BasePointOverlay marker = null;           // 轨迹上的车头图标

    private ExecutorService executor;

    /**
     * Written by the animation thread in computePoint and read by CarController to measure route
     * progress.
     */
    private int segmentIndex = 0;   // index of the segment being animated

    private boolean m = false;

    /**
     * Reset when the task begins running and moved forward on resume.
     */
    private long startTime;   // animation start time

    private long pauseTime;   // time of the last pause
    /**
     * Set by stop() and by computePoint once the duration has passed; cleared when a task starts.
     */
    AtomicBoolean stopRequested;   // asks the animation task to stop

    // animation states
    private static final class State {
        public static final int IDLE;
        public static final int STARTED;
        public static final int RUNNING;
        public static final int PAUSED;
        public static final int FINISHED;
        private static final int[] ALL;

        static {
            // The states are numbered consecutively from 1.
            int i = 1;
            IDLE = i;
            int i2 = i + 1;
            STARTED = i2;
            int i3 = i2 + 1;
            RUNNING = i3;
            int i4 = i3 + 1;
            PAUSED = i4;
            FINISHED = i4 + 1;
            ALL = new int[] {IDLE, STARTED, RUNNING, PAUSED, FINISHED};
        }

        protected State() {
        }
    }

    /**
     * A task moves it through STARTED, RUNNING and FINISHED; pause() and start() switch between
     * RUNNING and PAUSED.
     */
    private int state = State.IDLE;

    private final class MoveTask implements Runnable {
        private MoveTask() {
        }

        @Override
        public final void run() {
            try {
                // The clock starts when the thread runs, not when start() was called.
                CarMover.this.startTime = System.currentTimeMillis();
                CarMover.this.state = State.STARTED;
                CarMover.this.stopRequested.set(false);
                while (!CarMover.this.stopRequested.get() && CarMover.this.segmentIndex <= CarMover.this.points.size() - 1) {
                    synchronized (CarMover.this.frameLock) {
                        // Rechecked under the lock so a stop that lands between the loop test and
                        // the lock draws no further frame.
                        if (CarMover.this.stopRequested.get()) {
                            return;
                        }
                        // While paused the loop keeps sleeping without drawing, so a resume
                        // continues in the same task.
                        if (CarMover.this.state != State.PAUSED) {
                            long elapsed = System.currentTimeMillis() - CarMover.this.startTime;
                            IPoint geoPoint = CarMover.this.computePoint(elapsed);
                            CarMover.this.marker.setGeoPoint(geoPoint);
                            CarMover.this.state = State.RUNNING;
                        }
                    }
                    Thread.sleep(CarMover.this.frameInterval);
                }
                // FINISHED lets a later start() submit a new task.
                CarMover.this.state = State.FINISHED;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private final class MoveThreadFactory implements ThreadFactory {
        private MoveThreadFactory() {
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "MoveSmoothThread");
        }
    }

    public CarMover(AMap map, BasePointOverlay marker) {
        this.stopRequested = new AtomicBoolean(false);
        this.startTime = System.currentTimeMillis();
        // With a null map or marker no executor is created.
        if (map != null && marker != null) {
            this.map = map;
            // The SynchronousQueue hands each task straight to a thread; with two threads busy,
            // another execute is rejected and logged in start().
            this.executor = new ThreadPoolExecutor(1, 2, 5, TimeUnit.SECONDS, new SynchronousQueue(), new MoveThreadFactory());
            this.marker = marker;
        }
    }

    // Sets the path to animate along; paths with fewer than two points are ignored.
    public final void setPath(List<LatLng> path) {
        synchronized (this.frameLock) {
            if (path != null) {
                if (path.size() >= 2) {
                    try {
                        pause();
                        this.points.clear();
                        for (LatLng latLng : path) {
                            if (latLng != null) {
                                this.points.add(latLng);
                            }
                        }
                        this.segmentLengths.clear();
                        this.totalLength = 0.0d;
                        for (int index = 0; index < this.points.size() - 1; index++) {
                            double length = (double) AMapUtils.calculateLineDistance(this.points.get(index), this.points.get(index + 1));
                            this.segmentLengths.add(Double.valueOf(length));
                            this.totalLength += length;
                        }
                        this.remainingLength = this.totalLength;
                        this.marker.setPosition(this.points.get(0));
                        stop();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    // Stops a running or paused animation.
    private void stop() {
        try {
            if (this.state == State.RUNNING || this.state == State.PAUSED) {
                this.stopRequested.set(true);
                this.executor.awaitTermination(this.frameInterval + 20, TimeUnit.MILLISECONDS);
                this.marker.setAnimation(null);
                this.state = State.IDLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetSegmentIndex() {
        this.segmentIndex = 0;
    }

    /**
     * 3 seconds gives 3000 ms.
     */
    public final void setDuration(int seconds) {
        this.duration = (long) (seconds * 1000);
    }

    // Resumes a paused animation or starts a new one.
    public final void start() {
        if (this.state == State.PAUSED) {
            this.state = State.RUNNING;
            this.startTime += System.currentTimeMillis() - this.pauseTime;
        } else if ((this.state == State.IDLE || this.state == State.FINISHED) && this.points.size() > 0) {
            this.segmentIndex = 0;
            try {
                this.executor.execute(new MoveTask());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    // Pauses a running animation.
    public final void pause() {
        synchronized (this.frameLock) {
            if (this.state == State.RUNNING) {
                this.state = State.PAUSED;
                this.pauseTime = System.currentTimeMillis();
            }
        }
    }

    public final BasePointOverlay getMarker() {
        return this.marker;
    }

    public final LatLng getPosition() {
        BasePointOverlay marker = this.marker;
        return marker != null ? marker.getPosition() : null;
    }

    public final int getSegmentIndex() {
        return this.segmentIndex;
    }

    /**
     * shutdownNow interrupts a sleeping task thread; the lists are cleared again under frameLock
     * so no frame reads them midway.
     */
    public final void destroy() {
        try {
            stop();
            if (this.marker != null) {
                this.marker.remove();
                this.marker = null;
            }
            this.points.clear();
            this.segmentLengths.clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            this.executor.shutdownNow();
            synchronized (this.frameLock) {
                this.points.clear();
                this.segmentLengths.clear();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void setPosition(LatLng latlng) {
        try {
            if (this.marker != null) {
                this.marker.setPosition(latlng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setVisible(boolean visible) {
        try {
            if (this.marker != null) {
                this.marker.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Marker position for the given time since the animation started; also turns the marker.
    private IPoint computePoint(long deltaTime) {
        if (deltaTime > this.duration) {
            this.stopRequested.set(true);
            IPoint end = new IPoint();
            this.segmentIndex = this.points.size() - 1;
            LatLng lastPos = this.points.get(this.segmentIndex);
            this.segmentIndex--;
            this.segmentIndex = Math.max(this.segmentIndex, 0);
            this.remainingLength = 0.0d;
            MapProjection.lonlat2Geo(lastPos.longitude, lastPos.latitude, end);
            return end;
        }
        // Distance covered grows linearly with time: duration 10000, total 250 and deltaTime 4000
        // give 100 m, which is not over the first length of 100, so segment 0 is used with ratio
        // 1. At 6000 ms, 150 m leaves 50 on segment 1, giving ratio 1/3.
        double travelledLen = (((double) deltaTime) * this.totalLength) / ((double) this.duration);
        this.remainingLength = this.totalLength - travelledLen;
        int segIndex = 0;
        double ratio = 1.0d;
        while (true) {
            if (segIndex >= this.segmentLengths.size()) {
                // beyond the last segment the first one is used
                segIndex = 0;
                break;
            }
            double segLen = this.segmentLengths.get(segIndex).doubleValue();
            if (travelledLen > segLen) {
                travelledLen -= segLen;
                segIndex++;
                continue;
            }
            // A zero-length segment keeps ratio 1 and lands on its end point.
            if (segLen > 0.0d) {
                ratio = travelledLen / segLen;
            }
            break;
        }
        this.segmentIndex = segIndex;
        LatLng from = this.points.get(segIndex);
        LatLng to = this.points.get(segIndex + 1);
        IPoint mStart = new IPoint();
        MapProjection.lonlat2Geo(from.longitude, from.latitude, mStart);
        IPoint mEnd = new IPoint();
        MapProjection.lonlat2Geo(to.longitude, to.latitude, mEnd);
        int dx = mEnd.x - mStart.x;
        int dy = mEnd.y - mStart.y;
        if (AMapUtils.calculateLineDistance(from, to) > 1.0f) {
            // Heading in degrees from atan2 of the x difference and the negated y difference of
            // the projected points, turned into the marker angle with the camera bearing as in
            // CarController.
            float heading = (float) (Math.atan2((double) mEnd.x - (double) mStart.x, (double) mStart.y - (double) mEnd.y) / 3.141592653589793d * 180.0d);
            AMap map = this.map;
            if (map != null && map.getCameraPosition() != null) {
                this.marker.setRotateAngle((360.0F - heading) + map.getCameraPosition().bearing);
            }
        }
        // Linear interpolation in projected coordinates, truncated to int.
        return new IPoint((int) (((double) mStart.x) + (((double) dx) * ratio)), (int) (((double) mStart.y) + (((double) dy) * ratio)));
    }
}
