/*
 * Manages pay channel settings: listing the pay types, setting one as preferred, and turning
 * password-free payment on or off or reading its status. Each method fills a PayOpenReq, turning
 * the channel int into its decimal string, then sets the path and listener and posts through
 * HttpManager.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.PayOpenReq;
import com.syrelio.whjc.wallet.mvp.contract.WalletPayWayContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WalletPayWaysMode implements WalletPayWayContract.Model {

    /**
     * Sends a PayOpenReq with no channel set, so the path alone marks it as the list request.
     */
    @Override
    public void getPayTypeSelectList(Context context, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/select");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void setPayTypePrioritize(Context context, int payChannel, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/prioritize");
        req.setPayChannel(String.valueOf(payChannel));
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void closeNoPassword(Context context, int payChannl, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/close");
        req.setPayChannel(String.valueOf(payChannl));
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Unlike select, prioritize and close, no progress flag is set here or in statusNoPassword;
     * WalletCashierModel.openNoPassword posts to the same path with the flag on.
     */
    @Override
    public void openNoPassword(Context context, int payChannl, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/open");
        req.setPayChannel(String.valueOf(payChannl));
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);

    }

    /**
     * Same shape as the other channel calls, so the status is read for the channel passed in.
     */
    @Override
    public void statusNoPassword(Context context, int payChannl, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setUrl("/passenger/paytype/status");
        req.setPayChannel(String.valueOf(payChannl));
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);

    }
}
