/*
 * Lists the trips that the presenter returns, lets a tap on a row toggle its check flag, and shows
 * a running total of the checked fares in txtTotal. The next button sends the checked order ids
 * and their summed money to WalletInvoiceInfoActivity. The trips list is shared by the adapter,
 * the total and the hand-off. invoiceReqSuccess refills that list in place, and checkedMoney both
 * sums it and collects ids into the list it is given.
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
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.adapter.InvoiceTravelAdapter;
import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.syrelio.whjc.wallet.export.router.WalletRouterUrl;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceProContract;
import com.syrelio.whjc.wallet.mvp.module.InvoiceProModule;
import com.syrelio.whjc.wallet.mvp.presenter.InvoiceProPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice by trip: the paid trips not yet invoiced; the checked ones go on to the invoice form.
 */
@Route(path = WalletRouterUrl.ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL)
public class WalletInvoiceTravelActivity extends AbsMVPActivity<InvoiceProModule, InvoiceProPresenter> implements InvoiceProContract.View {

    @BindView(R.id.rv_invoice_travel)
    RecyclerView rvInvoiceTravel;
    @BindView(R.id.txt_invoice_travel_total)
    TextView txtTotal;

    /**
     * Handed to the adapter once and never replaced, only cleared and refilled, so the adapter
     * always reads the current trips.
     */
    private final List<MyInvoiceResp> trips = new ArrayList<>();
    private InvoiceTravelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_travel;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_travel_title);
        adapter = new InvoiceTravelAdapter(trips);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                MyInvoiceResp trip = trips.get(position);
                // A null flag counts as unchecked, so the first tap on a fresh trip sets it to
                // true.
                trip.setIscheck(!Boolean.TRUE.equals(trip.getIscheck()));
                adapter.notifyItemChanged(position);
                showTotal();
            }
        });
        rvInvoiceTravel.setLayoutManager(new LinearLayoutManager(mActivity));
        rvInvoiceTravel.setAdapter(adapter);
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
        // Reloaded on every return, so trips invoiced on the form leave the list.
        mPresenter.invoiceRespList(mActivity, null, null);
    }

    /**
     * Walks every trip and, for each checked one, appends its order id to orderIds and adds its
     * price, counting a null price as 0. For example, checked prices 1250 and 800 with one null
     * give 2050, in the unit getOrderPrice uses.
     */
    private long checkedMoney(ArrayList<String> orderIds) {
        long money = 0;
        for (MyInvoiceResp trip : trips) {
            if (Boolean.TRUE.equals(trip.getIscheck())) {
                orderIds.add(trip.getOrderId());
                money += trip.getOrderPrice() == null ? 0 : trip.getOrderPrice();
            }
        }
        return money;
    }

    private void showTotal() {
        // Only the sum is needed here, so the ids are collected into a throwaway list.
        txtTotal.setText("合计" + StandardDataUtils.standardPrice(1, checkedMoney(new ArrayList<>())) + "元");
    }

    @OnClick({R.id.txt_invoice_travel_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_invoice_travel_next:
                next();
                break;
        }
    }

    private void next() {
        ArrayList<String> orderIds = new ArrayList<>();
        long money = checkedMoney(orderIds);
        // Tests the ids rather than the money, so checked trips whose prices are all null or zero
        // still go on, with a money of 0.
        if (orderIds.isEmpty()) {
            ToastUtils.showToast("请选择开票行程");
            return;
        }
        Intent intent = new Intent(mActivity, WalletInvoiceInfoActivity.class);
        // Ids and money come from the same pass over trips, so they always describe the same
        // checked set.
        intent.putStringArrayListExtra(WalletInvoiceInfoActivity.EXTRA_ORDER_IDS, orderIds);
        intent.putExtra(WalletInvoiceInfoActivity.EXTRA_MONEY, money);
        startActivity(intent);
    }

    @Override
    public void invoiceReqSuccess(List<MyInvoiceResp> list) {
        // Clearing first makes a reload replace the list; a null list leaves it empty. Checks
        // survive only if the returned items carry them.
        trips.clear();
        if (list != null) {
            trips.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The total is recomputed because the set of trips, and so the checked ones, has changed.
        showTotal();
    }

    @Override
    public void invoiceReqFailed(String str) {
        ToastUtils.showToast(str);
    }
}
