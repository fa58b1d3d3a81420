package com.amap.pickupspot;

/**
 * Told when the camera moves and when it stops.
 */
public interface MapStatusChangeListener {
    void onCameraChange();

    void onCameraChangeFinish();
}
