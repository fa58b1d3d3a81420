/*
 * Shows one invoice, loaded by the id the history screen passes in, and offers four actions on it:
 * its trips, its PDF, resending it by email and revoking it. The loaded details are kept in a
 * field. The click handler ignores every tap until they arrive, and the PDF and send actions read
 * from them. A successful revoke reloads the details, so the status text and the revoke button
 * follow the new state. The send dialog is kept so that a successful send can close it.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.syrelio.whjc.wallet.bean.resp.PDFBean;
import com.syrelio.whjc.wallet.export.constant.WalletConstant;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.syrelio.whjc.wallet.mvp.module.InvoiceInfoHistoryDetailsModel;
import com.syrelio.whjc.wallet.mvp.presenter.InvoiceInfoHistoryDetailsPresenter;
import com.syrelio.whjc.wallet.utils.DialogFeatureUtil;

/**
 * One invoice from the history: its header, amount and state, its trips, its electronic copy
 * (viewed, or sent by email), and revoking it.
 */
public class WalletInvoiceDetailsActivity extends AbsMVPActivity<InvoiceInfoHistoryDetailsModel, InvoiceInfoHistoryDetailsPresenter> implements InvoiceHistoryDetailsContract.View {
    /**
     * The invoice's id (a String).
     */
    public static final String EXTRA_INVOICE_ID = "invoiceId";

    @BindView(R.id.txt_invoice_details_title)
    TextView txtTitle;
    @BindView(R.id.txt_invoice_details_tax_num)
    TextView txtTaxNum;
    @BindView(R.id.txt_invoice_details_email)
    TextView txtEmail;
    @BindView(R.id.txt_invoice_details_money)
    TextView txtMoney;
    @BindView(R.id.txt_invoice_details_time)
    TextView txtTime;
    @BindView(R.id.txt_invoice_details_status)
    TextView txtStatus;
    @BindView(R.id.txt_invoice_details_revoke)
    TextView txtRevoke;

    private String invoiceId;
    /**
     * Null until the first load succeeds. A later null answer returns early, so this keeps the
     * last good details.
     */
    private InvoiceHistoryDetailsResp details;
    /**
     * Kept so electronicInvoiceSucc can dismiss it; after a failed send it stays open for another
     * try.
     */
    private AlertDialog sendDialog;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_details;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_details_title);
        // Read once here; initData, the trip screen, the PDF path, the send request and the revoke
        // all use this id.
        invoiceId = getIntent().getStringExtra(EXTRA_INVOICE_ID);
    }

    @Override
    public void initData() {
        // Runs after initView has set invoiceId, which this call needs.
        mPresenter.selectInvoiceDetails(mActivity, invoiceId);
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.txt_invoice_details_stroke, R.id.txt_invoice_details_pdf, R.id.txt_invoice_details_send,
            R.id.txt_invoice_details_revoke})
    public void onViewClicked(View view) {
        // Nothing to act on until the details have come.
        if (details == null) return;
        switch (view.getId()) {
            case R.id.txt_invoice_details_stroke://发票行程
                Intent stroke = new Intent(mActivity, WalletInvoiceStrokeActivity.class);
                stroke.putExtra(EXTRA_INVOICE_ID, invoiceId);
                startActivity(stroke);
                break;
            case R.id.txt_invoice_details_pdf://查看电子发票
                PDFBean pdfBean = new PDFBean();
                pdfBean.setPDFUrl(details.getPdfUrl());
                // The save path is wsPDF plus the id, so id 42 gives wsPDF + "42.pdf". The same
                // invoice always maps to the same file, which the PDF screen reuses if it is
                // there.
                pdfBean.setPDFSaveUrl(WalletConstant.wsPDF + invoiceId + ".pdf");
                Intent pdf = new Intent(mActivity, WalletInvoicePDFActivity.class);
                pdf.putExtra(WalletInvoicePDFActivity.EXTRA_PDF, pdfBean);
                startActivity(pdf);
                break;
            case R.id.txt_invoice_details_send://发送电子发票
                InvoiceHistoryDerailsElectronicInvoiceReq req = new InvoiceHistoryDerailsElectronicInvoiceReq();
                // Long.valueOf requires invoiceId to be a decimal number. The dialog starts from
                // the email the invoice was asked with.
                req.setInvoiceId(Long.valueOf(invoiceId));
                req.setEmail(details.getEmail());
                sendDialog = DialogFeatureUtil.showResendEmail(mActivity, req, new DialogFeatureUtil.OnResendEmailListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v, InvoiceHistoryDerailsElectronicInvoiceReq resend) {
                        // Sends the id, email and journey order from the request the dialog hands
                        // back, not the local req.
                        mPresenter.electronicInvoice(mActivity, resend.getInvoiceId(), resend.getEmail(), resend.getJourneyOrder());
                    }
                });
                break;
            case R.id.txt_invoice_details_revoke://撤销发票
                // Runs on tap with no confirmation step; the outcome arrives in revokeInvoiceSucc
                // or revokeInvoiceFail.
                mPresenter.revokeInvoice(mActivity, invoiceId);
                break;
        }
    }

    @Override
    public void selectInvoiceDetails(InvoiceHistoryDetailsResp result) {
        if (result == null) {
            ToastUtils.showToast("获取发票详情失败");
            return;
        }
        details = result;
        txtTitle.setText("发票抬头：" + result.getInvoiceTitle());
        // A null tax number shows as an empty value rather than the text "null" that string
        // concatenation would produce.
        txtTaxNum.setText("纳税人识别号：" + (result.getTaxNum() == null ? "" : result.getTaxNum()));
        txtEmail.setText("接收邮箱：" + result.getEmail());
        txtMoney.setText("发票金额：" + StandardDataUtils.standardPrice(1, result.getMoney()) + "元");
        txtTime.setText(result.getCreateTime());
        // Only 3 reads as revoked, so 1 or any unknown code shows as being invoiced and keeps the
        // revoke button.
        txtStatus.setText(result.getInvoiceStatus() == 3 ? "已撤销" : "开票中");
        // A revoked invoice can't be revoked again.
        txtRevoke.setVisibility(result.getInvoiceStatus() == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void revokeInvoiceSucc() {
        ToastUtils.showToast("发票已撤销");
        // Reloading the details turns the status to revoked and hides the revoke button through
        // selectInvoiceDetails.
        mPresenter.selectInvoiceDetails(mActivity, invoiceId);
    }

    @Override
    public void revokeInvoiceFail(String desc) {
        ToastUtils.showToast(desc);
    }

    @Override
    public void electronicInvoiceSucc() {
        // sendDialog is null if no send dialog was opened on this screen.
        if (sendDialog != null) sendDialog.dismiss();
        ToastUtils.showToast("电子发票已发送");
    }

    @Override
    public void electronicInvoiceFail() {
        ToastUtils.showToast("电子发票发送失败");
    }
}
