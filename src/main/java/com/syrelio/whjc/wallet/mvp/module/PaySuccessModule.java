/*
 * Posts two order requests for the payment success page, both keyed by order id: the order detail
 * and whether the trip has been rated.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.req.OrderIdReq;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.mvp.contract.PaySuccessContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * <pre>
 *     desc   : 支付成功页的订单详情与评价状态接口
 * </pre>
 */
public class PaySuccessModule implements PaySuccessContract.Model {

    @Override
    public void getOrderDetails(Activity context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        // No progress flag is set here, so this request goes out with the bean's default setting.
        HttpManager.getInstance().post(context, req);
    }

    /**
     * Turns the progress indicator on, unlike getOrderDetails; the two share the OrderIdReq type
     * and otherwise differ only in path.
     */
    @Override
    public void getTravelEvaluateStatus(Activity context, String orderId, HttpOnNextListener listener) {

        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/status");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
