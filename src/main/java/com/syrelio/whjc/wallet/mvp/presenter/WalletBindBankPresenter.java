/*
 * Sends bank card binding info through mModel and reports to the view the parsed BindBankListBean
 * or null, together with a response or failure code, so the view judges the outcome by that code.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.BankBindInfo;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.mvp.contract.WalletBindBankContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WalletBindBankPresenter extends WalletBindBankContract.Presenter {

    @Override
    public void bindBank(Context context, BankBindInfo bankBindInfo) {
        mModel.bindBank(context, bankBindInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // With data present the bean is parsed; with empty data the view gets null and the
                // response code; a null response reaches no callback at all.
                if (resp != null && !TextUtils.isEmpty(resp.getData())) {
                    BindBankListBean bindInfo = resp.getDataBean(BindBankListBean.class);
                    if (getView() != null) {
                        getView().bindBankComplete(bindInfo, resp.getCode());
                    }
                } else if (resp != null && getView() != null) {
                    getView().bindBankComplete(null, resp.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reuses bindBankComplete with null and the failure code, so the view
                // tells failure from an empty reply by the code alone.
                if (getView() != null) {
                    getView().bindBankComplete(null, code);
                }
            }
        });
    }
}
