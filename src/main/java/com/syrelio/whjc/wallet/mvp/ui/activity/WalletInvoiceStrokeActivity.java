/*
 * Lists the trips that one invoice covers, for the id the details screen passes in. It reuses the
 * trip adapter but hides each row's check box. The presenter's answer replaces the rows in one
 * shared list, which the adapter shows. A failure shows the message and leaves the rows as they
 * were.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.adapter.InvoiceTravelAdapter;
import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;
import com.syrelio.whjc.wallet.mvp.contract.InvoiceStrokeContract;
import com.syrelio.whjc.wallet.mvp.module.InvoiceStrokeModel;
import com.syrelio.whjc.wallet.mvp.presenter.InvoiceStrokePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The trips one invoice covers, opened from its details.
 */
public class WalletInvoiceStrokeActivity extends AbsMVPActivity<InvoiceStrokeModel, InvoiceStrokePresenter> implements InvoiceStrokeContract.View {

    @BindView(R.id.rv_invoice_stroke)
    RecyclerView rvInvoiceStroke;

    /**
     * Filled in place so the adapter built over this list shows each new answer after a notify.
     */
    private final List<MyInvoiceResp> trips = new ArrayList<>();
    private InvoiceTravelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_invoice_stroke;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_invoice_stroke_title);
        // The trip rows without their check boxes: these trips are invoiced already.
        adapter = new InvoiceTravelAdapter(trips) {
            @Override
            protected void convert(BaseViewHolder helper, MyInvoiceResp item) {
                // The parent's binding runs first, so hiding the check box afterwards wins over
                // anything it set.
                super.convert(helper, item);
                helper.setGone(R.id.item_cb_invoice_travel, false);
            }
        };
        rvInvoiceStroke.setLayoutManager(new LinearLayoutManager(mActivity));
        rvInvoiceStroke.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // parseLong needs the extra to be a decimal string. A missing extra gives null, which
        // parseLong rejects with an exception.
        long invoiceId = Long.parseLong(getIntent().getStringExtra(WalletInvoiceDetailsActivity.EXTRA_INVOICE_ID));
        mPresenter.getInvoiceStroke(mActivity, invoiceId, null, null);
    }

    @Override
    public void initEvent() {
    }

    /**
     * Receives the invoice's trips. Clear then addAll replaces the rows wholesale, so an empty
     * answer leaves an empty list.
     */
    @Override
    public void addInfoSucc(List<MyInvoiceResp> list) {
        trips.clear();
        trips.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addInfoFail(String str) {
        // On failure the earlier rows stay and only the message is shown.
        ToastUtils.showToast(str);
    }
}
