package com.amap.api.col._3sltpnb;

import android.graphics.Color;

import com.amap.api.col.passenger.PassengerRouteInfo;
import com.amap.api.col.passenger.RouteCallback;
import com.amap.api.col.passenger.RouteSegment;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.sctx.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the lines of a route overlay: the route still to drive (coloured by traffic), the part
 * already driven, the walking trail to the boarding point, and the alternatives offered for
 * selection. The car's progress comes from the overlay's car controller.
 */
public final class RouteDrawer {
    private static final float LINE_WIDTH = 18F;
    private static final int COLOR_PASSED = Color.rgb(0xA0, 0xA8, 0xB8);
    private static final int COLOR_ALTERNATIVE = Color.rgb(0x88, 0xB0, 0xE8);
    private static final int COLOR_FOCUSED = Color.rgb(0x1E, 0x6E, 0xF0);
    private static final int COLOR_TRAIL = Color.rgb(0x33, 0x99, 0x33);

    private final AMap map;
    private final RouteOverlay overlay;
    private final RouteCallback callback;
    private boolean drawPassedTrace;
    private boolean visible = true;
    private boolean stopped;
    private List<RouteSegment> segments = new ArrayList<>();
    private final List<Polyline> routeLines = new ArrayList<>();
    private Polyline passedLine;
    private Polyline trailLine;
    private final List<PassengerRouteInfo> alternatives = new ArrayList<>();
    private final List<Polyline> alternativeLines = new ArrayList<>();
    private String focusedRouteId;
    /** Route index the lines were last drawn from; -1 forces the next draw. */
    private int drawnIndex = -1;

    public RouteDrawer(AMap map, RouteOverlayOptions options, RouteOverlay overlay, RouteCallback callback, boolean uploading) {
        this.map = map;
        this.overlay = overlay;
        this.callback = callback;
        this.drawPassedTrace = options != null && options.isDrawPassedTrace();
    }

    /**
     * Takes new traffic segments; they colour the route on the next draw.
     */
    public synchronized void setSegments(List<RouteSegment> segments) {
        this.segments = new ArrayList<>(segments);
        drawnIndex = -1;
    }

    /**
     * Marks the drawn lines out of date, so the next draw rebuilds them.
     */
    public synchronized void invalidate() {
        drawnIndex = -1;
    }

    /**
     * Redraws the route from the car's current index: the rest in traffic colours, the part
     * behind the car grey when the passed trace is on. Nothing is redrawn while the car has not
     * moved to another route point, unless first is set.
     */
    public synchronized void draw(boolean first) {
        if (stopped || map == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>(overlay.getRoutePoints());
        if (points.size() < 2) {
            return;
        }
        int carIndex = overlay.getCarController() == null ? 0 : overlay.getCarController().getRouteIndex();
        carIndex = Math.max(0, Math.min(carIndex, points.size() - 2));
        if (!first && carIndex == drawnIndex) {
            return;
        }
        drawnIndex = carIndex;
        LatLng carPosition = overlay.getCarController() == null ? null : overlay.getCarController().getPosition();
        removeRouteLines();
        List<LatLng> rest = new ArrayList<>();
        if (carPosition != null) {
            rest.add(carPosition);
        }
        rest.addAll(points.subList(carIndex + 1, points.size()));
        if (segments.isEmpty()) {
            routeLines.add(addLine(rest, trafficColor(1), LINE_WIDTH, 1F));
        } else {
            for (RouteSegment segment : segments) {
                int from = Math.max(segment.startIndex, carIndex);
                int to = Math.min(segment.endIndex, points.size() - 1);
                if (to <= from) {
                    continue;
                }
                List<LatLng> part = new ArrayList<>(points.subList(from, to + 1));
                if (from == carIndex && carPosition != null) {
                    part.set(0, carPosition);
                }
                routeLines.add(addLine(part, trafficColor(segment.status), LINE_WIDTH, 1F));
            }
        }
        if (drawPassedTrace) {
            List<LatLng> passed = new ArrayList<>(points.subList(0, carIndex + 1));
            if (carPosition != null) {
                passed.add(carPosition);
            }
            List<LatLng> trail = overlay.getTrailPoints();
            if (trail != null && trail.size() > 1) {
                passed = new ArrayList<>(trail);
            }
            passedLine = addLine(passed, COLOR_PASSED, LINE_WIDTH, 0.5F);
        }
    }

    /**
     * Draws the alternatives, the focused one on top in its own colour.
     */
    public synchronized void setAlternatives(List<PassengerRouteInfo> routes) {
        alternatives.clear();
        alternatives.addAll(routes);
        drawAlternatives();
    }

    /**
     * Focuses the alternative with this id.
     */
    public synchronized void focusRoute(String routeId) {
        focusedRouteId = routeId;
        if (!alternatives.isEmpty()) {
            drawAlternatives();
        }
    }

    /**
     * Draws the walking trail from the passenger to the boarding point as a dotted line.
     */
    public synchronized void drawTrail(List<LatLng> trail) {
        if (trailLine != null) {
            trailLine.remove();
            trailLine = null;
        }
        if (map != null && trail != null && trail.size() > 1 && !stopped) {
            trailLine = map.addPolyline(new PolylineOptions().addAll(trail).width(LINE_WIDTH / 2)
                    .color(COLOR_TRAIL).setDottedLine(true).visible(visible));
        }
    }

    /** Hides every line. */
    public synchronized void hide() {
        setVisible(false);
    }

    /** Shows the lines again. */
    public synchronized void show() {
        setVisible(true);
    }

    /** Removes the walking trail. */
    public synchronized void removeTrail() {
        drawTrail(null);
    }

    /** True while alternatives are drawn. */
    public synchronized boolean hasAlternatives() {
        return !alternatives.isEmpty();
    }

    /**
     * Moves the camera so every drawn alternative fits.
     */
    public synchronized void zoomToAlternatives() {
        if (map == null || alternatives.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (PassengerRouteInfo info : alternatives) {
            if (info.getPoints() != null) {
                for (LatLng point : info.getPoints()) {
                    builder.include(point);
                    any = true;
                }
            }
        }
        if (any) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    /**
     * Removes the route lines; with clearAlternatives the alternatives go too.
     */
    public synchronized void removeRoute(boolean clearAlternatives) {
        removeRouteLines();
        drawnIndex = -1;
        if (clearAlternatives) {
            removeAlternativeLines();
            alternatives.clear();
        }
    }

    /** Stops drawing. */
    public synchronized void stop() {
        stopped = true;
    }

    /** Removes every line for good. */
    public synchronized void destroy() {
        stopped = true;
        removeRouteLines();
        removeAlternativeLines();
        alternatives.clear();
        removeTrail();
    }

    public synchronized void setDrawPassedTrace(boolean drawPassedTrace) {
        this.drawPassedTrace = drawPassedTrace;
        drawnIndex = -1;
        if (!drawPassedTrace && passedLine != null) {
            passedLine.remove();
            passedLine = null;
        }
    }

    private void drawAlternatives() {
        removeAlternativeLines();
        if (map == null || stopped) {
            return;
        }
        PassengerRouteInfo focused = null;
        for (PassengerRouteInfo info : alternatives) {
            boolean isFocused = focusedRouteId == null ? info.isSelected() : focusedRouteId.equals(info.getRouteId());
            if (isFocused) {
                focused = info;
            } else if (info.getPoints() != null && info.getPoints().size() > 1) {
                alternativeLines.add(addLine(info.getPoints(), COLOR_ALTERNATIVE, LINE_WIDTH, 0F));
            }
        }
        if (focused != null && focused.getPoints() != null && focused.getPoints().size() > 1) {
            alternativeLines.add(addLine(focused.getPoints(), COLOR_FOCUSED, LINE_WIDTH, 2F));
        }
    }

    private Polyline addLine(List<LatLng> points, int color, float width, float zIndex) {
        return map.addPolyline(new PolylineOptions().addAll(points).color(color).width(width)
                .zIndex(zIndex).visible(visible));
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
        for (Polyline line : routeLines) {
            line.setVisible(visible);
        }
        for (Polyline line : alternativeLines) {
            line.setVisible(visible);
        }
        if (passedLine != null) {
            passedLine.setVisible(visible);
        }
        if (trailLine != null) {
            trailLine.setVisible(visible);
        }
    }

    private void removeRouteLines() {
        for (Polyline line : routeLines) {
            line.remove();
        }
        routeLines.clear();
        if (passedLine != null) {
            passedLine.remove();
            passedLine = null;
        }
    }

    private void removeAlternativeLines() {
        for (Polyline line : alternativeLines) {
            line.remove();
        }
        alternativeLines.clear();
    }

    /**
     * Line colour of a traffic status: 1 clear green, 2 slow yellow, 3 congested red, 4 heavily
     * congested dark red, anything else blue.
     */
    private static int trafficColor(int status) {
        switch (status) {
            case 1:
                return Color.rgb(0x2E, 0xB8, 0x5C);
            case 2:
                return Color.rgb(0xF5, 0xC2, 0x1B);
            case 3:
                return Color.rgb(0xE5, 0x3E, 0x3E);
            case 4:
                return Color.rgb(0x9B, 0x1C, 0x1C);
            default:
                return Color.rgb(0x3C, 0x7D, 0xF0);
        }
    }
}
