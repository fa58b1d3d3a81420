/*
 * Sends a request to unbind the user's phone and relays the result to the view. On success it
 * passes the response, message and code; on failure it passes null with the failure message and
 * code.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.mvp.contract.AccountUnBindContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountUnBindPresenter extends AccountUnBindContract.Presenter {


    @Override
    public void unBindPhone(Context context) {
        // This presenter reaches the model through getModel() rather than the mModel field that
        // the other presenters here use.
        getModel().unBindPhone(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    // The response code is not checked here, so the view decides the outcome from
                    // the code argument.
                    getView().UnBindComplete(response, response.getMsg(), response.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().UnBindComplete(null, msg, code);
                }
            }
        });
    }


}
