// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. An SDK error.
package com.amap.api.maps;

/**
 * An error reported by the map SDK.
 */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
