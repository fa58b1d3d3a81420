/*
 * Binds balance history rows into wallet_view_item_balance. Each row shows the pay time, a signed
 * coloured amount and a description.
 */
package com.syrelio.whjc.wallet.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.BalanceDetaileResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * Desc:余额明细Adapter
 */
public class BalanceDetailedAdapter extends BaseQuickAdapter<BalanceDetaileResp, BaseViewHolder> {
    /**
     * Serial type codes compared in convert: 1 marks income and 2 marks spending.
     */
    private int incomeType=1;//收入类型
    private int outcomeType=2;//支出类型
    public BalanceDetailedAdapter(@Nullable List<BalanceDetaileResp> data) {
        super(R.layout.wallet_view_item_balance,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,BalanceDetaileResp item) {
        helper.setText(R.id.tv_data,item.getPayTime());
        // Income rows get a red-toned colour and a "+" before the formatted amount, e.g. 12.5
        // shows as "+" followed by its formatted price.
        if(item.getSerialType()==incomeType){
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_ef5050));
            helper.setText(R.id.tv_price,"+"+StandardDataUtils.standardPrice(1, item.getOrderPrice()));
        }
        // Spending uses the same formatting with "-" and a dark grey colour. A serialType other
        // than 1 or 2 sets neither the text nor the colour of tv_price.
        if(item.getSerialType()==outcomeType){
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.wsres_color_333333));
            helper.setText(R.id.tv_price,"-"+StandardDataUtils.standardPrice(1, item.getOrderPrice()));
        }
        helper.setText(R.id.tv_title, item.getPaySerialDesc());
        // The divider is made visible on every row, including the last.
        helper.setVisible(R.id.line, true);

    }
}
