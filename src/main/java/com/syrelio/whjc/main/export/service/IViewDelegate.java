package com.syrelio.whjc.main.export.service;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *   功能描述：公共的一些View添加
 */
public interface IViewDelegate  extends IProvider {


    /**
     *  初始化安全中心View
     */
    void initSecurityCenterView(Context mContext, View blurImage, View.OnClickListener onClickListener);

}
