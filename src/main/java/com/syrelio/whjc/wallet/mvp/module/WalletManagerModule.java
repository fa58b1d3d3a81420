/*
 * Fetches the wallet balance for an area, with the progress indicator off.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.WalletInfoReq;
import com.syrelio.whjc.wallet.mvp.contract.WalletManagerContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WalletManagerModule implements WalletManagerContract.Model {

    @Override
    public void reqAccountMsg(Context context, String areaCode, HttpOnNextListener listener) {
        WalletInfoReq req = new WalletInfoReq();
        // TextUtils.isEmpty covers both null and "", so either becomes "0"; a code such as
        // "110100" is sent unchanged.
        req.setAreaCode(TextUtils.isEmpty(areaCode) ? "0" : areaCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/wallet/balance");
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

}
