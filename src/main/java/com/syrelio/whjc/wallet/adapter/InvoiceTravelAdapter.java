/*
 * Binds each MyInvoiceResp to one row of wallet_item_invoice_travel: its check box, creation time,
 * a start → end route line and the price formatted by StandardDataUtils.standardPrice with 元
 * appended. The check box only mirrors the item's flag here, so the rows always match the data
 * list after a refresh.
 */
package com.syrelio.whjc.wallet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsutils.StandardDataUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.MyInvoiceResp;

import java.util.List;

/**
 * Rows of the trips that can be invoiced, each with its check state.
 */
public class InvoiceTravelAdapter extends BaseQuickAdapter<MyInvoiceResp, BaseViewHolder> {

    public InvoiceTravelAdapter(@Nullable List<MyInvoiceResp> data) {
        super(R.layout.wallet_item_invoice_travel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceResp item) {
        // Boolean.TRUE.equals treats a null flag as unchecked instead of throwing while unboxing
        // it.
        helper.setChecked(R.id.item_cb_invoice_travel, Boolean.TRUE.equals(item.getIscheck()));
        helper.setText(R.id.item_txt_invoice_travel_time, item.getCreateTime());
        helper.setText(R.id.item_txt_invoice_travel_route, item.getStartAddr() + " → " + item.getEndAddr());
        // A missing price is shown as 0 instead of unboxing null, which would throw.
        long price = item.getOrderPrice() == null ? 0 : item.getOrderPrice();
        helper.setText(R.id.item_txt_invoice_travel_money, StandardDataUtils.standardPrice(1, price) + "元");
    }
}
