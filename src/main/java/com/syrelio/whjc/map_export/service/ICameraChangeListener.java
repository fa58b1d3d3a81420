/*
 * Callback receiving the latitude and longitude reported on a camera change.
 */
package com.syrelio.whjc.map_export.service;

public interface ICameraChangeListener {
    void onCameraChangeMsg(double latitude, double longitude);
}
