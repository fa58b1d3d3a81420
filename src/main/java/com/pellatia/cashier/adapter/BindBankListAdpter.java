/*
 * Adapts a list of bank-card beans into single-text rows, one per card, each labelled with the
 * bean's tail-digit text and colored by its isNotEnough flag.
 */
package com.pellatia.cashier.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.cashier.R;
import com.pellatia.cashier.bean.BindBankListBean;

import java.util.List;

public class BindBankListAdpter extends BaseQuickAdapter<BindBankListBean,BaseViewHolder> {

    public BindBankListAdpter(@Nullable List<BindBankListBean> data) {
        super(R.layout.cashier_item_bind_bank_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        // getTextBankCard yields the tail-digit label for numbers of four or more characters and
        // returns shorter, empty or null numbers unchanged.
        helper.setText(R.id.item_txt_bank_name,item.getTextBankCard());
        // Flagged cards take the wsres_color_999999 resource and all others wsres_color_333333,
        // resolved against the adapter's context.
        helper.setTextColor(R.id.item_txt_bank_name,
                ContextCompat.getColor(mContext,item.isNotEnough()?R.color.wsres_color_999999:R.color.wsres_color_333333));
    }
}
