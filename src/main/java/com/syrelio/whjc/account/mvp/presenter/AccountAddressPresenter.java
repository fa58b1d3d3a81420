/*
 * Saves and loads the user's address through the model and reports both outcomes to the view. A
 * successful response passes the response, or its parsed AddressResp, along with the server code
 * and message. A failure passes null with the failure code and message, so the view has to check
 * for null before it reads any data. Every callback first checks that the view is non-null.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AddressInfo;
import com.syrelio.whjc.account.bean.resp.AddressResp;
import com.syrelio.whjc.account.mvp.contract.AccountAddressContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAddressPresenter extends AccountAddressContract.Presenter {


    @Override
    public void addressReq(Context context, AddressInfo addressInfo) {
        mModel.addressReq(context, addressInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    // The whole response is forwarded without checking its code, so the view
                    // decides from the code argument whether the save succeeded.
                    getView().addressReqComplete(response, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().addressReqComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getAddressReq(Context context) {
        mModel.getAddressReq(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The data bean is parsed before the view check, so it is built even when there is
                // no view to receive it.
                AddressResp addressReq = response.getDataBean(AddressResp.class);
                if(getView() != null){
                    getView().getAddressComplete(addressReq, response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    // Null data plus the failure code lets the view handle both outcomes with one
                    // callback.
                    getView().getAddressComplete(null, code, msg);
                }
            }
        });
    }
}
