package com.syrelio.whjc.base_adapter.http.response;

import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

/**
 * Request envelope. The request itself travels as a JSON string in data; the device, version,
 * city and user fields are taken from DeviceManager when the envelope is built.
 */
public class DataBase {
    private String deviceId;
    private int platform;
    private String token;
    private String softVersion;
    private String sysVersion;
    private String display;
    private String imei;
    private String imsi;
    private String areaCode;
    private String channel;
    private String userId;
    private String data;
    //请求地址
    private String url;

    public DataBase(String json) {
        this(json, null);
    }

    /**
     * @param json the request serialized to JSON
     * @param url  the endpoint path the request goes to
     */
    public DataBase(String json, String url) {
        this.data = json;
        this.url = url;
        DeviceBaseInfo device = DeviceManager.getInstance().getDeviceBaseInfo();
        UserBaseInfo user = DeviceManager.getInstance().getUserBaseInfo();
        this.deviceId = device.getDeviceId();
        this.platform = device.getPlatform();
        this.softVersion = device.getVersion();
        this.sysVersion = device.getSystem();
        this.display = device.getDisplay();
        this.imei = device.getiMei();
        this.imsi = device.getImsi();
        this.channel = device.getChannel();
        this.token = user.getToken();
        this.userId = user.getUserId();
        this.areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
    }
}
