/*
 * Lists bank cards as a multi-type list: type 0 rows inflate an add-card layout with no data
 * bound, and type 1 rows show a card. A card row gets a bold name, a "first" marker on the top row
 * and its card text. It also gets a background cycled from four drawables by list position.
 */
package com.syrelio.whjc.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车包列表Adpter
 */
public class CarBagAdpter extends BaseMultiItemQuickAdapter<BindBankListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Background drawables in display order; the index computed in convert picks from these four.
     */
    private List<Integer> colorList = new ArrayList<>();

    public CarBagAdpter(Context context, @Nullable List<BindBankListBean> data) {
        super(data);
        mContext = context;
        // The bean's getItemType must return 0 or 1 to match these layouts.
        addItemType(0, R.layout.wallet_item_car_bag_add);
        addItemType(1, R.layout.wallet_item_car_bag);

        colorList.add(R.drawable.bg_pic_green);
        colorList.add(R.drawable.bg_pic_blue);
        colorList.add(R.drawable.bg_pic_red);
        colorList.add(R.drawable.bg_pic_crimson);

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Only delegates to the base inflation, so removing it changes nothing.
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        int itemType = item.getItemType();
        int layoutPosition = helper.getLayoutPosition();
        switch (itemType) {
            case 0: {
                break;
            }
            case 1: {
                TextView textView = helper.getView(R.id.item_txt_bank_car_name);
                textView.getPaint().setFakeBoldText(true);
                // In this library version setVisible toggles between visible and invisible, so the
                // marker keeps its space on later rows.
                helper.setVisible(R.id.item_txt_bank_car_first, layoutPosition == 0 ?true:false);
                helper.setText(R.id.item_txt_bank_car_number,item.getTextBankCard());
                // Maps any position to 0 to 3, e.g. position 6 becomes 2 (red) and position 9
                // becomes 1 (blue). A single pass always ends below 4.
                while (layoutPosition >3){
                    layoutPosition = layoutPosition%4;
                }
                helper.setBackgroundRes(R.id.item_ll_bank_car,colorList.get(layoutPosition));
                break;
            }
        }
    }


}
