/*
 * One invoice row from the history list, also the base of the details answer, which adds tax
 * number, email and PDF address. The fields are set and read as given, with no checks. The amount
 * is a long in fen and the state is an int code.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * One past invoice in the invoice history list.
 */
public class InvoiceHistoryResp implements Serializable {
    /**
     * Kept as a String, though the details and trip screens parse it to a long, so it must hold a
     * decimal number.
     */
    private String invoiceId;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 金额(分)
     */
    private long money;
    /**
     * 1:开票中 3:已撤销
     */
    private int invoiceStatus;
    /**
     * 申请时间
     */
    private String createTime;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * The screens shown treat 3 as revoked and any other value as still being invoiced.
     */
    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
