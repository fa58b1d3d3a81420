/*
 * Request type extending EcarRequestApi with a single MQTT client id field and its getter and
 * setter.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class MqttClientIdReq extends EcarRequestApi {
    public String getMqttClientId() {
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
    }

    String mqttClientId;
}
