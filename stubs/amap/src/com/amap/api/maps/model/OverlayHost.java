// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. What a map overlay tells its map.
package com.amap.api.maps.model;

/**
 * The map an overlay was added to: it takes the overlay off and redraws.
 */
public interface OverlayHost {
    /** Takes an overlay off the map. */
    void removeOverlay(Object overlay);

    /** Redraws the map. */
    void invalidateMap();

    /** The position at a view pixel. */
    LatLng positionAt(int x, int y);
}
