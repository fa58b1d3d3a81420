/*
 * MVP contract for an instant taxi order: load its details by id, cancel it, or re-dispatch it.
 * Each Model method has the Presenter's signature plus an HttpOnNextListener. The View gets
 * details as the order with a state and error text. Cancellation is reported through
 * cancelOrderComplete, which has no arguments, so no result or error comes with it. No View
 * callback exists for re-dispatch.
 */
package com.syrelio.whjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface TaxiInstantContract {
    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp orderResp, int state, String errorMsg);
        void cancelOrderComplete();
    }

    interface Model extends BaseModel {
        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpOnNextListener);
        void cancelOrder(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener);
        void repeatCall(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetails(Activity activity, String orderId);
        public abstract void cancelOrder(Context context, TravleOrderResp resp);
        public abstract  void repeatCall(Context context, TravleOrderResp resp);
    }
}
