package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback that reports the subscribe result for a topic, with error text on failure.
 */
public interface SubscribeTopicCallback {
    void onSubscribeSuccess(String topic);
    void onSubscribeFailed(String topic,String e);
}
