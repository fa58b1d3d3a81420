/*
 * Builds the cashier desk requests: listing bank cards, finding the card bound for a pay channel,
 * loading the cashier desk for an order, paying an order, and opening password-free payment. Each
 * method copies values into a request, sets a path and the listener, and posts through
 * HttpManager. orderBalancePay picks its path from the pay scene type and the prepay flag and
 * sends several fields only when they hold a value.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.req.OrderBalancePayReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.wallet.bean.req.CashierInfo;
import com.syrelio.whjc.wallet.bean.req.CashierReq;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.syrelio.whjc.wallet.bean.req.FindBindBankReq;
import com.syrelio.whjc.wallet.bean.req.PayOpenReq;
import com.syrelio.whjc.wallet.mvp.contract.WalletCashierContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 收银台model层
 */

public class WalletCashierModel implements WalletCashierContract.Model {
    @Override
    public void getBankList(Context context, HttpOnNextListener listener) {
        CashierReq req = new CashierReq();
        req.setUrl("/passenger/bank/list");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    /**
     * appId, mchId and payChannel are read from info, so info must not be null; a bankCardId of 0
     * is treated as absent and not sent.
     */
    @Override
    public void findChannelBank(Context context,long bankCardId, FindBindBankInfo info, HttpOnNextListener listener) {
        FindBindBankReq req = new FindBindBankReq();
        req.setAppId(info.getAppId());
        req.setMchId(info.getMchId());
        req.setPayChannel(info.getPayChannel());
        if(bankCardId != 0) {
            req.setBankCardId(bankCardId);
        }
        req.setUrl("/passenger/bank/findChannelBank");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Copies six fields from CashierInfo unchanged and, unlike findChannelBank and
     * orderBalancePay, sets no progress flag.
     */
    @Override
    public void getCashierDeskList(Context context, CashierInfo info, HttpOnNextListener listener) {
        CashierReq req = new CashierReq();
        req.setCityCode(info.getCityCode());
        req.setOrderId(info.getOrderId());
        req.setOrderMoney(info.getOrderMoney());
        req.setPaySceneType(info.getPaySceneType());
        req.setPlatform(info.getPlatform());
        req.setScanPayVersion(info.getScanPayVersion());
        req.setUrl("/passenger/cashierDesk/getCashierDeskInfo");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void orderBalancePay(Context context, int payType, TravleOrderResp info, HttpOnNextListener listener) {
        // Path for any scene type the switch does not name, such as 0 or 3.
        String url = "/carOrder/passenger/pay";
        switch (info.getPaySceneType()) {
            case 1:
                url = "/passenger/wallet/recharge/payV2";
                break;
            case 2:
                url = "/activity/gift/card/payGiftCardV2";
                break;
            case 8:
                url = "/carOrder/passenger/buscarPay";
                break;
            case 12:
                url = "/carOrder/passenger/qrCodeReceipt";
                break;

            default:
                break;
        }
        // Checked after the switch so prepay wins over every scene type: with scene type 8 and
        // isPrePay true, the path is prePay, not buscarPay.
        if (info.isPrePay()) {
            url = "/carOrder/passenger/prePay";
        }

        OrderBalancePayReq req = new OrderBalancePayReq();
        req.setOrderId(info.getOrderId());
        req.setPayType(payType);
        req.setPaySceneType(info.getPaySceneType());
        req.setAppId(info.getAppId());
        req.setPartnerNo(info.getPartnerNo());
        req.setMchId(info.getPartnerNo());
        req.setPrePay(info.isPrePay());
        // Area code is read from DeviceManager's stored location at call time, not from info.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        // orderType and orderPrice are sent only when non-zero and driverId only when non-empty,
        // so zero or blank values leave those fields unset.
        if (info.getOrderType() != 0){
            req.setOrderType(info.getOrderType());
        }
        // The prepay price is set only for prepay orders, narrowed with an int cast.
        if (info.isPrePay()){
            req.setPrepayPrice((int) info.getPrePayPrice());
        }
        if (!TextUtils.isEmpty(info.getDriverId())) {
            req.setDriverId(info.getDriverId());
        }
        if (info.getOrderPrice() != 0){
            req.setOrderPrice(info.getOrderPrice());
        }

        // A bank card id is sent only when it is non-empty and payType equals the cloud blend code
        // pay value; for any other pay type it is dropped.
        if (!TextUtils.isEmpty(info.getBankCardId())) {
            if ( payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) {
                req.setBankCardId(info.getBankCardId());
            }

        }

        req.setUrl(url);

        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void openNoPassword(Context context, int payChannl, HttpOnNextListener listener) {
        PayOpenReq req = new PayOpenReq();
        req.setPayChannel(String.valueOf(payChannl));
        req.setUrl("/passenger/paytype/open");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
