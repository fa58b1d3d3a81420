/*
 * Declares the MVP contract for gift card payment: a Presenter that starts, queries and cancels a
 * payment, a Model with one generic request method, and a View told of success or failure. Pay
 * success and query success are reported through separate callbacks, and payType is handed back
 * with the pay success result.
 */
package com.syrelio.whjc.main.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.req.GiftCardReq;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface GifCardWebContract {

    interface Model extends BaseModel {
        void request(Activity context, EcarRequestApi request, HttpOnNextListener Listener);
    }

    interface View extends BaseView{
        void requestPaySuccess(HttpResponse httpResponse, int payType);
        void requestQuerySuccess(HttpResponse httpResponse);
        void requestPayFaile(int errorFrom,String msg);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void requestPay(Activity context, GiftCardReq request, int payType);
        public abstract void requestQueryPay(Activity context, String payId,String orderId);
        public abstract void requestCanclePay(Activity context, String payId);
    }


}
