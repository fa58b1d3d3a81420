/*
 * Defines the MVP contract for a screen shown after payment, which loads a travel order's details
 * and its evaluation status by order number. Every method here takes an Activity rather than a
 * plain Context, and the presenter mirrors the model without the HttpOnNextListener.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface PaySuccessContract {

    interface View extends BaseView {
        /**
         * Receives the order together with a code and a message, and the view has no separate
         * failure callback for this request.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int code,String msg);

        /**
         * Carries no data, so the view learns only that the status request finished.
         */
        void travelEvaluateStatusComplete();
    }

    interface Model extends BaseModel {
        void getOrderDetails(Activity context, String orderNo, HttpOnNextListener listeners);

        void getTravelEvaluateStatus(Activity context, String orderNo, HttpOnNextListener listeners);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetails(Activity context,String orderNo);

        public abstract void getTravelEvaluateStatus(Activity context, String orderNo);
    }
}
