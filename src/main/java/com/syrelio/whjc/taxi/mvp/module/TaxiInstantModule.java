/*
 * Posts the instant-order screen's three requests through HttpManager, each carrying the caller's
 * HttpOnNextListener, which receives the reply. Details and re-dispatch send an OrderIdReq holding
 * only the order id. Cancellation sends a PointReq and calls setPoint() on it before posting.
 * Cancel and re-dispatch show progress; the details fetch does not set it.
 */
package com.syrelio.whjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.adapter.bean.req.PointReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.taxi.mvp.contract.TaxiInstantContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class TaxiInstantModule implements TaxiInstantContract.Model {
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, orderIdReq);
    }

    /**
     * Cancellation is posted to the taxi user-cancel endpoint whatever the order type, and resp
     * must be non-null because its id is read without a check.
     */
    @Override
    public void cancelOrder(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        PointReq pointReq = new PointReq();
        pointReq.setOrderId(resp.getOrderId());
        pointReq.setPoint();
        String url = null;
        if (resp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            url = "/carOrder/taxi/userCancel";
        } else if (resp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
            url = "/carOrder/taxi/userCancel";
        }
        pointReq.setUrl("/carOrder/taxi/userCancel");
        pointReq.setHttpOnNextListener(httpOnNextListener);
        pointReq.setShowProgress(true);
        HttpManager.getInstance().post(context, pointReq);
    }

    /**
     * Unlike TaxiHomeModule.repeatCall, this does not branch on order type; every order is
     * re-dispatched through the taxi endpoint.
     */
    @Override
    public void repeatCall(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(resp.getOrderId());
        orderIdReq.setUrl("/carOrder/taxi/redispatch/instantOrder");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(context, orderIdReq);
    }
}
