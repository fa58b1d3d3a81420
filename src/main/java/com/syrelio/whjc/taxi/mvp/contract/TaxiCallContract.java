/*
 * MVP contract for getting a fare estimate and then placing a taxi order. The Presenter methods
 * take no listener, while the matching Model methods add an HttpOnNextListener for the network
 * reply. Each View callback carries the result together with an int state and error text, so
 * success and failure both arrive through one method. The EstimateResp from the estimate is what
 * callOrder takes, and TaxiCallModule reads the route and the order location back out of it.
 */
package com.syrelio.whjc.taxi.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface TaxiCallContract {
    interface View extends BaseView {
        void estimatePriceComplete(EstimateResp data, int state, String errorMsg);
        void callOrderComplete(TravleOrderResp orderResp, String orderId, int state, String errorMsg);
    }

    interface Model extends BaseModel {
        void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation, HttpOnNextListener httpOnNextListener);
        void callOrder(Activity activity, EstimateResp resp, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation);
        public abstract void callOrder(Activity activity, EstimateResp resp);
    }
}
