package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/invoice/getElectronicInvoice: sending an invoice to an email
 * address, with or without its trip list.
 */
public class InvoiceHistoryDerailsElectronicInvoiceReq extends EcarRequestApi {
    private Long invoiceId;
    /**
     * 接收邮箱
     */
    private String email;
    /**
     * 1:同时发送行程单 0:不发送
     */
    private Integer journeyOrder;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getJourneyOrder() {
        return journeyOrder;
    }

    public void setJourneyOrder(Integer journeyOrder) {
        this.journeyOrder = journeyOrder;
    }
}
