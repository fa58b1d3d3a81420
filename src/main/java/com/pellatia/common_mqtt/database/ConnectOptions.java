/*
 * Holds the MQTT connection settings as a mutable bean: the server address, the credentials, the
 * client id, the two topic names, keep-alive, QoS and whether to subscribe automatically. It
 * contains only getters and setters, so it applies no checks. Everything except keepAliveInterval,
 * autoSubscribe and qos starts out null until it is set.
 */
package com.pellatia.common_mqtt.database;

public class ConnectOptions {
    /**
     * Stored as a plain number; the unit depends on the code that reads it.
     */
    private int keepAliveInterval = 60;//心跳包默认发送时间
    private String serverToClientTopic;//接派单
    private String clientToServerTopic;//位置上报
    private boolean autoSubscribe = true;//是否自动订阅
    private String connectUrl;//链接地址
    private String connectAccount;//用户名
    private String connectPW;//密码
    private String connectClientId;//clientId //key
    /**
     * Boxed Integer, so setQos(null) is kept and getQos can then return null.
     */
    private Integer qos = 1;//消息质量

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public String getServerToClientTopic() {
        return serverToClientTopic;
    }

    public void setServerToClientTopic(String serverToClientTopic) {
        this.serverToClientTopic = serverToClientTopic;
    }

    public String getClientToServerTopic() {
        return clientToServerTopic;
    }

    public void setClientToServerTopic(String clientToServerTopic) {
        this.clientToServerTopic = clientToServerTopic;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }
    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public String getConnectAccount() {
        return connectAccount;
    }

    public void setConnectAccount(String connectAccount) {
        this.connectAccount = connectAccount;
    }

    public String getConnectPW() {
        return connectPW;
    }

    public void setConnectPW(String connectPW) {
        this.connectPW = connectPW;
    }

    public String getConnectClientId() {
        return connectClientId;
    }

    public void setConnectClientId(String connectClientId) {
        this.connectClientId = connectClientId;
    }

    public Integer getQos() {
        return qos;
    }

    public void setQos(Integer qos) {
        this.qos = qos;
    }
}
