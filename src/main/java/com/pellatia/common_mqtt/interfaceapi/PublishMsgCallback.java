package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback that reports publish success with the message, or failure with two strings.
 */
public interface PublishMsgCallback {
    void onPublishSuccess(String message);
    void onPublishFailed(String s,String e);
}
