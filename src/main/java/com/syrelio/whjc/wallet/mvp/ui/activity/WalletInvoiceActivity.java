/*
 * Lists the invoices the user has asked for and reloads that list each time the screen comes back
 * into view. The presenter's answer replaces the rows in one shared list, which the adapter shows
 * and the click handler indexes. The empty text shows only when that list is empty. A row click
 * opens the details screen with that invoice's id, and the trip button routes to the trip
 * invoicing screen by path.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * Invoice home: the invoices asked for so far, each opening its details, and the way to invoice
 * trips.
 */
@Route(path = WalletRouterUrl.ROUTER_PATH_WALLET_USER_INVOICE)
public class WalletInvoiceActivity extends AbsMVPActivity<WalletInvoiceHistoryModule, WalletInvoiceHistoryPresenter> implements WalletInvoiceHistoryContract.View {

    @BindView(R.id.rv_invoice_history)
    RecyclerView rvInvoiceHistory;
    @BindView(R.id.txt_invoice_empty)
    TextView txtInvoiceEmpty;

    /**
     * Filled in place, never replaced, so the adapter built over it and the click handler's
     * position lookup read the same rows.
     */
    private final List<InvoiceHistoryResp> invoices = new ArrayList<>();
    private InvoiceHistoryAdapter adapter;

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
        mToolbar.setTitle(R.string.wallet_invoice_title);
        adapter = new InvoiceHistoryAdapter(invoices);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes invoices directly, which holds because the adapter shows
                // this same list in the same order.
                Intent intent = new Intent(mActivity, WalletInvoiceDetailsActivity.class);
                intent.putExtra(WalletInvoiceDetailsActivity.EXTRA_INVOICE_ID, invoices.get(position).getInvoiceId());
                startActivity(intent);
            }
        });
        rvInvoiceHistory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvInvoiceHistory.setAdapter(adapter);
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
        // Reloaded on every return, so an invoice asked for or revoked on the other screens shows
        // here.
        mPresenter.selectInvoiceList(mActivity, 1);
    }

    @OnClick({R.id.txt_invoice_by_travel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_invoice_by_travel:
                // Opened by router path rather than by class, so this screen needs only the path
                // constant.
                ARouterManager.startActivity(WalletRouterUrl.ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL);
                break;
        }
    }

    @Override
    public void selectInvoiceList(List<InvoiceHistoryResp> list) {
        // Clear then addAll swaps in the whole answer. For example, 3 old rows and a 2-row answer
        // leave exactly 2, and an empty answer leaves none and shows the empty text.
        invoices.clear();
        invoices.addAll(list);
        adapter.notifyDataSetChanged();
        txtInvoiceEmpty.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void selectInvoiceListFailed(int code, String desc) {
        // On failure the list keeps its last rows and the empty text stays as it was; only the
        // message is shown.
        ToastUtils.showToast(desc);
    }
}
