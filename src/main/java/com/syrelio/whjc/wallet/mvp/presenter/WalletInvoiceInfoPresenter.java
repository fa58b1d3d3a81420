/*
 * Adds, updates and loads the invoice header details through the model, and reports results to the
 * view when one is attached.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.syrelio.whjc.wallet.bean.resp.InvoiceInfo;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceInfoContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class WalletInvoiceInfoPresenter extends WalletInvoiceInfoContract.Presenter {


    @Override
    public void addInvoiceInfo(Context mContext, InvoiceInfo invoiceInfo) {
        mModel.addInvoiceInfo(mContext, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Any delivered response counts as success. The response code is not checked
                // before addInfoSucc fires.
                if (getView() != null) getView().addInfoSucc();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                // An add failure is only shown as a toast, and the view is not told.
                ToastUtils.showToast(resultMsg);
            }
        });
    }

    @Override
    public void updateInvoiceInfo(Context mContext, InvoiceInfo invoiceInfo) {
        mModel.updateInvoiceInfo(mContext, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Update reuses the add callback, so the view handles both outcomes the same way.
                // A failed update shows nothing.
                if (getView() != null) getView().addInfoSucc();
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }

    @Override
    public void getInvoiceUpdateInfo(Context mContext) {
        mModel.getInvoiceUpdateInfo(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The existing invoice info is parsed before the view check, and a failure leaves
                // the view without a callback.
                InvoiceHistoryDetailsResp invoiceHistoryDetailsResp = response.getDataBean(InvoiceHistoryDetailsResp.class);
                if (getView() != null) getView().getInvoiceUpdateInfo(invoiceHistoryDetailsResp);
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }
}
