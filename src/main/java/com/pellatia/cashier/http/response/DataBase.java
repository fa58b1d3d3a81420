/*
 * Holds one request's payload string together with device, user, session and target-address
 * fields. Every setter returns this, so fields can be filled in a single chain after construction.
 * toString lists every field except userId.
 */
package com.pellatia.cashier.http.response;

public class DataBase {
    private String deviceId;
    /**
     * Starts at 1 for every instance unless setPlatform replaces it.
     */
    private int  platform = 1;
    private String token;
    private String softVersion;
    private String sysVersion;
    private String display;
    private String imei;
    private String imsi;
    private String netWorkType;
    private String areaCode;
    /**
     * Both constructors overwrite this with their json argument, which may itself be null.
     */
    private String  data = "";
    private String channel;
    private String op;
    //请求地址
    private String url;

    /**
     * Sets only the payload; url stays null and every other field keeps its default until a setter
     * runs.
     */
    public DataBase(String json) {
        this.data = json;
    }

    /**
     * 通用非主流程，届时请求不去判断，透传所选地址数据
     *
     * @param url
     * @param json
     */
    public DataBase(String json, String url) {
        // Unlike the one-argument form, this stores the target address alongside the payload.
        this.url = url;
        this.data = json;
    }


    public String getChannel() {
        return this.channel;
    }

    /**
     * Returning this allows chains such as new DataBase(json).setToken(t).setChannel(c).
     */
    public DataBase setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getData() {
        return this.data;
    }

    public DataBase setData(String data) {
        this.data = data;
        return this;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public DataBase setDeviceId(String deviceId) {
        this.deviceId =deviceId;
        return this;
    }


    /**
     * Reads the same softVersion field as getSoftVersion; there is no separate version field.
     */
    public String getVersion() {
        return this.softVersion;
    }

    /**
     * Declared among the accessors but used like the other fields; it is the one field toString
     * leaves out.
     */
    private String userId;


    public String getUserId() {
        return this.userId;
    }

    public DataBase setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getPlatform() {
        return this.platform;
    }

    public DataBase setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public DataBase setToken(String token) {
        this.token = token;
        return this;
    }
    public String getSoftVersion() {
        return this.softVersion;
    }

    public DataBase setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
        return this;
    }
    public String getSysVersion() {
        return this.sysVersion;
    }

    public DataBase setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
        return this;
    }


    public String getOp() {
        return this.op;
    }

    public DataBase setOp(String op) {
        this.op = op;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public DataBase setUrl(String url) {
        this.url = url;
        return this;
    }


    public String getDisplay() {
        return display;
    }

    public DataBase setDisplay(String display) {
        this.display = display;
        return this;
    }

    public String getImei() {
        return imei;
    }

    public DataBase setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public String getImsi() {
        return imsi;
    }

    public DataBase setImsi(String imsi) {
        this.imsi = imsi;
        return this;
    }

    public String getNetWorkType() {
        return netWorkType;
    }

    public DataBase setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public DataBase setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * Fields appear in declaration order; a null String field prints as 'null' inside the quotes,
     * e.g. token='null'.
     */
    @Override
    public String toString() {
        return "DataBase{" +
                "deviceId='" + deviceId + '\'' +
                ", platform=" + platform +
                ", token='" + token + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", sysVersion='" + sysVersion + '\'' +
                ", display='" + display + '\'' +
                ", imei='" + imei + '\'' +
                ", imsi='" + imsi + '\'' +
                ", netWorkType='" + netWorkType + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", data='" + data + '\'' +
                ", channel='" + channel + '\'' +
                ", op='" + op + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
