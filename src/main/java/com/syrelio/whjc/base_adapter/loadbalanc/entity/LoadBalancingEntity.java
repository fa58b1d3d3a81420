/*
 * Plain holder for MQTT connection details and an SSL URL. Each field is a String with a direct
 * getter and setter, with no validation or conversion, so an unset field stays null.
 */
package com.syrelio.whjc.base_adapter.loadbalanc.entity;

public class LoadBalancingEntity {

    private String mqttClientId;
    private String mqttIpAddr;
    private String mqttPasswd;
    /**
     * The port is stored as text, so a caller that needs a number must parse it and handle a null
     * or non-numeric value itself.
     */
    private String mqttPort;
    private String mqttUsername;
    private String sslUrl;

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

    public String getSslUrl() {
        return sslUrl;
    }

    public void setSslUrl(String sslUrl) {
        this.sslUrl = sslUrl;
    }
}
