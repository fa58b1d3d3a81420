/*
 * Shows each sub-POI of a search result as one cell holding only its sub-POI name. SearchAdapter
 * places it in a three-column grid and handles its clicks.
 */
package com.syrelio.whjc.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.SeaSubPoiBean;

import java.util.List;

public class SearchChildrenAdapter extends BaseQuickAdapter<SeaSubPoiBean,BaseViewHolder> {


    public SearchChildrenAdapter(@Nullable List<SeaSubPoiBean> data) {
        super(R.layout.main_item_search_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeaSubPoiBean item) {
        helper.setText(R.id.txt_item_search_child_address, item.getSubPoiName());
    }
}
