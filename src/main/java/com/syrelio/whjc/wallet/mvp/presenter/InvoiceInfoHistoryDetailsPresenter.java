/*
 * Presenter for one invoice's history details: loads them, revokes the invoice and requests an
 * electronic invoice, each through mModel with a listener that forwards to the view if it is still
 * attached. Detail loading parses the data into InvoiceHistoryDetailsResp and passes null on empty
 * data or failure. The electronic invoice request reports success on any reply reaching onNext and
 * failure only through onFailure.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class InvoiceInfoHistoryDetailsPresenter extends InvoiceHistoryDetailsContract.Presenter {
    @Override
    public void selectInvoiceDetails(Context context, String invoiceId) {
        mModel.selectInvoiceDetails(context, invoiceId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Parsing needs a non-empty data string; empty data and a failed call both pass
                // null, so the view gets one signal for "no details".
                if (resp != null && !TextUtils.isEmpty(resp.getData())) {
                    InvoiceHistoryDetailsResp invioceBeans = resp.getDataBean(InvoiceHistoryDetailsResp.class);
                    if (getView() != null) {
                        getView().selectInvoiceDetails(invioceBeans);
                    }
                } else if (getView() != null) {
                    getView().selectInvoiceDetails(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().selectInvoiceDetails(null);
                }
            }
        });
    }

    @Override
    public void revokeInvoice(Context context, String invoiceId) {
        mModel.revokeInvoice(context, invoiceId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Revocation counts as done when the reply has any non-empty data, whose content
                // is not read; with empty data the view instead receives
                // selectInvoiceDetails(null), the same call a failed detail load makes.
                if (resp != null && !TextUtils.isEmpty(resp.getData())) {
                    if (getView() != null) {
                        getView().revokeInvoiceSucc();
                    }
                } else if (getView() != null) {
                    getView().selectInvoiceDetails(null);
                }
            }

            // A failed revoke call is dropped, so the view receives no callback.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void electronicInvoice(Context context, long orderId, String email, Integer type) {
        mModel.electronicInvoice(context, orderId, email, type, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Any reply reaching onNext is treated as success, whatever its code or data.
                if (getView() != null) {
                    getView().electronicInvoiceSucc();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().electronicInvoiceFail();
                }
            }
        });
    }
}
