/*
 * Loads one order's details for the home screen and asks the server to re-dispatch an existing
 * order. getOrderDetails reports to the view when it gets a non-null body or a failure. repeatCall
 * sends its request and ignores whatever comes back.
 */
package com.syrelio.whjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_mqtt.MQTTService;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class TaxiHomePresenter extends TaxiHomeContract.Presenter {
    @Override
    public void getOrderDetails(Activity context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                TravleOrderResp orderDetailsResp = o.getDataBean(TravleOrderResp.class);
                // A successful reply with no parsable body only shows a toast and returns, so the
                // view gets no callback at all in that case.
                if (orderDetailsResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(orderDetailsResp, o.getCode(), o.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                getView().orderDetailsComplete(null, resultCode, message);
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp resp) {
        // Logs the static MQTT connection flag as it stands when the repeat request is made.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQTTService.mqttConnect);
        mModel.repeatCall(context, resp, new HttpOnNextListener() {

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onFailure(int resultCode, String message) {
            }
        });
    }
}
