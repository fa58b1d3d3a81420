/*
 * Fetches one page of the user's invoice history, with the progress indicator on.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.InvoiceHistoryReq;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceHistoryContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 发票历史
 */

public class WalletInvoiceHistoryModule implements WalletInvoiceHistoryContract.Model{
    @Override
    public void selectInvoiceList(Context context, int currentPage, HttpOnNextListener listener) {
        InvoiceHistoryReq req = new InvoiceHistoryReq();
        // The page number is passed through as given, with no check on its range; the caller keeps
        // track of which page comes next.
        req.setCurrentPage(currentPage);
        req.setUrl("/passenger/invoice/selectInvoiceList");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
