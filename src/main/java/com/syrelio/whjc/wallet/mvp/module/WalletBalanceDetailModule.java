/*
 * Fetches account balance records, optionally from a given creation time, with the progress
 * indicator off.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.BlanceInfoReq;
import com.syrelio.whjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 账户详情
 */

public class WalletBalanceDetailModule implements WalletBalanceDetailContract.Model {
    @Override
    public void getBalanceInfo(Context context, String createTime,HttpOnNextListener listener) {
        BlanceInfoReq req = new BlanceInfoReq();
        // createTime is set only when it is non-empty, so a null or blank value leaves that field
        // at the bean's default.
        if(!TextUtils.isEmpty(createTime)) {
            req.setCreateTime(createTime);
        }
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/accountSerial/select");
        req.setShowProgress(false);
        HttpManager.getInstance().post(context,req);
    }
}
