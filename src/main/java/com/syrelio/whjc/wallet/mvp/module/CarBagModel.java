/*
 * Posts bank card requests for the card bag screen through the shared HttpManager: listing bound
 * cards, marking one as used, and unbinding one. Each method sets a path and the caller's listener
 * on a BindBankListBean before posting.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.mvp.contract.CarBagContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class CarBagModel implements CarBagContract.Model {
    @Override
    public void getBankList(Context context, HttpOnNextListener listener) {
        BindBankListBean req = new BindBankListBean();
        req.setUrl("/passenger/bank/list");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Reuses the caller's bean rather than building a new one, so any URL or listener it already
     * held is overwritten before the post.
     */
    @Override
    public void firstPay(Context context, BindBankListBean req, HttpOnNextListener listener) {
        if(req!=null) {
            req.setUrl("/passenger/bank/used");
            req.setHttpOnNextListener(listener);
        }
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void unbind(Context context, BindBankListBean req, HttpOnNextListener listener) {
        if(req!=null) {
            req.setUrl("/passenger/bank/unbind");
            req.setHttpOnNextListener(listener);
        }
        // Only unbind turns the progress indicator on; the other two leave the bean's setting as
        // it is.
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
