package com.amap.sctx.trace;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks recorded for an order, each a list of positions in time order.
 */
public class SCTXTraceResult {
    public List<Track> tracks = new ArrayList<>();

    /**
     * One recorded track.
     */
    public static class Track {
        private final List<LatLng> points;

        public Track(List<LatLng> points) {
            this.points = points;
        }

        public List<LatLng> getPoints() {
            return points;
        }
    }
}
