/*
 * Requests the order list used when issuing an invoice, with fixed filter values and an optional
 * order id and creation time.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.MyInvoiceReq;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceProContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 开发票第二步
 */
public class InvoiceProModule implements InvoiceProContract.Model {
    @Override
    public void invoiceRespList(Context context, String orderId, String createTime, HttpOnNextListener listener) {
        MyInvoiceReq req = new MyInvoiceReq();
        // These three filters are the same on every call and go out as strings made with
        // String.valueOf.
        req.setInvoiceState(String.valueOf(1));
        req.setQueryType(String.valueOf(0));
        req.setStatus(String.valueOf(60));
        // TextUtils.isEmpty is true for null and for "", so a missing createTime or orderId leaves
        // that field unset instead of sending it blank.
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
