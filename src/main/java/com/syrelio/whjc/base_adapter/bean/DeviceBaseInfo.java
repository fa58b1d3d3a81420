/*
 * Plain serializable holder of device and app facts, with getters and setters and no logic beyond
 * parsing the version. DataBase reads deviceId, platform, version, system, display, iMei, imsi and
 * channel from it each time it builds a request envelope, so values set here reach every later
 * request.
 */
package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;

/**
 * Device description filled by DeviceManager.initDeviceBaseInfo: brand, model, system, screen,
 * app version and channel. The platform is always 1 (Android).
 */
public class DeviceBaseInfo implements Serializable {
    /**
     * Client platform code: 1 is Android.
     */
    private int platform = 1;
    private String brand;
    /**
     * Sent as DataBase.deviceId with every request.
     */
    private String deviceId;
    /**
     * Version code kept as text: "125" parses to 125 in getVersionCode, while "1.2.5" gives 0
     * there but is still sent unchanged as DataBase.softVersion.
     */
    private String version;
    private String versionName;
    private String system;
    private String model;
    private String display;
    private int height;
    private int width;
    private String apkSavePath;
    private String channel;
    private String iMei;
    private String imsi;

    public int getPlatform() {
        return platform;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getiMei() {
        return iMei;
    }

    public String getImsi() {
        return imsi;
    }

    /**
     * The app version code as a number, or 0 when none is set or it is not numeric.
     */
    public int getVersionCode() {
        try {
            // Integer.parseInt throws NumberFormatException for null and for values past
            // Integer.MAX_VALUE such as "2147483648", so both of these also end in the 0 branch.
            return Integer.parseInt(version);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The app version code as text.
     */
    public String getVersionCodeString() {
        // Same text as getVersion, not parsed, so it may be null or non-numeric.
        return version;
    }
}
