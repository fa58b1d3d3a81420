/*
 * Collects the invoice header for trips chosen on an earlier screen, which passes their order ids
 * and their total in fen. On start, the total is shown and the presenter is asked for the last
 * invoice's header. That answer fills only the fields the user has left empty. Submit requires a
 * title and a valid email, then sends the form with the ids and total read again from the intent.
 * Success closes the screen and failure shows the message.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.syrelio.whjc.wallet.bean.resp.InvoiceInfo;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceInfoContract;
import com.syrelio.whjc.wallet.mvp.module.WalletInvoiceInfoModule;
import com.syrelio.whjc.wallet.mvp.presenter.WalletInvoiceInfoPresenter;

import java.util.List;

/**
 * Invoice form for the trips chosen on the trip screen: title, tax number and the email the
 * invoice goes to, filled in from the last invoice's header.
 */
public class WalletInvoiceInfoActivity extends AbsMVPActivity<WalletInvoiceInfoModule, WalletInvoiceInfoPresenter> implements WalletInvoiceInfoContract.View {
    /**
     * The chosen trips' order ids (a String ArrayList).
     */
    public static final String EXTRA_ORDER_IDS = "orderIds";
    /**
     * The chosen trips' total in fen (a long).
     */
    public static final String EXTRA_MONEY = "money";

    @BindView(R.id.edt_invoice_title)
    EditText edtTitle;
    @BindView(R.id.edt_invoice_tax_num)
    EditText edtTaxNum;
    @BindView(R.id.edt_invoice_email)
    EditText edtEmail;
    @BindView(R.id.txt_invoice_money)
    TextView txtMoney;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_info;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_info_title);
        // A missing EXTRA_MONEY counts as 0, so the amount then shows as zero.
        txtMoney.setText("发票金额" + StandardDataUtils.standardPrice(1, getIntent().getLongExtra(EXTRA_MONEY, 0)) + "元");
    }

    @Override
    public void initData() {
        // The answer comes back in getInvoiceUpdateInfo, possibly after the user has begun typing.
        mPresenter.getInvoiceUpdateInfo(mActivity);
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.txt_invoice_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_invoice_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String title = edtTitle.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        // Title and email are required. The tax number is optional and is sent as an empty string
        // when left blank.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(email)) {
            ToastUtils.showToast("请填写发票抬头和邮箱");
            return;
        }
        // The email is checked for format only after both required fields pass the empty test.
        if (!StringUtils.isEmailValid(email)) {
            ToastUtils.showToast("电子邮箱格式错误");
            return;
        }
        // Yields null when the extra is missing; the list goes to the presenter as it is.
        List<String> orderIds = getIntent().getStringArrayListExtra(EXTRA_ORDER_IDS);
        InvoiceInfo info = new InvoiceInfo();
        info.setInvoiceTitle(title);
        info.setTaxNum(edtTaxNum.getText().toString().trim());
        info.setEmail(email);
        info.setOrderIds(orderIds);
        // The submitted amount is the same one shown at the top, 0 if the extra is missing.
        info.setMoney(getIntent().getLongExtra(EXTRA_MONEY, 0));
        mPresenter.addInvoiceInfo(mActivity, info);
    }

    @Override
    public void addInfoSucc() {
        ToastUtils.showToast("发票已提交");
        // The screen closes only after the presenter reports success; a failure keeps the form and
        // what was typed.
        finish();
    }

    @Override
    public void addInfoFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Fills the fields still empty with the header of the user's last invoice; null (no invoice
     * yet) leaves the form as it is.
     */
    @Override
    public void getInvoiceUpdateInfo(InvoiceHistoryDetailsResp resp) {
        if (resp == null) {
            return;
        }
        // Each field is checked on its own, so a title typed before the answer arrives stays while
        // an empty email is still filled.
        if (TextUtils.isEmpty(edtTitle.getText())) edtTitle.setText(resp.getInvoiceTitle());
        if (TextUtils.isEmpty(edtTaxNum.getText())) edtTaxNum.setText(resp.getTaxNum());
        if (TextUtils.isEmpty(edtEmail.getText())) edtEmail.setText(resp.getEmail());
    }
}
