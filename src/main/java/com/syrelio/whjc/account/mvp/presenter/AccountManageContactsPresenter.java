/*
 * Fetches the list of managed contacts and removes a single contact, reporting back to the view.
 * The list request parses a ManageContactsInfo and passes it to manageContactsReqSuccess, or
 * passes the failure message to manageContactsReqFailed. Removal carries the list position through
 * the listener, so the view can drop that row once the server responds.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.ManageContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountManageContactsContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountManageContactsPresenter extends AccountManageContactsContract.Presenter {
    @Override
    public void getManageContactsList(Context context) {
        mModel.getManageContactsList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // A null response produces no view call at all, neither success nor failure.
                if(resp != null){
                    ManageContactsInfo bean = resp.getDataBean(ManageContactsInfo.class);
                    if(getView() != null){
                        getView().manageContactsReqSuccess(bean);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().manageContactsReqFailed(msg);
                }

            }
        });
    }

    @Override
    public void reMoveContacts(Context context, ManageContactsInfo.PassengerContastListBean passengerContastListBean, int position) {
        mModel.reMoveContacts(context, passengerContastListBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Removal is confirmed on any response, without checking the response code.
                if(getView() != null){
                    getView().reMoveContacts(position);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
