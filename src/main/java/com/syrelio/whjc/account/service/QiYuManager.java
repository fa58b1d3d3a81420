/*
 * Registers an IQiInitYuDelegate implementation under a route path. initQiYu narrows the given
 * context to its application context and hands it to a private step that only writes a debug log
 * line.
 */
package com.syrelio.whjc.account.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.syrelio.whjc.account.export.iprovider.IQiInitYuDelegate;
import com.pellatia.wsutils.LogUtil;

@Route(path = "/account/user/initqiyu")
public class QiYuManager implements IQiInitYuDelegate {
    @Override
    public void initQiYu(Context applicationContext) {
        initQiYuCustom(applicationContext.getApplicationContext());
    }
    private void initQiYuCustom(Context context) {
        LogUtil.d("七鱼客服初始化");
    }

    @Override
    public void init(Context applicationContext) {

    }
}
