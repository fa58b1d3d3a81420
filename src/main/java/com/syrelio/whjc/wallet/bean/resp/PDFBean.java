/*
 * Holds two strings, PDFUrl and PDFSaveUrl, through plain getters and setters; being Serializable,
 * it can be written with Java object serialization.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

public class PDFBean implements Serializable {

    private String PDFUrl;

    private String PDFSaveUrl;

    public String getPDFUrl() {
        return PDFUrl;
    }

    public void setPDFUrl(String PDFUrl) {
        this.PDFUrl = PDFUrl;
    }

    public String getPDFSaveUrl() {
        return PDFSaveUrl;
    }

    public void setPDFSaveUrl(String PDFSaveUrl) {
        this.PDFSaveUrl = PDFSaveUrl;
    }
}
