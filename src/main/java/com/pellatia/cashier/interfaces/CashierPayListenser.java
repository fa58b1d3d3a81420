/*
 * Abstract callback whose subclasses must implement onSuccess and onFailed; onPayResultData is
 * optional and does nothing unless overridden.
 */
package com.pellatia.cashier.interfaces;

import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;

public abstract class CashierPayListenser {
    public void onPayResultData(PayTypeListBean payTypeListBean) {

    }

    public abstract void onSuccess(MqttBean mqttBean);
    public abstract void onFailed(int code, String message);
}
