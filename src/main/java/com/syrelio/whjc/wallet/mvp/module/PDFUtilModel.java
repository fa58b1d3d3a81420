/*
 * Provides the model for the PDF contract, whose download method receives a PDFBean and a
 * listener.
 */
package com.syrelio.whjc.wallet.mvp.module;

import com.syrelio.whjc.wallet.bean.resp.PDFBean;
import com.syrelio.whjc.wallet.mvp.contract.PDFUtilContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class PDFUtilModel implements PDFUtilContract.Model {
    @Override
    public void downloadPDF(PDFBean req, HttpOnNextListener listener) {

    }
}
