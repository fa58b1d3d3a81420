/*
 * Callback contract: onSuccess receives an MqttBean, onFailed an integer code and message.
 */
package com.pellatia.cashier.interfaces;

import com.pellatia.cashier.bean.MqttBean;

public interface BalanceRechargeListenser {
    void onSuccess(MqttBean mqttBean);
    void onFailed(int code,String message);
}
