/*
 * MVP contract for the taxi home screen's order requests: fetch an order's details by id, or
 * re-dispatch an existing order. Model methods take an HttpOnNextListener and the Presenter ones
 * don't. The View has only a details callback, which receives the order, an int state and error
 * text.
 */
package com.syrelio.whjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface TaxiHomeContract {
    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp orderResp, int state, String errorMsg);
    }

    interface Model extends BaseModel {
        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpOnNextListener);
        /**
         * Takes the whole order rather than just its id, because TaxiHomeModule chooses the
         * endpoint from the order type.
         */
        void repeatCall(Context context, TravleOrderResp resp, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, TaxiHomeContract.Model> {
        public abstract void getOrderDetails(Activity activity, String orderId);
        public abstract  void repeatCall(Context context, TravleOrderResp resp);
    }

}
