/*
 * Binds each InvoiceHistoryResp to one row of wallet_item_invoice_history. The title and creation
 * time go in as given, the amount goes through StandardDataUtils.standardPrice with 元 appended,
 * and the status code is shown as one of two labels.
 */
package com.syrelio.whjc.wallet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsutils.StandardDataUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.InvoiceHistoryResp;

import java.util.List;

/**
 * Rows of the invoice history: title, time, amount and state.
 */
public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryResp, BaseViewHolder> {

    public InvoiceHistoryAdapter(@Nullable List<InvoiceHistoryResp> data) {
        super(R.layout.wallet_item_invoice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryResp item) {
        helper.setText(R.id.item_txt_invoice_title, item.getInvoiceTitle());
        helper.setText(R.id.item_txt_invoice_time, item.getCreateTime());
        helper.setText(R.id.item_txt_invoice_money, StandardDataUtils.standardPrice(1, item.getMoney()) + "元");
        // Only status 3 shows 已撤销 (revoked); every other value, unknown codes included, shows 开票中
        // (invoicing).
        helper.setText(R.id.item_txt_invoice_status, item.getInvoiceStatus() == 3 ? "已撤销" : "开票中");
    }
}
