/*
 * Presenter for the bound bank card list: each method asks mModel for a network call and routes
 * the HttpResponse to the attached view, checking getView() for null first because the view may be
 * gone when the reply arrives. Loading the list reports null to the view on an empty or failed
 * reply. First pay and unbind notify the view only when the response code is 1 and stay silent
 * otherwise.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.mvp.contract.CarBagContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public class CarBagPresenter extends CarBagContract.Presenter {
    @Override
    public void getBankList(Context context) {
        mModel.getBankList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // The list is parsed only when the body carries data; a null response and an empty
                // data string both hand the view null, the same value a failure gives.
                if (resp != null && !TextUtils.isEmpty(resp.getData())) {
                    List<BindBankListBean> invioceBeans = resp.getDataListBean(BindBankListBean.class);
                    if (getView() != null) {
                        getView().getBankListComplete(invioceBeans);
                    }
                } else if (getView() != null) {
                    getView().getBankListComplete(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getBankListComplete(null);
                }
            }
        });
    }

    @Override
    public void firstPay(Context context, BindBankListBean bean) {
        mModel.firstPay(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Only code 1 counts as success; any other code, and any failure since onFailure
                // is empty, leaves the view without a callback.
                if (resp != null && resp.getCode() == 1) {
                    if (getView() != null) {
                        getView().firstPay();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void unbind(Context context, BindBankListBean bean) {
        mModel.unbind(context, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Same rule as firstPay: only code 1 reaches getView().unbind(), and failures are
                // ignored.
                if (resp != null && resp.getCode() == 1) {
                    if (getView() != null) {
                        getView().unbind();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
