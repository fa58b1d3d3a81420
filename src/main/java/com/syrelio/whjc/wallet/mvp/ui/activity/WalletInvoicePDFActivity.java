package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.PDFBean;
import com.syrelio.whjc.wallet.export.constant.WalletConstant;
import com.syrelio.whjc.wallet.mvp.contract.PDFUtilContract;
import com.syrelio.whjc.wallet.mvp.module.PDFUtilModel;
import com.syrelio.whjc.wallet.mvp.presenter.PDFUtilPresenter;

import java.io.File;

/**
 * An invoice's electronic copy: the PDF is downloaded to its save path once, then opened in the
 * bundled PDF page.
 */
public class WalletInvoicePDFActivity extends AbsMVPActivity<PDFUtilModel, PDFUtilPresenter> implements PDFUtilContract.View {
    /**
     * The PDF's address and save path (a PDFBean).
     */
    public static final String EXTRA_PDF = "pdf";

    @BindView(R.id.wv_invoice_pdf)
    WebView wvInvoicePdf;

    private PDFBean pdfBean;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_pdf;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_pdf_title);
        wvInvoicePdf.getSettings().setJavaScriptEnabled(true);
        wvInvoicePdf.getSettings().setAllowFileAccess(true);
        // the page in the assets reads the downloaded file
        wvInvoicePdf.getSettings().setAllowFileAccessFromFileURLs(true);
        pdfBean = (PDFBean) getIntent().getSerializableExtra(EXTRA_PDF);
    }

    @Override
    public void initData() {
        // The presenter skips a file it finds already downloaded without calling back.
        if (new File(pdfBean.getPDFSaveUrl()).exists()) {
            downloadPDFComplete();
        } else {
            mPresenter.downloadPDF(mActivity, pdfBean);
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void downloadPDFComplete() {
        wvInvoicePdf.loadUrl(WalletConstant.LOAD_PDF + "file=" + pdfBean.getPDFSaveUrl());
    }

    @Override
    public void downloadPDFfail() {
        ToastUtils.showToast("电子发票下载失败");
    }
}
