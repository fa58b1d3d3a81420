package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback, with no arguments, that reports a change in network state.
 */
public interface NetWorkCallBack {
    void netChangeState();
}
