// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. Position <-> projected coordinates.
package com.autonavi.amap.mapcore;

/**
 * Web Mercator pixel coordinates at zoom level 20 (256-pixel tiles).
 */
public class MapProjection {
    private static final double WORLD = 256.0 * (1 << 20);

    /** Projects a position into out. */
    public static void lonlat2Geo(double lon, double lat, IPoint out) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        out.x = (int) Math.round((lon + 180) / 360 * WORLD);
        out.y = (int) Math.round((0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * WORLD);
    }

    /** The position of projected coordinates, as {latitude, longitude}. */
    public static double[] geo2LatLng(int x, int y) {
        double lon = x / WORLD * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / WORLD;
        return new double[]{Math.toDegrees(Math.atan(Math.sinh(n))), lon};
    }
}
