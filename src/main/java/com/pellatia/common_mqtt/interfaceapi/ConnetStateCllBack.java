package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback that reports connection success, failure with its cause, and log text.
 */
public interface ConnetStateCllBack {
    void connetSuccess();
    void connetFailure(Throwable throwable);
    void connectLog(String msg);
}
