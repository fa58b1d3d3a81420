package com.syrelio.whjc.amap.myoverlay.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.syrelio.whjc.R;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a drive route on the map: start and end markers, the route line and (unless hidden) a
 * node marker at the start of each step. The route comes from a planned DrivePath (addToMap) or
 * from a list of points the car passed (setPolyline).
 */
public class DrivingRouteOverlay {
    private static final int ROUTE_COLOR = Color.parseColor("#4A90E2");
    private static final float ROUTE_WIDTH = 18f;

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private final List<MapLocation.Location> throughPoints;
    private boolean nodeIconVisible = true;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    /**
     * Overlay for a planned path between two points.
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.throughPoints = null;
    }

    /**
     * Overlay for a line through the given points, from start to end.
     */
    public DrivingRouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end,
                               List<MapLocation.Location> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = null;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    /**
     * Shows or hides the node markers of the steps (set before drawing).
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * Draws the planned path: its steps' points joined into one line, with start and end markers.
     */
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        if (start != null) {
            points.add(start);
        }
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                List<LatLonPoint> stepPoints = step.getPolyline();
                if (stepPoints == null || stepPoints.isEmpty()) {
                    continue;
                }
                if (nodeIconVisible) {
                    markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(stepPoints.get(0)))
                            .title(step.getInstruction()).anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.defaultMarker())));
                }
                for (LatLonPoint p : stepPoints) {
                    points.add(toLatLng(p));
                }
            }
        }
        if (end != null) {
            points.add(end);
        }
        draw(points);
    }

    /**
     * Draws the line through the given points, with start and end markers.
     */
    public void setPolyline() {
        List<LatLng> points = new ArrayList<>();
        if (throughPoints != null) {
            for (MapLocation.Location location : throughPoints) {
                points.add(new LatLng(location.getLat(), location.getLon()));
            }
        }
        draw(points);
    }

    private void draw(List<LatLng> points) {
        if (aMap == null) {
            return;
        }
        if (start != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_call_map_start))));
        }
        if (end != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(end)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_call_map_end))));
        }
        if (points.size() > 1) {
            polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(ROUTE_COLOR).width(ROUTE_WIDTH));
        }
    }

    private static LatLng toLatLng(LatLonPoint p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }
}
