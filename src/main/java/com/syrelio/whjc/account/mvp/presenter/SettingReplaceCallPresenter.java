/*
 * Reads and updates the forbid-help-call-car setting through the model. Each request reports to
 * the view through a single callback. When the server answers, that callback gets the response and
 * a null message. When the request fails, it gets a null response and the error message.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.mvp.contract.SettingReplaceCallContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class SettingReplaceCallPresenter extends SettingReplaceCallContract.Presenter {


    @Override
    public void selectForbidHelpCallCar(Context context) {
        mModel.selectForbidHelpCallCar(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view is called without a null check, so it must be set whenever a response
                // or failure arrives.
                getView().selectForbidHelpCallCarSuccess(response, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().selectForbidHelpCallCarSuccess(null, msg);

            }
        });
    }

    @Override
    public void updateForbidHelpCallCar(Context context, int forbidHelpCallCar) {
        // forbidHelpCallCar is passed to the model unchanged, and this class does no range check
        // on it.
        mModel.updateForbidHelpCallCar(context, forbidHelpCallCar, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                getView().updateForbidHelpCallCarSuccess(response, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().updateForbidHelpCallCarSuccess(null, msg);

            }
        });
    }

}
