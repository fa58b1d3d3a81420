// Stand-in for the AMap location SDK (stubs/amap): not AMap's code. Receives positions.
package com.amap.api.location;

/**
 * Called on the main thread with each position.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
