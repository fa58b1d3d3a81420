/*
 * Asks the server to unregister the current passenger by posting an empty PersionInfoReq to the
 * unregister path with the progress flag on. The result is delivered only to the caller's
 * listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.PersionInfoReq;
import com.syrelio.whjc.account.mvp.contract.AccountUnBindContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountUnBindModule implements AccountUnBindContract.Model {

    @Override
    public void unBindPhone(Context context, HttpOnNextListener httpOnNextListener) {
        PersionInfoReq persionInfoReq = new PersionInfoReq();
        persionInfoReq.setHttpOnNextListener(httpOnNextListener);
        persionInfoReq.setShowProgress(true);
        persionInfoReq.setUrl("/passenger/unregister");
        HttpManager.getInstance().post(context, persionInfoReq);
    }
}
