/*
 * Shows order payment channels with an icon, a name and an open-status label. The first row, when
 * open, is labelled as the preferred method. The divider is hidden on the last row.
 */
package com.syrelio.whjc.wallet.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.PayTypeSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付方式列表适配器
 */
public class PayModeListAdpter extends BaseQuickAdapter<PayTypeSelectBean, BaseViewHolder> {
    /**
     * Holds the same list reference passed to the constructor; convert uses its size to find the
     * last row.
     */
    private List<PayTypeSelectBean> list = new ArrayList<>();


    public PayModeListAdpter(Context context, @Nullable List<PayTypeSelectBean> data) {
        super(R.layout.wallet_item_pay_mode, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeSelectBean item) {
        helper.setImageDrawable(R.id.item_img_pay_mode, ContextCompat.getDrawable(mContext,item.getPayResource()));
        helper.setText(R.id.item_txt_pay_mode_name, item.getPayChannelName());
        // Status 1 means opened ("已开通"); any other status shows the prompt to open ("去开通").
        helper.setText(R.id.item_txt_pay_mode_open,item.getStatus()==1?"已开通":"去开通");
        // Overrides the label just set, so only an opened channel at position 0 reads "优先支付".
        if (helper.getLayoutPosition()==0 && item.getStatus()==1){
            helper.setText(R.id.item_txt_pay_mode_open,"优先支付");
        }
        helper.setTextColor(R.id.item_txt_pay_mode_open,ContextCompat.getColor(mContext,item.getStatus()==1?R.color.wsres_color_F5A623:R.color.wsres_color_999999));
        // setGone's flag here means visible, so the last row (position size - 1) gets its divider
        // removed.
        helper.setGone(R.id.item_view_line, helper.getLayoutPosition() == list.size() - 1 ? false : true);

    }
}
