package com.pellatia.common_mqtt.interfaceapi;

/**
 * Callback that receives each arriving message as a string.
 */
public interface MessageArrivedCallBack {
    void messageArrived(String message);
}
