// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Distance and area helpers.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StubPoiData;

/**
 * Geometry on the earth's surface.
 */
public class AMapUtils {

    /** Great-circle distance in metres between two positions (0 when one is null). */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0;
        }
        return (float) StubPoiData.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** Area in square metres of the rectangle with the given opposite corners. */
    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        if (leftTop == null || rightBottom == null) {
            return 0;
        }
        float width = calculateLineDistance(leftTop, new LatLng(leftTop.latitude, rightBottom.longitude));
        float height = calculateLineDistance(leftTop, new LatLng(rightBottom.latitude, leftTop.longitude));
        return width * height;
    }
}
