package com.syrelio.whjc.main.export.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *   功能描述：首页的Banner初始化itemclick
 */
public interface IBannerItemDelegate  extends IProvider {

    /**
     * 添加 首页的banneritem 点击事件
     */
    void initHomeBannerItemClick(Context mContext);

}
