/*
 * Posts the in-trip screen's requests through HttpManager: order details, cancellation, refund,
 * evaluation status, and a virtual phone number for reaching the driver. Each request carries the
 * caller's HttpOnNextListener, which receives the reply. Only getVirtualPhone can finish without
 * sending anything, either by dialling the driver directly or by returning silently. In those
 * cases the listener is never called.
 */
package com.syrelio.whjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.adapter.bean.req.PointReq;
import com.syrelio.whjc.adapter.bean.req.VirtualPhoneReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.taxi.mvp.contract.TaxiTravleContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class TaxiTravleModule implements TaxiTravleContract.Model {
    /**
     * Every order is cancelled through the taxi user-cancel endpoint, with the order id and a
     * point set by setPoint() before posting.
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
     * Refund needs only the order id and shows a progress indicator while it runs.
     */
    @Override
    public void orderRefund(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/refund");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, orderIdReq);
    }

    /**
     * The details fetch does not set showProgress, while the other requests in this class do.
     */
    @Override
    public void getOrderDetails(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, orderIdReq);
    }

    /**
     * Evaluation status is looked up by order id, with progress shown.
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

    /**
     * Three early exits send no request and never call the listener: a null order, a missing order
     * id when a driver phone is known, and a missing login token.
     */
    @Override
    public void getVirtualPhone(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener) {
        if(resp == null){
            return;
        }
        String orderId=resp.getOrderId();
        String driverPhone=resp.getDriverPhone();
        // With no order id but a driver phone, it dials that phone directly. The context must then
        // be an Activity, or the cast throws ClassCastException.
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)) {
            // 无订单号时直接拨打司机电话
            SettingUtils.callPhone((Activity) context, driverPhone);
            return;
        }
        // Without a login token, the virtual number is not requested.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        VirtualPhoneReq reqDto = new VirtualPhoneReq();
        reqDto.setOrderId(orderId);
        String driverId = resp.getDriverId();
        // The driver id is optional and is sent only when non-empty. If both the order id and the
        // driver phone are empty, the request still goes out with the empty order id.
        if(!TextUtils.isEmpty(driverId)){
            reqDto.setDriverId(driverId);
        }
        reqDto.setShowProgress(true);
        reqDto.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        reqDto.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, reqDto);
    }
}
