/*
 * Asks the model to run its generate request and hands the parsed AlarmSosResq, together with the
 * server code and message, to the view. On failure the view gets null data with the failure code
 * and message.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.app.Activity;

import com.syrelio.whjc.account.bean.resp.AlarmSosResq;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmSosContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAlarmSosPresenter extends AccountAlarmSosContract.Presenter {


    @Override
    public void generate(Activity context) {
        mModel.generate(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                AlarmSosResq alarmSosResq = response.getDataBean(AlarmSosResq.class);
                // The view is called directly, with no null check, so a view must be set when the
                // response or failure arrives.
                getView().generate(alarmSosResq, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().generate(null, code, msg);
            }
        });
    }



}
