// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A custom map style (kept, not applied).
package com.amap.api.maps.model;

/**
 * Style data for the map; the stub's plain map keeps it without changing its look.
 */
public class CustomMapStyleOptions {
    private byte[] styleData;
    private byte[] styleExtraData;
    private boolean enable;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }

    public byte[] getStyleExtraData() {
        return styleExtraData;
    }

    public boolean isEnable() {
        return enable;
    }
}
