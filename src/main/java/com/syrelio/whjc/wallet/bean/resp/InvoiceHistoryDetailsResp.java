package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * The details of one invoice: the history row's fields, the header it was asked with, and where
 * its electronic copy can be downloaded.
 */
public class InvoiceHistoryDetailsResp extends InvoiceHistoryResp implements Serializable {
    /**
     * 纳税人识别号
     */
    private String taxNum;
    /**
     * 接收邮箱
     */
    private String email;
    /**
     * 电子发票PDF地址
     */
    private String pdfUrl;

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
