/*
 * Sends add and edit requests for an emergency contact to the model and tells the view only when
 * the server reports success. Each method hands its info object to mModel together with a
 * listener. When the response has code 1 and the view is non-null, the matching no-argument view
 * callback fires. Any exception raised while checking the response or notifying the view is
 * printed and swallowed, so it does not escape the network callback.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AddEmergencyContactsInfo;
import com.syrelio.whjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountAddEmergencyContactsContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAddEmergencyContactsPresenter extends AccountAddEmergencyContactsContract.Presenter {
    @Override
    public void addContacts(Context context, AddEmergencyContactsInfo info) {
        mModel.addContacts(context, info, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                try {
                    // Code 1 is the only value treated as success here. A response with any other
                    // code, for example 0, produces no view call.
                    if(getView() != null && httpResponse.getCode() == 1){
                        getView().addContacts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void editContacts(Context context, CompileEmergencyContactsInfo info) {
        mModel.editContacts(context, info, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                try {
                    // The same success rule as in addContacts applies: the edit is confirmed to
                    // the view only for code 1.
                    if(getView() != null && httpResponse.getCode() == 1){
                        getView().editContacts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
