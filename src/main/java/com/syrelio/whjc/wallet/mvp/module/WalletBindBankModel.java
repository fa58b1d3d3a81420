/*
 * Binds a bank card by copying six fields from a BankBindInfo into a BankBindReq and posting it to
 * the bind path with the progress indicator on.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.BankBindReq;
import com.syrelio.whjc.wallet.bean.resp.BankBindInfo;
import com.syrelio.whjc.wallet.mvp.contract.WalletBindBankContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 绑定到银行卡 Model层
 */

public class WalletBindBankModel implements WalletBindBankContract.Model {
    @Override
    public void bindBank(Context context, BankBindInfo info, HttpOnNextListener listener) {
        BankBindReq req = new BankBindReq();
        // info must not be null, since every field is read from it; the values are copied as they
        // are, with no checks.
        req.setBankCard(info.getBankCard());
        req.setBankName(info.getBankName());
        req.setBankPhone(info.getBankPhone());
        req.setCardType(info.getCardType());
        req.setIdNumber(info.getIdNumber());
        req.setPayChannel(info.getPayChannel());
        req.setUrl("/passenger/bank/bind");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
