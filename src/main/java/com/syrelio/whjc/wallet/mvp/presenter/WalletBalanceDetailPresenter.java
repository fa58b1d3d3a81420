/*
 * Loads balance detail records for a given day and hands the view either a list that is never null
 * or, on failure, the code and message.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.BalanceDetaileResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceDetailPresenter extends WalletBalanceDetailContract.Presenter {
    @Override
    public void getBalanceInfo(Context context, String day) {
        mModel.getBalanceInfo(context, day, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Starting empty means a null response, an empty list or a caught exception all
                // reach reqBalanceComplete with zero items.
                List<BalanceDetaileResp> accountBeans = new ArrayList<>();
                if (resp != null) {
                    try {
                        // A null list would throw at size() and be caught below, leaving the list
                        // empty.
                        List<BalanceDetaileResp> tempBeans = resp.getDataListBean(BalanceDetaileResp.class);
                        if (tempBeans.size() > 0) {
                            accountBeans.addAll(tempBeans);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (getView() != null) {
                    getView().reqBalanceComplete(accountBeans);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure passes both code and message, while success passes only the list.
                    getView().balanceDetaileFailed(code, msg);
                }
            }
        });
    }
}
