/*
 * MVP contract for an order under way, covering its status, contact with the driver, cancellation,
 * refund and review state. The Presenter and Model don't match one to one. The Presenter has
 * confirmArrive, which has no Model method. Its orderRefund takes the whole order, while the
 * Model's takes only an order id. Most View callbacks pair a result with an int state and error
 * text, but cancelOrderComplete carries nothing.
 */
package com.syrelio.whjc.taxi.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface TaxiTravleContract {
    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp orderResp, int state, String errorMsg);
        void cancelOrderComplete();
        /**
         * Reports only a state and error text, with no payload.
         */
        void confirmArriveComplete(int state, String errMsg);
        /**
         * Receives the virtual number as a plain string, along with the state and error text.
         */
        void getVirtualPhone(String phone, int state, String errorMsg);
        void enterprisePaymentComplete(BalancePayResp payResp, int state, String errorMsg);
        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity refundAct, int state, String errorMsg);//退款完成
        /**
         * Named like a request, but because it sits on the View it is the callback that receives
         * the evaluation status.
         */
        void getTravelEvaluateStatus(TravelEvaluateStatusResp httpResponse, int state, String errorMsg);
    }

    interface Model extends BaseModel {
        void getOrderDetails(Context context, String orderId, HttpOnNextListener httpOnNextListener);
        void cancelOrder(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener);
        void getVirtualPhone(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener);//获取虚拟电话
        void orderRefund(Context context, String orderId , HttpOnNextListener httpOnNextListener);//订单退款
        void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener httpOnNextListener);//获取行程评价状态
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetails(Context context, String orderId);
        public abstract void cancelOrder(Context context, TravleOrderResp resp);
        public abstract void confirmArrive(Context context, TravleOrderResp resp);
        public abstract void getVirtualPhone(Context context, TravleOrderResp resp);
        public abstract void orderRefund(Context context, TravleOrderResp resp);
        public abstract void getTravelEvaluateStatus(Context context, String orderId);
    }

}
