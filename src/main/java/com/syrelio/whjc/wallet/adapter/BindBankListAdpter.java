/*
 * Shows bank card labels in a single-layout list, greying out a card flagged as not enough and
 * drawing all others in dark text.
 */
package com.syrelio.whjc.wallet.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;

import java.util.List;

/**
 * 绑定卡列表Adpter
 */
public class BindBankListAdpter extends BaseQuickAdapter<BindBankListBean, BaseViewHolder> {

    public BindBankListAdpter(@Nullable List<BindBankListBean> data) {
        super(R.layout.wallet_item_bind_bank_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        helper.setText(R.id.item_txt_bank_name,item.getTextBankCard());

        // Both branches set a colour, so a recycled row never keeps the grey from an earlier
        // not-enough card.
        if (item.isNotEnough()){
            helper.setTextColor(R.id.item_txt_bank_name,ContextCompat.getColor(mContext,R.color.wsres_color_999999));

        }else {
            helper.setTextColor(R.id.item_txt_bank_name,ContextCompat.getColor(mContext,R.color.wsres_color_333333));
        }

    }
}
