/*
 * Loads one page of invoice history from the model and passes it to the view. Parse errors are
 * logged and the page is passed on as an empty list.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceHistoryContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class WalletInvoiceHistoryPresenter extends WalletInvoiceHistoryContract.Presenter {


    @Override
    public void selectInvoiceList(Context mContext,  int currPage) {
        mModel.selectInvoiceList(mContext,  currPage, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view always gets a non-null list. It is empty when the data is missing, is
                // an empty list, or throws while being parsed.
                List<InvoiceHistoryResp> enterpriseOrderList = new ArrayList<InvoiceHistoryResp>();
                try {
                    List<InvoiceHistoryResp> bankList = response.getDataListBean(InvoiceHistoryResp.class);
                    if (bankList != null && bankList.size() > 0) {
                        enterpriseOrderList.addAll(bankList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) getView().selectInvoiceList(enterpriseOrderList);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // Failures go to a separate callback, so an empty list always means a response
                // arrived.
                if (getView() != null) getView().selectInvoiceListFailed(resultCode, resultMsg);
            }
        });
    }

}
