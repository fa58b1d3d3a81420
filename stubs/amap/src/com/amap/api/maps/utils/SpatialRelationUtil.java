// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Nearest point on a track.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Finds where a position meets a track.
 */
public class SpatialRelationUtil {

    /**
     * The point of the track nearest to the position, among the segments heading within 90
     * degrees of the given direction, and no farther than maxDistance metres (when positive);
     * first is the index of the segment's start point. Null when no segment qualifies.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> track, LatLng position,
                                                                 float direction, double maxDistance) {
        if (track == null || position == null || track.size() < 2) {
            return null;
        }
        Pair<Integer, LatLng> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i + 1 < track.size(); i++) {
            LatLng a = track.get(i), b = track.get(i + 1);
            double bearing = Math.toDegrees(Math.atan2(b.longitude - a.longitude, b.latitude - a.latitude));
            double diff = Math.abs(((bearing - direction) % 360 + 540) % 360 - 180);
            if (diff > 90) {
                continue;
            }
            double dx = b.longitude - a.longitude, dy = b.latitude - a.latitude;
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : ((position.longitude - a.longitude) * dx + (position.latitude - a.latitude) * dy) / len2;
            t = Math.max(0, Math.min(1, t));
            LatLng p = new LatLng(a.latitude + dy * t, a.longitude + dx * t);
            double d = AMapUtils.calculateLineDistance(position, p);
            if (d < bestDistance && (maxDistance <= 0 || d <= maxDistance)) {
                bestDistance = d;
                best = new Pair<>(i, p);
            }
        }
        return best;
    }
}
