/*
 * Creates one main_item_main_footer row per MainFooterBean in the list. convert binds no bean
 * fields, so each row shows the layout exactly as it was inflated.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.bean.MainFooterBean;

import java.util.List;

public class MainFooterAdapter extends BaseQuickAdapter<MainFooterBean, BaseViewHolder>{
    public MainFooterAdapter(Context context, @Nullable List<MainFooterBean> data) {
        super(R.layout.main_item_main_footer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFooterBean item) {

    }

}
