/*
 * Lists payment types with icon, name, optional remark and a selection marker. The row named
 * "更多支付方式" always gets a fixed icon instead of a selection state. Unlike the constructor's stored
 * list, the divider check reads getData() from the base adapter.
 */
package com.syrelio.whjc.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.PayTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式列表适配器
 */
public class PayTypeListAdpter extends BaseQuickAdapter<PayTypeListBean, BaseViewHolder> {
    /**
     * Kept from the constructor but not read in convert; row counting uses getData().
     */
    private List<PayTypeListBean> list = new ArrayList<>();


    public PayTypeListAdpter(Context context, @Nullable List<PayTypeListBean> data) {
        super(R.layout.wallet_item_pay_type, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeListBean item) {
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(mContext,item.getPayTypeResource()));
        helper.setText(R.id.item_txt_pay_type_name, item.getPayTypeName());
        // The divider is hidden only on the last row of the shown list.
        helper.setGone(R.id.item_view_line, helper.getLayoutPosition() == getData().size() - 1 ? false : true);
        // The boolean passed to setGone is visibility, so a non-empty remark shows both the remark
        // text and its icon, and an empty or null remark collapses them.
        if (!TextUtils.isEmpty(item.getRemark())){
            helper.setGone(R.id.item_txt_pay_remark, true);
            helper.setGone(R.id.item_img_pay_remark, true);
        }else {
            helper.setGone(R.id.item_txt_pay_remark, false);
            helper.setGone(R.id.item_img_pay_remark, false);
        }
        // The text is set even when collapsed, so a recycled row never shows a stale remark.
        helper.setText(R.id.item_txt_pay_remark, item.getRemark());
        ImageView imageView =  helper.getView(R.id.item_img_pay_type_select);

        // Matches on the display name, so this row ignores isSelect and always shows
        // ic_invoice_select.
        if (TextUtils.equals(item.getPayTypeName(), "更多支付方式")){
            imageView.setImageResource(R.mipmap.ic_invoice_select);
        }else {
            if (item.isSelect()) {
                imageView.setImageResource(R.mipmap.adapter_ic_invoice_seleted);
            } else {
                imageView.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);
            }
        }

    }
}
