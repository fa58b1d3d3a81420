package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.StandardDataUtils;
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
 * invoice goes to.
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

    private EditText edtTitle;
    private EditText edtTaxNum;
    private EditText edtEmail;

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
        mToolbar.setTitle("开具发票");
        edtTitle = findViewById(R.id.edt_invoice_title);
        edtTaxNum = findViewById(R.id.edt_invoice_tax_num);
        edtEmail = findViewById(R.id.edt_invoice_email);
        TextView txtMoney = findViewById(R.id.txt_invoice_money);
        txtMoney.setText("发票金额" + StandardDataUtils.standardPrice(1, getIntent().getLongExtra(EXTRA_MONEY, 0)) + "元");
        findViewById(R.id.txt_invoice_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    private void submit() {
        String title = edtTitle.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(email)) {
            ToastUtils.showToast("请填写发票抬头和邮箱");
            return;
        }
        List<String> orderIds = getIntent().getStringArrayListExtra(EXTRA_ORDER_IDS);
        InvoiceInfo info = new InvoiceInfo();
        info.setInvoiceTitle(title);
        info.setTaxNum(edtTaxNum.getText().toString().trim());
        info.setEmail(email);
        info.setOrderIds(orderIds);
        info.setMoney(getIntent().getLongExtra(EXTRA_MONEY, 0));
        mPresenter.addInvoiceInfo(mActivity, info);
    }

    @Override
    public void addInfoSucc() {
        ToastUtils.showToast("发票已提交");
        finish();
    }

    @Override
    public void addInfoFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void getInvoiceUpdateInfo(InvoiceHistoryDetailsResp resp) {
    }
}
