/*
 * Sends the invoice history detail requests: fetching one invoice's details, revoking it, and
 * asking for its electronic copy by email. Each method fills a fresh request bean, attaches the
 * listener, turns the progress indicator on and posts through the HttpManager singleton.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.HistoryDetailsReq;
import com.syrelio.whjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 发票历史详情
 */
public class InvoiceInfoHistoryDetailsModel implements InvoiceHistoryDetailsContract.Model {
    @Override
    public void selectInvoiceDetails(Context context, String invoiceId, HttpOnNextListener listener) {
        HistoryDetailsReq req = new HistoryDetailsReq();
        req.setInvoiceId(invoiceId);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/selectInvoiceDetails");
        HttpManager.getInstance().post(context, req);
    }

    /**
     * Uses the same request type and fields as selectInvoiceDetails and differs only in path, so
     * the invoice id string is the only value set on the request.
     */
    @Override
    public void revokeInvoice(Context context, String invoiceId, HttpOnNextListener listener) {
        HistoryDetailsReq req = new HistoryDetailsReq();
        req.setInvoiceId(invoiceId);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/revokeInvoice");
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Takes the invoice id as a long, unlike the String id of the other two methods, and copies
     * email and journeyOrder onto the request as given.
     */
    @Override
    public void electronicInvoice(Context context, long invoiceId, String email, Integer journeyOrder, HttpOnNextListener listener) {
        InvoiceHistoryDerailsElectronicInvoiceReq req = new InvoiceHistoryDerailsElectronicInvoiceReq();
        req.setInvoiceId(invoiceId);
        req.setEmail(email);
        req.setJourneyOrder(journeyOrder);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/getElectronicInvoice");
        HttpManager.getInstance().post(context,req);
    }
}
