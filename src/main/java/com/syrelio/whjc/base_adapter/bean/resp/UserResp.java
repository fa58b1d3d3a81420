/*
 * Result of a user request: account status, bound-car count, MQTT connection settings, token,
 * remark and two URLs, all held as plain fields with getters and setters.
 */
package com.syrelio.whjc.base_adapter.bean.resp;

public class UserResp {


    private int accountStatus;
    private int bindCars;
    private String mqttClientId;
    private String mqttIpAddr;
    private String mqttPasswd;
    /**
     * Held as a String, so it must be parsed before use as a numeric port.
     */
    private String mqttPort;
    private String mqttUsername;
    private String remark;
    private String token;
    private String sslUrl;



    private String url;

    /**
     * These accessors end in "Urll" while the field is sslUrl, so callers must use the "Urll"
     * spelling to reach this value.
     */
    public String getSslUrll() {
        return sslUrl;
    }

    public void setSslUrll(String sslUrl) {
        this.sslUrl = sslUrl;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getBindCars() {
        return bindCars;
    }

    public void setBindCars(int bindCars) {
        this.bindCars = bindCars;
    }

    public String getMqttClientId() {
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
    }

    public String getMqttIpAddr() {
        return mqttIpAddr;
    }

    public void setMqttIpAddr(String mqttIpAddr) {
        this.mqttIpAddr = mqttIpAddr;
    }

    public String getMqttPasswd() {
        return mqttPasswd;
    }

    public void setMqttPasswd(String mqttPasswd) {
        this.mqttPasswd = mqttPasswd;
    }

    public String getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(String mqttPort) {
        this.mqttPort = mqttPort;
    }

    public String getMqttUsername() {
        return mqttUsername;
    }

    public void setMqttUsername(String mqttUsername) {
        this.mqttUsername = mqttUsername;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists all eleven fields, with sslUrl printed under the label "sslUrll".
     */
    @Override
    public String toString() {
        return "UserResp{" +
                "accountStatus=" + accountStatus +
                ", bindCars=" + bindCars +
                ", mqttClientId='" + mqttClientId + '\'' +
                ", mqttIpAddr='" + mqttIpAddr + '\'' +
                ", mqttPasswd='" + mqttPasswd + '\'' +
                ", mqttPort='" + mqttPort + '\'' +
                ", mqttUsername='" + mqttUsername + '\'' +
                ", remark='" + remark + '\'' +
                ", token='" + token + '\'' +
                ", url='" + url + '\'' +
                ", sslUrll='" + sslUrl + '\'' +
                '}';
    }
}
