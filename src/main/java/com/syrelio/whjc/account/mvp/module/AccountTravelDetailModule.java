/*
 * Backs the trip-detail screen with three posts through HttpManager. It loads the order by id,
 * confirms arrival, and checks whether the trip has been rated. Confirming arrival builds the
 * request from a TravleOrderResp and copies only the fields that are present, then adds the device
 * location from DeviceManager when one exists. Every result reaches the caller through its
 * listener, and the class keeps no state.
 */
package com.syrelio.whjc.account.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.account.mvp.contract.AccountTravelDetailContract;
import com.syrelio.whjc.adapter.bean.req.ConfirmArriveReq;
import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountTravelDetailModule implements AccountTravelDetailContract.Model {

    /**
     * Loads the order without the progress flag; the status query below sets it.
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, orderIdReq);
    }

    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener httpOnNextListener) {
        ConfirmArriveReq confirmArriveReq = new ConfirmArriveReq();
        // Each text field is copied only if it is non-empty, so a missing driver order id, order
        // id or start address leaves that request field unset.
        if (!TextUtils.isEmpty(travleOrderResp.getDriverOrderId())){
            confirmArriveReq.setDriverOrderId(travleOrderResp.getDriverOrderId());
        }
        if (!TextUtils.isEmpty(travleOrderResp.getOrderId())){
            confirmArriveReq.setPassengerOrderId(travleOrderResp.getOrderId());
        }
        if (!TextUtils.isEmpty(travleOrderResp.getStartAddr())){
            confirmArriveReq.setAddr(travleOrderResp.getStartAddr());
        }
        // The location is attached only when DeviceManager holds one; otherwise the request is
        // posted without a point.
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation()!=null){
            confirmArriveReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }
        confirmArriveReq.setUrl("/carOrder/buscar/confirmArrive");
        confirmArriveReq.setHttpOnNextListener(httpOnNextListener);
        confirmArriveReq.setShowProgress(true);
        HttpManager.getInstance().post(context, confirmArriveReq);
    }

    /**
     * Asks the comment-status path whether this order can be or has been rated, sending only the
     * order id.
     */
    @Override
    public void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/comment/status");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, orderIdReq);
    }
}
