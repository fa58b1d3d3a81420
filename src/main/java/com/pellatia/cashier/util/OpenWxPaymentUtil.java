/*
 * Turns on a WeChat payment mode for an order and reports the outcome to one CashierPayListenser.
 * openWxPayment posts the order and channel to the pay-type open endpoint. A success or empty
 * answer reports success at once; otherwise the returned query is sent to WeChat through
 * WXAPIUtil. The single instance also listens on the cashier MQTT bus channel for the life of the
 * process. onEvent reports a later success to whichever listener the most recent openWxPayment
 * call stored.
 */
package com.pellatia.cashier.util;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayOpenReq;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

public class OpenWxPaymentUtil {

    /**
     * Only getInstance creates it, so the bus observer is registered once.
     */
    private static OpenWxPaymentUtil singleton;
    /**
     * Overwritten by each openWxPayment call, and read by both the HTTP callbacks and onEvent.
     */
    CashierPayListenser mCashierPayListenser;

    public static OpenWxPaymentUtil getInstance() {
        if (singleton == null) {
            singleton = new OpenWxPaymentUtil();
        }
        return singleton;
    }


    private OpenWxPaymentUtil() {
        // mqttObserver is already set here: field initializers run before the constructor body,
        // even though the field is declared below it.
        LiveEventBus.get("MQTT_EVENT_KAY_CASHIER", EventBusMsg.class)
                .observeForever(mqttObserver);
    }

    private Observer<EventBusMsg> mqttObserver = new Observer<EventBusMsg>() {
        @Override
        public void onChanged(EventBusMsg message) {
            onEvent(message);
        }
    };

    public void openWxPayment(Context mContext, int payType, String orderId, CashierPayListenser cashierPayListenser) {
        this.mCashierPayListenser = cashierPayListenser;

        PayOpenReq payTypeReq = new PayOpenReq();
        payTypeReq.setPayChannel(String.valueOf(payType));
        payTypeReq.setOrderId(orderId);
        payTypeReq.setUrl("/passenger/paytype/open");
        payTypeReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (result == null) return;

                PayOpenNoPasswordBean bean = result.getDataBean(PayOpenNoPasswordBean.class);
                // An empty data payload is treated as success.
                if (bean == null) {
                    if (mCashierPayListenser != null) {
                        mCashierPayListenser.onSuccess(null);
                    }
                    return;
                }
                if (bean.isSuccess()) {
                    if (mCashierPayListenser != null) {
                        mCashierPayListenser.onSuccess(null);
                    }
                } else {

                    // No result is reported on this path; a success only reaches the listener
                    // later, through onEvent.
                    WXAPIUtil.getInstance().sendReq(bean.getQuery());

                }

            }

            @Override
            public void onFailure(int errorType, String msg) {
                if (mCashierPayListenser != null) {
                    mCashierPayListenser.onFailed(errorType, msg);
                }
            }
        });
        payTypeReq.setShowProgress(true);
        HttpManager.getInstance().post(mContext, payTypeReq);
    }


    public void onEvent(EventBusMsg msg) {
        // Only the open-success tag is handled; any other tag is ignored.
        switch ((String) msg.getTag()) {
            case "/passenger/feeePay/open/success":
                MqttBean bean = (MqttBean) msg.getObject();
                if (bean.isSuccess()) {
                    if (mCashierPayListenser != null) {
                        mCashierPayListenser.onSuccess(null);
                    }
                    // Success is already reported before the data is parsed, so if parsing yields
                    // null only the toast and the log are skipped.
                    JSONObject object = Utils.getJsonObject(bean.getData().getBytes());
                    if (object != null) {
                        int payMethod = object.optInt("payChannel");
                        // payChannel 2 shows the WeChat pay-later message, 3 the balance
                        // no-password message, and anything else a generic one. A missing key
                        // gives 0 from optInt, so it shows the generic text.
                        ToastUtils.showToast(payMethod == 2 ? "微信先享后付开通成功" : (payMethod == 3 ? "余额免密支付开通成功" : "开通成功！"));
                        LogUtil.e("OpenWxPaymentUtil", bean.getUrl() + "微信支付分开通成功=payChannel=" + payMethod);
                    }
                }
                break;
        }
    }
}
