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
    private AMap b;

    private long c = 10000L;   // animation duration in milliseconds

    /**
     * A 20 ms sleep per frame gives about 50 frames per second.
     */
    private long d = 20L;   // 最小的帧动画刷新间隔

    private LinkedList<LatLng> e = new LinkedList<>();
    private LinkedList<Double> f = new LinkedList<>();   // segment lengths

    private double g = 0.0D;   // total path length

    private double h = 0.0D;   // path length still to go

    private Object j = new Object();
    private BasePointOverlay k = null;           // 轨迹上的车头图标

    private ExecutorService i;

    private int l = 0;   // index of the segment being animated

    private boolean m = false;

    private long p;   // animation start time

    private long o;   // time of the last pause
    AtomicBoolean a_4;   // asks the animation task to stop

    // animation states
    private static final class a {
        public static final int a;
        public static final int b;
        public static final int c;
        public static final int d;
        public static final int e;
        private static final int[] f;

        static {
            // States 1 to 5: idle, started, running, paused, finished.
            int i = 1;
            a = i;
            int i2 = i + 1;
            b = i2;
            int i3 = i2 + 1;
            c = i3;
            int i4 = i3 + 1;
            d = i4;
            e = i4 + 1;
            f = new int[] {a, b, c, d, e};
        }

        protected a() {
        }
    }

    private int n = a.a;

    private final class c implements Runnable {
        private c() {
        }

        @Override
        public final void run() {
            try {
                CarMover.this.p = System.currentTimeMillis();
                CarMover.this.n = a.b;
                CarMover.this.a_4.set(false);
                // The task ends on the stop flag or once the segment index passes the last point.
                while (!CarMover.this.a_4.get() && CarMover.this.l <= CarMover.this.e.size() - 1) {
                    synchronized (CarMover.this.j) {
                        if (CarMover.this.a_4.get()) {
                            return;
                        }
                        // While paused no frame is drawn, but the loop keeps sleeping.
                        if (CarMover.this.n != a.d) {
                            long elapsed = System.currentTimeMillis() - CarMover.this.p;
                            IPoint geoPoint = CarMover.this.computePoint(elapsed);
                            CarMover.this.k.setGeoPoint(geoPoint);
                            CarMover.this.n = a.c;
                        }
                    }
                    Thread.sleep(CarMover.this.d);
                }
                CarMover.this.n = a.e;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private final class b implements ThreadFactory {
        private b() {
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "MoveSmoothThread");
        }
    }

    public CarMover(AMap map, BasePointOverlay marker) {
        this.a_4 = new AtomicBoolean(false);
        this.p = System.currentTimeMillis();
        if (map != null && marker != null) {
            this.b = map;
            // The SynchronousQueue hands each task straight to a thread; with two threads busy,
            // another execute is rejected and logged in b().
            this.i = new ThreadPoolExecutor(1, 2, 5, TimeUnit.SECONDS, new SynchronousQueue(), new b());
            this.k = marker;
        }
    }

    // Sets the path to animate along; paths with fewer than two points are ignored.
    public final void a(List<LatLng> path) {
        // Lists are rebuilt under the frame lock, so a running task never reads a half-built path.
        synchronized (this.j) {
            if (path != null) {
                if (path.size() >= 2) {
                    try {
                        // Pause first, then stop the old task once the new path is in place.
                        c();
                        this.e.clear();
                        for (LatLng latLng : path) {
                            if (latLng != null) {
                                this.e.add(latLng);
                            }
                        }
                        this.f.clear();
                        this.g = 0.0d;
                        for (int index = 0; index < this.e.size() - 1; index++) {
                            double length = (double) AMapUtils.calculateLineDistance(this.e.get(index), this.e.get(index + 1));
                            this.f.add(Double.valueOf(length));
                            this.g += length;
                        }
                        this.h = this.g;
                        this.k.setPosition(this.e.get(0));
                        h();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    // Stops a running or paused animation.
    private void h() {
        try {
            if (this.n == a.c || this.n == a.d) {
                this.a_4.set(true);
                // Without a prior shutdown this waits the full 40 ms, one frame period plus
                // margin, letting the task see the flag.
                this.i.awaitTermination(this.d + 20, TimeUnit.MILLISECONDS);
                this.k.setAnimation(null);
                this.n = a.a;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void a() {
        this.l = 0;
    }

    public final void a(int seconds) {
        // Example: 10 seconds gives 10000 ms.
        this.c = (long) (seconds * 1000);
    }

    // Resumes a paused animation or starts a new one.
    public final void b() {
        // Time spent paused is added to the start time so it does not count: a 2000 ms pause moves
        // the start 2000 ms later.
        if (this.n == a.d) {
            this.n = a.c;
            this.p += System.currentTimeMillis() - this.o;
        } else if ((this.n == a.a || this.n == a.e) && this.e.size() > 0) {
            this.l = 0;
            try {
                this.i.execute(new c());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    // Pauses a running animation.
    public final void c() {
        synchronized (this.j) {
            if (this.n == a.c) {
                this.n = a.d;
                this.o = System.currentTimeMillis();
            }
        }
    }

    public final BasePointOverlay d() {
        return this.k;
    }

    public final LatLng e() {
        BasePointOverlay marker = this.k;
        return marker != null ? marker.getPosition() : null;
    }

    public final int f() {
        return this.l;
    }

    public final void g() {
        try {
            h();
            if (this.k != null) {
                this.k.remove();
                this.k = null;
            }
            this.e.clear();
            this.f.clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            // Interrupts a task sleeping between frames.
            this.i.shutdownNow();
            synchronized (this.j) {
                this.e.clear();
                this.f.clear();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void a(LatLng latlng) {
        try {
            if (this.k != null) {
                this.k.setPosition(latlng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void a(boolean visible) {
        try {
            if (this.k != null) {
                this.k.setVisible(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Marker position for the given time since the animation started; also turns the marker.
    private IPoint computePoint(long deltaTime) {
        // Past the duration: stop, place the marker on the last point and keep the last segment
        // index, for 4 points index 2.
        if (deltaTime > this.c) {
            this.a_4.set(true);
            IPoint end = new IPoint();
            this.l = this.e.size() - 1;
            LatLng lastPos = this.e.get(this.l);
            this.l--;
            this.l = Math.max(this.l, 0);
            this.h = 0.0d;
            MapProjection.lonlat2Geo(lastPos.longitude, lastPos.latitude, end);
            return end;
        }
        // Distance is linear in time: with 10000 ms and a 500 m path, 2500 ms gives 125 m.
        double travelledLen = (((double) deltaTime) * this.g) / ((double) this.c);
        this.h = this.g - travelledLen;
        int segIndex = 0;
        double ratio = 1.0d;
        while (true) {
            if (segIndex >= this.f.size()) {
                // beyond the last segment the first one is used
                segIndex = 0;
                break;
            }
            double segLen = this.f.get(segIndex).doubleValue();
            if (travelledLen > segLen) {
                travelledLen -= segLen;
                segIndex++;
                continue;
            }
            // A zero-length segment keeps ratio 1.
            if (segLen > 0.0d) {
                ratio = travelledLen / segLen;
            }
            break;
        }
        this.l = segIndex;
        LatLng from = this.e.get(segIndex);
        LatLng to = this.e.get(segIndex + 1);
        IPoint mStart = new IPoint();
        MapProjection.lonlat2Geo(from.longitude, from.latitude, mStart);
        IPoint mEnd = new IPoint();
        MapProjection.lonlat2Geo(to.longitude, to.latitude, mEnd);
        int dx = mEnd.x - mStart.x;
        int dy = mEnd.y - mStart.y;
        // Segments of 1 m or less keep the previous angle.
        if (AMapUtils.calculateLineDistance(from, to) > 1.0f) {
            // atan2(dx, -dy) in degrees on projected coordinates.
            float heading = (float) (Math.atan2((double) mEnd.x - (double) mStart.x, (double) mStart.y - (double) mEnd.y) / 3.141592653589793d * 180.0d);
            AMap map = this.b;
            if (map != null && map.getCameraPosition() != null) {
                this.k.setRotateAngle((360.0F - heading) + map.getCameraPosition().bearing);
            }
        }
        // Linear interpolation in projected coordinates: ratio 0.25 is a quarter of the way along
        // the segment.
        return new IPoint((int) (((double) mStart.x) + (((double) dx) * ratio)), (int) (((double) mStart.y) + (((double) dy) * ratio)));
    }
}
