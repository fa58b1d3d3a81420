package com.pellatia.common_mqtt.braodcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pellatia.common_mqtt.interfaceapi.NetWorkCallBack;

/**
 * Receives connectivity changes and tells the MQTT service, which decides whether to reconnect.
 */
public class MqttNetWorkReceiver extends BroadcastReceiver {
    private final NetWorkCallBack callBack;

    /**
     * @param callBack told on every connectivity change
     */
    public MqttNetWorkReceiver(NetWorkCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callBack != null) {
            callBack.netChangeState();
        }
    }
}
