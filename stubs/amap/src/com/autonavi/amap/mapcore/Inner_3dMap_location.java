// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A position from the map SDK's own locator.
package com.autonavi.amap.mapcore;

import android.location.Location;

/**
 * A device position as the map SDK reports it.
 */
public class Inner_3dMap_location extends Location {
    public Inner_3dMap_location(String provider) {
        super(provider);
    }
}
