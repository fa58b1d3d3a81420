package com.syrelio.whjc.account.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * Shows two row kinds picked by each item's type: type 0 rows show a year, and type 1 rows show a
 * payment's time, price, category, pay type and an optional discount. Price values are formatted
 * by StandardDataUtils.standardPrice with 2 as its first argument.
 */
public class QrOrderListAdapter extends BaseMultiItemQuickAdapter<MyTravleResp, BaseViewHolder> {
    private static final int TYPE0   = 0;
    private static final int TYPE1   = 1;
    public QrOrderListAdapter(@Nullable List<MyTravleResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.account_item_travle_view);
        addItemType(TYPE1, R.layout.account_item_qr_order_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTravleResp item) {
        int type = item.getItemType();
        // Each case fills only the views of the layout registered for its type in the constructor.
        switch (type){
            case TYPE0:
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.getYear()));
                break;
            case TYPE1:
                helper.setText(R.id.tv_time,StringUtils.isEmptys(item.getPayTime()));
                helper.setText(R.id.tv_price,StandardDataUtils.standardPrice(2,item.getRealPayPrice()));
                helper.setText(R.id.tv_typle,StringUtils.isEmptys(item.getDriverAccountCategory()));
                helper.setText(R.id.tv_paytype,StringUtils.isEmptys(item.getPayTypeStr()));
                // A discount above zero shows both the label and the amount; zero or a negative
                // value hides both.
                if(item.getDiscountPrice()>0){
                    helper.setVisible(R.id.tv_discount_price,true);
                    helper.setVisible(R.id.tv_discount_tip,true);
                    helper.setText(R.id.tv_discount_price,StandardDataUtils.standardPrice(2,item.getDiscountPrice()));
                }else {
                    helper.setVisible(R.id.tv_discount_price,false);
                    helper.setVisible(R.id.tv_discount_tip,false);
                }
                break;
        }
    }
}
