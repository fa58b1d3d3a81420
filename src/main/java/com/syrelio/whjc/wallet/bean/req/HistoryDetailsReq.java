/*
 * Request that carries a single invoice id. Its setter returns this, so it can be chained straight
 * after construction.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class HistoryDetailsReq extends EcarRequestApi {

  /**
   * 发票id
   */
  private String invoiceId;

  public HistoryDetailsReq setInvoiceId(String invoiceId) {
    this.invoiceId = invoiceId;
    return this;
  }

  public String getInvoiceId() {
    return invoiceId;
  }
}
