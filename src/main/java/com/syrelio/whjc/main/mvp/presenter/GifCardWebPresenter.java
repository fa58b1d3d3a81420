/*
 * Sends gift-card requests through one shared model call, picking the endpoint by setting a URL
 * path on the request before sending. requestPay reports both outcomes to mView, requestQueryPay
 * reports only success, and requestCanclePay reports neither.
 */
package com.syrelio.whjc.main.mvp.presenter;

import android.app.Activity;

import com.syrelio.whjc.adapter.bean.req.GiftCardReq;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.main.mvp.contract.GifCardWebContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 功能描述： 福利券H5页
 */

public class GifCardWebPresenter extends GifCardWebContract.Presenter {
    @Override
    public void requestPay(Activity activity, GiftCardReq req, final int payType) {
        // The caller's request object is changed in place, so its URL stays set to the pay
        // endpoint after this call returns.
        req.setUrl("/activity/gift/card/payGiftCardV2");
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // payType is captured from the call and echoed back, so the view knows which
                // payment type this response belongs to.
                mView.requestPaySuccess(response,payType);
            }

            @Override
            public void onFailure(int code, String message) {
                mView.requestPayFaile(code,message);
            }
        });
    }

    @Override
    public void requestCanclePay(Activity activity, String passengerId) {
        GiftCardReq req = new GiftCardReq();
        req.setPassengerId(passengerId);
        req.setUrl("/activity/gift/card/unPayGiftCard");
        // Both outcomes are ignored, so the caller gets no confirmation of whether the cancel
        // request succeeded.
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    public void requestQueryPay(Activity activity, String passengerId, String orderId) {
        GiftCardReq req = new GiftCardReq();
        req.setOrderId(orderId);
        req.setPassengerId(passengerId);
        req.setUrl("/passenger/wallet/recharge/query");
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                mView.requestQuerySuccess(response);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
