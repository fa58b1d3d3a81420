/*
 * Loads the invoice list for the given min and max values through mModel and hands the view either
 * the parsed MyInvoiceResp list or the failure message.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceProContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public class InvoiceProPresenter extends InvoiceProContract.Presenter {

    @Override
    public void invoiceRespList(Context context, String min, String max) {
        mModel.invoiceRespList(context, min, max, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                try {
                    // The list reaches the view only when both the response and the view exist; a
                    // parsing exception is printed and swallowed, so the view then gets neither
                    // success nor failure.
                    if (resp != null && getView() != null) {
                        List<MyInvoiceResp> invioceBeans = resp.getDataListBean(MyInvoiceResp.class);
                        getView().invoiceReqSuccess(invioceBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure passes the message text to the view as it is.
                if (getView() != null) {
                    getView().invoiceReqFailed(msg);
                }
            }
        });
    }
}
