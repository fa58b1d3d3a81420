package com.amap.api.col.passenger;

/**
 * Product code and version sent when a websocket connects.
 */
public final class SdkInfo {
    private final String spCode;
    private final String version;

    public SdkInfo(String spCode, String version) {
        this.spCode = spCode;
        this.version = version;
    }

    public String getSpCode() {
        return spCode;
    }

    public String getVersion() {
        return version;
    }
}
