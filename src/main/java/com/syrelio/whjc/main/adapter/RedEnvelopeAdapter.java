/*
 * Binds each coupon entry of a RedEnvelopeResp to a main_item_coupon row, filling in its name,
 * expiry date, count badge and amount. StandardDataUtils.standardPrice formats the amount, and the
 * length of that string sets the font size before the amount is drawn with a ¥ prefix.
 */
package com.syrelio.whjc.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.SuperTextView;
import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.syrelio.whjc.main.widget.RotateTextView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wswidget.util.DensityUtil;

import java.util.List;

/**
 * 红包卡券
 */
public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeResp.CouponListEntity, BaseViewHolder> {
    public RedEnvelopeAdapter(List<RedEnvelopeResp.CouponListEntity> data) {
        super(R.layout.main_item_coupon,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeResp.CouponListEntity item) {
        SuperTextView tvAmountMoney=(SuperTextView) helper.getView(R.id.tv_amount_money);
        RotateTextView tv_coupon_num= (RotateTextView) helper.getView(R.id.tv_coupon_num);
        // Name and expiry date are written only when non-null. Otherwise the view's text
        // is cleared.
        if(item.getType()!=null){
            helper.setText(R.id.tv_coupon_name, item.getType());
        }else{
            helper.setText(R.id.tv_coupon_name, "");
        }
        if(item.getExpireDate()!=null){
            helper.setText(R.id.tv_coupon_date, item.getExpireDate());
        }else{
            helper.setText(R.id.tv_coupon_date, "");
        }

        // The rotated count badge shows only when there is more than one coupon; for example, num
        // 3 shows "3张". A count of 1 or less hides the badge.
        if(item.getNum() >1){
            tv_coupon_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon_num, item.getNum()+"张");
        }else{
            tv_coupon_num.setVisibility(View.GONE);
        }

        String standardPrice = StandardDataUtils.standardPrice(2, item.getMoney());
        // Longer amount strings get smaller text. Four or five characters use 60 px converted to
        // sp, and more than five use 52 px. Shorter strings get no size call here and keep the
        // text size the view already has.
        if(standardPrice.length() == 4 || standardPrice.length() == 5){
            tvAmountMoney.setTextSize(DensityUtil.px2sp(mContext, 60.0f));
        }else if(standardPrice.length() > 5){
            tvAmountMoney.setTextSize(DensityUtil.px2sp(mContext, 52.0f));
        }
        tvAmountMoney.setTextMsg("¥"+standardPrice);
        tvAmountMoney.setSize(0.44f,0,1);
    }


}
