// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A camera change.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A change of the camera, worked out against the current camera and the view's size.
 */
public abstract class CameraUpdate {
    /** The camera after this change. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
