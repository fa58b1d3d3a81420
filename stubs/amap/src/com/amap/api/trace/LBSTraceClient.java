// Stand-in for the AMap trace SDK (stubs/amap): not AMap's code. Trace correction without AMap's servers: the
// recorded points are kept as they are, in time order, and the distance is the sum of the
// straight legs between them. The answer arrives on the main thread, after the call returns.
package com.amap.api.trace;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Turns recorded points into a drawn line with its length.
 */
public class LBSTraceClient {
    /** AMap coordinates. */
    public static final int TYPE_AMAP = 1;
    /** GPS coordinates. */
    public static final int TYPE_GPS = 2;

    public LBSTraceClient(Context context) {
    }

    /** Corrects a trace and reports it to the listener. */
    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int coordinateType,
                                    final TraceListener listener) {
        List<TraceLocation> sorted = new ArrayList<>(locations);
        Collections.sort(sorted, new Comparator<TraceLocation>() {
            @Override
            public int compare(TraceLocation a, TraceLocation b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        final List<LatLng> points = new ArrayList<>();
        double distance = 0;
        for (TraceLocation t : sorted) {
            LatLng p = new LatLng(t.getLatitude(), t.getLongitude());
            if (!points.isEmpty()) {
                LatLng last = points.get(points.size() - 1);
                distance += StubPoiData.distance(last.latitude, last.longitude, p.latitude, p.longitude);
            }
            points.add(p);
        }
        final int meters = (int) Math.round(distance);
        StubPoiData.post(new Runnable() {
            @Override
            public void run() {
                if (points.isEmpty()) {
                    listener.onRequestFailed(lineID, "no points");
                } else {
                    listener.onFinished(lineID, points, meters, 0);
                }
            }
        });
    }
}
