package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/invoice/selectInvoiceList: one page of past invoices.
 */
public class InvoiceHistoryReq extends EcarRequestApi {
    /**
     * 页码
     */
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
