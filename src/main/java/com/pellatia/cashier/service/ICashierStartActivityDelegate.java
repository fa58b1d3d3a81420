/*
 * ARouter provider interface that opens a web page, given a title, close-button flag, URL and
 * login flag.
 */
package com.pellatia.cashier.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICashierStartActivityDelegate extends IProvider {

    void startWebActivity(Context context, String title, boolean isShowClose, String url, boolean isLogin);
}
