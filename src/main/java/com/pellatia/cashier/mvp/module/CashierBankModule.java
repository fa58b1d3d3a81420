/*
 * Builds and posts the two bank requests of the bank contract through the shared HttpManager, and
 * leaves response handling to the listener passed in. The bank list request carries only its path,
 * while the channel lookup copies app id, merchant id and pay channel from the caller's
 * FindBindBankInfo.
 */
package com.pellatia.cashier.mvp.module;

import android.content.Context;

import com.pellatia.cashier.bean.CashierReq;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.FindBindBankReq;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class CashierBankModule implements CashierBankContract.Model {


    @Override
    public void getBankList(Context context,HttpOnNextListener httpOnNextListener) {
        // The list request sends no parameters besides its path and sets no progress flag.
        CashierReq mCashierReq = new CashierReq();
        mCashierReq.setUrl("/passenger/bank/list");
        mCashierReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, mCashierReq);
    }

    @Override
    public void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean, HttpOnNextListener httpOnNextListener) {
        FindBindBankReq mFindBindBankReq = new FindBindBankReq();
        mFindBindBankReq.setAppId(bean.getAppId());
        mFindBindBankReq.setMchId(bean.getMchId());
        mFindBindBankReq.setPayChannel(bean.getPayChannel());
        // Zero acts as "no card chosen", so the card id field is left unset and the lookup is made
        // by channel alone.
        if (mBankCardId != 0)
            mFindBindBankReq.setBankCardId(mBankCardId);
        mFindBindBankReq.setUrl("/passenger/bank/findChannelBank");
        // Only the channel lookup asks for a progress indicator while it runs.
        mFindBindBankReq.setShowProgress(true);
        mFindBindBankReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, mFindBindBankReq);
    }
}
