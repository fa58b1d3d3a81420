package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback that reports a publish result, success or failure, with two strings.
 */
public interface PublishMessageCallback {
    void onSuccess(String message);
    void onFailed(String s, String e);
}
