/*
 * Declares a service discoverable through ARouter as an IProvider, whose single method initQiYu
 * runs setup with a Context.
 */
package com.syrelio.whjc.account.export.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 初始化七鱼客服的IProvider
 */

public interface IQiInitYuDelegate extends IProvider {
    void initQiYu(Context context);
}
