// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. Route planning without AMap's servers: a drive
// route runs along two straight legs (north-south, then east-west), a walk route in one straight
// line; distance comes from the coordinates, time from a fixed speed. Answers arrive on the main
// thread, after the call returns.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Plans drive and walk routes between two points.
 */
public class RouteSearch {
    /** Drive speed used for durations, metres per second (30 km/h). */
    static final double DRIVE_SPEED = 30 / 3.6;
    /** Walk speed used for durations, metres per second (4.5 km/h). */
    static final double WALK_SPEED = 4.5 / 3.6;

    /** Receives route answers. */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    /** Start and destination of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;
        private String startPoiID;
        private String destinationPoiID;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }

        public void setStartPoiID(String startPoiID) {
            this.startPoiID = startPoiID;
        }

        public void setDestinationPoiID(String destinationPoiID) {
            this.destinationPoiID = destinationPoiID;
        }

        public String getStartPoiID() {
            return startPoiID;
        }

        public String getDestinationPoiID() {
            return destinationPoiID;
        }
    }

    /** A drive query: ends, strategy, waypoints, avoided areas and roads. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    /** A walk query. */
    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Plans a drive route through the query's waypoints: two straight legs between stops. */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(from);
        if (query.getPassedByPoints() != null) {
            stops.addAll(query.getPassedByPoints());
        }
        stops.add(to);
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLonPoint a = stops.get(i), b = stops.get(i + 1);
            LatLonPoint corner = new LatLonPoint(b.getLatitude(), a.getLongitude());
            for (LatLonPoint[] leg : new LatLonPoint[][]{{a, corner}, {corner, b}}) {
                float d = (float) StubPoiData.distance(leg[0].getLatitude(), leg[0].getLongitude(),
                        leg[1].getLatitude(), leg[1].getLongitude());
                if (d < 0.5f) {
                    continue;
                }
                steps.add(new DriveStep(Arrays.asList(leg[0], leg[1]), d, (float) (d / DRIVE_SPEED), "直行", ""));
                distance += d;
            }
        }
        DrivePath path = new DrivePath(distance, Math.round(distance / DRIVE_SPEED), steps, String.valueOf(query.getMode()));
        return new DriveRouteResult(query, from, to, Collections.singletonList(path));
    }

    /** Plans a walk route: one straight line. */
    public WalkRouteResult calculateWalkRoute(WalkRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float d = (float) StubPoiData.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        WalkStep step = new WalkStep(Arrays.asList(from, to), d, (float) (d / WALK_SPEED), "步行", "");
        WalkPath path = new WalkPath(d, Math.round(d / WALK_SPEED), Collections.singletonList(step));
        return new WalkRouteResult(from, to, Collections.singletonList(path));
    }

    /** Plans a drive route and hands it to the listener on the main thread. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final DriveRouteResult result = calculateDriveRoute(query);
        final OnRouteSearchListener l = listener;
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onDriveRouteSearched(result, 1000);
                }
            }
        });
    }

    /** Plans a walk route and hands it to the listener on the main thread. */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final WalkRouteResult result = calculateWalkRoute(query);
        final OnRouteSearchListener l = listener;
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onWalkRouteSearched(result, 1000);
                }
            }
        });
    }
}
