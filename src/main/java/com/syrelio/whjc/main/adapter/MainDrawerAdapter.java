/*
 * Binds each MainDrawerBean to one main_item_drawer row. convert puts the bean's image and name
 * into that row's CommonLayout as its left icon and left text, and sets nothing else on the row.
 */
package com.syrelio.whjc.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.bean.MainDrawerBean;
import com.pellatia.wswidget.CommonLayout;

import java.util.List;

/**
 * 左侧滑菜单
 */
public class MainDrawerAdapter extends BaseQuickAdapter<MainDrawerBean, BaseViewHolder> {
    public MainDrawerAdapter(List<MainDrawerBean> data) {
        super(R.layout.main_item_drawer,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MainDrawerBean item) {
        CommonLayout clMeun = helper.getView(R.id.meun_item);
        clMeun.setLeftImg(item.getImg());
        clMeun.setLeftText(item.getName());
    }
}
