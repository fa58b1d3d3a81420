/*
 * Drives the screen shown while an order is waiting, covering order details, cancelling and
 * re-dispatching. Results go back through the contract's view. cancelOrderComplete takes no
 * arguments, so the view learns only that the order should now be treated as cancelled, not why.
 */
package com.syrelio.whjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.taxi.mvp.contract.TaxiInstantContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_mqtt.MQTTService;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class TaxiInstantPresenter extends TaxiInstantContract.Presenter {
    @Override
    public void getOrderDetails(Activity context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                TravleOrderResp orderDetailsResp = o.getDataBean(TravleOrderResp.class);
                // A null body on success shows a toast and skips the view, while a failed request
                // passes null to the view instead.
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
    public void cancelOrder(Context context, TravleOrderResp resp) {
        mModel.cancelOrder(context, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // Apart from a normal success, only the codes -17001 and -17004 count as a
                // completed cancel. Any other failure code is dropped with no view callback and no
                // toast.
                if (resultCode == -17001) {
                    getView().cancelOrderComplete();
                } else if (resultCode == -17004) {
                    getView().cancelOrderComplete();
                }
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp resp) {
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQTTService.mqttConnect);
        // This listener is raw, so the reply type is unchecked, and both outcomes are discarded.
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
