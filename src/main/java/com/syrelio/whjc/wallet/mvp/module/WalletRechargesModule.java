/*
 * Builds the wallet recharge requests and posts them through the shared HttpManager. Each caller's
 * listener is attached directly to its request, so the response goes back to the caller and
 * nothing is parsed here. The reward lookup reads the passenger id and area code from
 * DeviceManager, while cancelling and the balance call take their ids from the caller. The order
 * query takes its order id from an earlier PayResultResp, so it runs after a payment result
 * exists.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.wallet.bean.req.RechargeOrderReq;
import com.syrelio.whjc.wallet.bean.req.RewardMoneyReq;
import com.syrelio.whjc.wallet.bean.req.WalletInfoReq;
import com.syrelio.whjc.wallet.bean.resp.PayResultResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletRechargesContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class WalletRechargesModule implements WalletRechargesContract.Model {

    @Override
    public void findRewardMoney(Context context, String rechargeMoney, HttpOnNextListener onNextListener) {
        // Posts with null instead of the given context and turns off both progress and toast, so
        // this request raises no dialog or message of its own and only the listener sees the
        // result.
        RewardMoneyReq req = new RewardMoneyReq();
        req.setRechargeMoney(rechargeMoney);
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        // The area code is read through a chain of getters on the cached map info, so the location
        // must already be known when this is called or the chain fails before anything is posted.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/wallet/recharge/findRewardMoney");
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(false);
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void cancelActivity(Context context, String pageNumber, String passengerId, HttpOnNextListener onNextListener) {
        //将订单取消
        RechargeOrderReq orderReq = new RechargeOrderReq();
        // The pageNumber argument is stored as the activity id, and the passenger id comes from
        // the caller rather than DeviceManager; progress and toast flags keep the request's
        // defaults.
        orderReq.setPassengerId(passengerId);
        orderReq.setActivityId(pageNumber);
        orderReq.setHttpOnNextListener(onNextListener);
        orderReq.setUrl("/passenger/wallet/recharge/cancelPay");
        HttpManager.getInstance().post(context, orderReq);
    }

    @Override
    public void reqAccountMsg(Context context, String areaCode, HttpOnNextListener onNextListener) {
        WalletInfoReq req = new WalletInfoReq();
        req.setAreaCode(areaCode);
        req.setUrl("/passenger/wallet/balance");
        req.setHttpOnNextListener(onNextListener);
        // Shows a progress indicator tied to the given context while the balance is fetched.
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void intervalOrder(Context context, PayResultResp resp, HttpOnNextListener onNextListener) {
        {
            //查询充值订单
            RechargeOrderReq orderReq = new RechargeOrderReq();
            // resp must not be null; its order id selects the recharge order to look up, and the
            // passenger id is read from DeviceManager at call time.
            orderReq.setOrderId(resp.getOrderId());
            orderReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            orderReq.setHttpOnNextListener(onNextListener);
            orderReq.setUrl("/passenger/wallet/recharge/query");
            HttpManager.getInstance().post(context, orderReq);
        }
    }
}
