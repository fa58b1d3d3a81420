/*
 * Names one invoice by invoiceId and orderId and pages its trip list with the createTime cursor.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/invoice/orderInvoiceList for one invoice: the trips it covers.
 */
public class InvoiceStrokeReq extends EcarRequestApi {
    /**
     * A boxed Long, so it stays null until set rather than defaulting to 0.
     */
    private Long invoiceId;
    private String orderId;
    /**
     * 上一页最后一条记录的时间
     */
    private String createTime;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
