/*
 * Loads the user's help contacts and pushes a change to one contact, reporting each result to the
 * view. getHlepContacts substitutes an empty list when the response has no data bean.
 * changeHlepContacts carries the caller's list position through the listener so the view knows
 * which row the result belongs to. A response with code 1 calls changeHelpContacts(position), and
 * a request failure calls changeHelpFalied(position). Exceptions in the response path are logged
 * and swallowed.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AlarmForHelpResp;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmForHelpContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountAlarmForHelpPresenter extends AccountAlarmForHelpContract.Presenter {
    @Override
    public void getHlepContacts(Context context) {
        mModel.getHlepContacts(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                try {
                    if(getView() != null){
                        // A null data bean is passed to the view as an empty list.
                        AlarmForHelpResp bean = resp.getDataBean(AlarmForHelpResp.class);
                        List<AlarmForHelpResp.PassengerContastListBean> passengerContastList = bean != null
                                ? bean.getPassengerContastList() : new ArrayList<AlarmForHelpResp.PassengerContastListBean>();
                        getView().getHelpContacts(passengerContastList);
                    }
                } catch (Exception e) {
                    // Errors raised while parsing or updating the view are logged under a fixed
                    // tag and kept from propagating into the network callback.
                    LogUtil.e("------", "" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void changeHlepContacts(Context context, AlarmForHelpResp.PassengerContastListBean data, int position) {
        mModel.changeHlepContacts(context, data, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                try {
                    // Only code 1 counts as success. Any other code produces no view call.
                    if(getView() != null && resp.getCode() == 1){
                        getView().changeHelpContacts(position);
                    }
                } catch (Exception e) {
                    LogUtil.e("------", "" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A request failure reports the same position, so the view knows which row's
                // change did not go through.
                if (getView() != null){
                    getView().changeHelpFalied(position);
                }
            }
        });
    }
}
