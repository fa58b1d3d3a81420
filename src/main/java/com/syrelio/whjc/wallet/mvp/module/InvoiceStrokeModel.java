/*
 * Requests the trips of an invoice from the same orderInvoiceList path as InvoiceProModule, but
 * without its fixed filters, keyed by invoice id with an optional order id and creation time.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.InvoiceStrokeReq;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceStrokeContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 开发票第二步
 */
public class InvoiceStrokeModel implements InvoiceStrokeContract.Model {
    @Override
    public void getInvoiceStroke(Context context, long invoiceId, String orderId, String createTime, HttpOnNextListener listener) {
        InvoiceStrokeReq req = new InvoiceStrokeReq();
        if (!TextUtils.isEmpty(invoiceId + "")) {
            req.setInvoiceId(invoiceId);
        }

        // A null or empty createTime or orderId leaves the field unset, since TextUtils.isEmpty is
        // true in both cases.
        if (!TextUtils.isEmpty(createTime)) {
            req.setCreateTime(createTime);
        }

        if (!TextUtils.isEmpty(orderId)) {
            req.setOrderId(orderId);
        }
        req.setUrl("/passenger/invoice/orderInvoiceList");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }
}
