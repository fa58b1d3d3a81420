/*
 * Turns each cashier model call into a request bean, sets its server path and listener, and posts
 * it through the shared HttpManager singleton. Callers pass a listener that receives the response,
 * so no result is returned here. Requests that change payment state (pay, enabling password-free
 * payment, channel card lookup) set the progress flag, while the read-only desk list, status and
 * order detail requests do not.
 */
package com.pellatia.cashier.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.CashierPayReq;
import com.pellatia.cashier.bean.CashierReq;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.FindBindBankReq;
import com.pellatia.cashier.bean.OrderIdReq;
import com.pellatia.cashier.bean.PayOpenReq;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class CashierModel implements CashierContract.Model {

    @Override
    public void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean, HttpOnNextListener httpOnNextListener) {
        // Same request as the bank module's lookup: channel fields come from bean, so bean must
        // not be null.
        FindBindBankReq mFindBindBankReq = new FindBindBankReq();
        mFindBindBankReq.setAppId(bean.getAppId());
        mFindBindBankReq.setMchId(bean.getMchId());
        mFindBindBankReq.setPayChannel(bean.getPayChannel());
        // A card id of 0 leaves the field unset, so the server looks the card up by channel only.
        if (mBankCardId != 0)
            mFindBindBankReq.setBankCardId(mBankCardId);
        mFindBindBankReq.setUrl("/passenger/bank/findChannelBank");
        mFindBindBankReq.setShowProgress(true);
        mFindBindBankReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, mFindBindBankReq);
    }

    @Override
    public void getCashierDeskList(Context context, CashierInfo cashierInfo, HttpOnNextListener httpOnNextListener) {
        // Copies the order's city, id, amount, pay scene and platform from cashierInfo; a null
        // cashierInfo would throw here.
        CashierReq mCashierReq = new CashierReq();
        mCashierReq.setCityCode(cashierInfo.getCityCode());
        mCashierReq.setOrderId(cashierInfo.getOrderId());
        mCashierReq.setOrderMoney(cashierInfo.getOrderMoney());
        mCashierReq.setPaySceneType(cashierInfo.getPaySceneType());
        mCashierReq.setPlatform(cashierInfo.getPlatform());
        // The driver id is copied only when non-empty, so an empty string and null both leave the
        // request field unset.
        if (!TextUtils.isEmpty(cashierInfo.getDriverId())) {
            mCashierReq.setDriverId(cashierInfo.getDriverId());
        }
        // The scan pay version is copied unconditionally, whatever its value.
        mCashierReq.setScanPayVersion(cashierInfo.getScanPayVersion());
        mCashierReq.setUrl("/passenger/cashierDesk/getCashierDeskInfo");
        mCashierReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, mCashierReq);
    }

    @Override
    public void orderBalancePay(Context context, int orderBalance, HttpOnNextListener httpOnNextListener) {
        // The request carries only the pay path, the listener and the progress flag.
        CashierPayReq mCashierPayReq = new CashierPayReq();
        mCashierPayReq.setUrl("/carOrder/passenger/pay");
        mCashierPayReq.setHttpOnNextListener(httpOnNextListener);
        mCashierPayReq.setShowProgress(true);
        HttpManager.getInstance().post(context, mCashierPayReq);
    }

    @Override
    public void openNoPassword(Context context, int payMode, String orderId, int orderStatus, HttpOnNextListener httpOnNextListener) {
        PayOpenReq mPayOpenReq = new PayOpenReq();
        // The numeric pay mode is sent as its decimal string, for example 3 becomes "3".
        mPayOpenReq.setPayChannel(String.valueOf(payMode));
        // The order status argument is stored as the request's pay scene.
        mPayOpenReq.setPayScene(orderStatus);
        mPayOpenReq.setOrderId(orderId);
        mPayOpenReq.setUrl("/passenger/paytype/open");
        mPayOpenReq.setHttpOnNextListener(httpOnNextListener);
        mPayOpenReq.setShowProgress(true);
        HttpManager.getInstance().post(context, mPayOpenReq);

    }

    @Override
    public void statusNoPassword(Context context, int payMode, HttpOnNextListener httpOnNextListener) {
        // Reuses the open request type but sets only path and pay channel, with no order id, scene
        // or progress indicator.
        PayOpenReq mPayOpenReq = new PayOpenReq();
        mPayOpenReq.setUrl("/passenger/paytype/status");
        mPayOpenReq.setPayChannel(String.valueOf(payMode));
        mPayOpenReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, mPayOpenReq);
    }

    @Override
    public void getOrderDetails(Context context, String orderNo, HttpOnNextListener httpOnNextListener) {
        // The order number is sent in the order id field.
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderNo);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, orderIdReq);
    }
}
