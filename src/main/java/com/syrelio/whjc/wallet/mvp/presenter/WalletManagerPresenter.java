/*
 * Fetches the passenger's wallet balance and reports it to the view together with the server's
 * code and message, passing a null bean on failure.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.WalletBalanceResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletManagerContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WalletManagerPresenter  extends WalletManagerContract.Presenter {


    @Override
    public void reqAccountMsg(Context mContext, String passengerId) {
        mModel.reqAccountMsg(mContext, passengerId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A parse exception leaves the bean null, but the code and message still reach the
                // view.
                WalletBalanceResp walletBalanceResp = null;
                if (response != null) {
                    try {
                        walletBalanceResp = response.getDataBean(WalletBalanceResp.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null response produces no callback at all, unlike a failure, which reports
                // null with the failure code.
                if (getView() != null && response != null) getView().respAccountMsg(walletBalanceResp, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                if (getView() != null) getView().respAccountMsg(null, resultCode, resultMsg);
            }
        });
    }
}
