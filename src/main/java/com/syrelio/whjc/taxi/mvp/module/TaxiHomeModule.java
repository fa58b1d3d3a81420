/*
 * Posts the home screen's order requests through HttpManager, with the caller's listener attached
 * to receive the reply. One request fetches an order's details by id; the other asks the server to
 * re-dispatch an existing order. Both send an OrderIdReq carrying only the order id. They differ
 * in endpoint and in whether a progress indicator is shown.
 */
package com.syrelio.whjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class TaxiHomeModule implements TaxiHomeContract.Model {
    /**
     * The details fetch does not set showProgress, unlike repeatCall.
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, orderIdReq);
    }

    /**
     * Reads the order id and type from resp without a check, so resp must be non-null.
     */
    @Override
    public void repeatCall(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(resp.getOrderId());
        // Picks the re-dispatch endpoint by order type: taxi (real-time or reserved, which are
        // dispatched alike), real-time fast, real-time special, or reserved fast.
        String url = null;
        if (resp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()
                || resp.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
            url = "/carOrder/taxi/redispatch/instantOrder";
        } else if (resp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (resp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/redispatch/instantOrder";
        } else if (resp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }
        // For an order type that matches none of the branches, url stays null and is set on the
        // request as null.
        orderIdReq.setUrl(url);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        // Re-dispatch shows a progress indicator while it runs.
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(context, orderIdReq);
    }
}
