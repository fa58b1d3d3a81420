package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.adapter.InvoiceHistoryAdapter;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryResp;
import com.syrelio.whjc.wallet.export.router.WalletRouterUrl;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceHistoryContract;
import com.syrelio.whjc.wallet.mvp.module.WalletInvoiceHistoryModule;
import com.syrelio.whjc.wallet.mvp.presenter.WalletInvoiceHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice home: the invoices asked for so far, and the way to invoice trips.
 */
@Route(path = WalletRouterUrl.ROUTER_PATH_WALLET_USER_INVOICE)
public class WalletInvoiceActivity extends AbsMVPActivity<WalletInvoiceHistoryModule, WalletInvoiceHistoryPresenter> implements WalletInvoiceHistoryContract.View {
    private final List<InvoiceHistoryResp> invoices = new ArrayList<>();
    private InvoiceHistoryAdapter adapter;
    private TextView txtEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("发票");
        txtEmpty = findViewById(R.id.txt_invoice_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_invoice_history);
        adapter = new InvoiceHistoryAdapter(invoices);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.txt_invoice_by_travel).setOnClickListener(v ->
                ARouterManager.startActivity(WalletRouterUrl.ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an invoice asked for on the trip screens shows here.
        mPresenter.selectInvoiceList(mActivity, 1);
    }

    @Override
    public void selectInvoiceList(List<InvoiceHistoryResp> list) {
        invoices.clear();
        invoices.addAll(list);
        adapter.notifyDataSetChanged();
        txtEmpty.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void selectInvoiceListFailed(int code, String desc) {
        ToastUtils.showToast(desc);
    }
}
