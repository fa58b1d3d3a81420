/*
 * Passes an SMS code request from the view to the model and reports the outcome through the single
 * callback smsReqSuccess. On success it passes the response and its message; on failure it passes
 * a null response with the error message. Both paths check getView() for null, because the reply
 * arrives asynchronously.
 */
package com.syrelio.whjc.login.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.login.mvp.contract.LoginMsgContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class LoginMsgPresenter extends LoginMsgContract.Presenter {
    @Override
    public void getMsgInfo(Context context, String phone, int smsType) {
        mModel.getMsgInfo(context, phone, smsType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    getView().smsReqSuccess(httpResponse, httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView() != null) {
                    getView().smsReqSuccess(null, msg);
                }
            }
        });

    }
}
