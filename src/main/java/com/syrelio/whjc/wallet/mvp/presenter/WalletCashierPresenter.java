/*
 * Runs the wallet checkout screen. It asks the model for bound bank cards, channel-bank details
 * and the cashier desk's pay types, and builds payment requests that it sends through PayManage.
 * Each query hands the model a callback that parses the HttpResponse into a bean and reports it to
 * the view. Most of them pass null when the data is empty or the call fails. The three payment
 * entry points (thanks fee, recharge and order pay) each build a different EcarRequestApi
 * subclass, then hand it to pay(), so every payment result reaches the view through
 * orderBalancePayComplete or orderBalancePayFaile. payThanksFee and rechargePay rewrite the pay
 * type on the passed TravleOrderResp in place, so the caller's bean keeps the remapped code
 * afterward.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.CashierBean;
import com.syrelio.whjc.adapter.bean.req.GiftCardReq;
import com.syrelio.whjc.adapter.bean.req.OrderBalancePayReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.adapter.manager.PayManage;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.wallet.bean.req.BusPayReq;
import com.syrelio.whjc.wallet.bean.req.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.syrelio.whjc.wallet.bean.req.RechargeReq;
import com.syrelio.whjc.wallet.bean.req.ThanksFeeReq;
import com.syrelio.whjc.wallet.bean.resp.BalancePayResp;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeBean;
import com.syrelio.whjc.wallet.mvp.contract.WalletCashierContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class WalletCashierPresenter extends WalletCashierContract.Presenter {


    @Override
    public void getBankList(Context mContext) {
        mModel.getBankList(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or an empty data string counts as no cards and gives the view
                // null. A network failure gives the same null, so the view cannot tell the two
                // apart.
                if (response != null && !TextUtils.isEmpty(response.getData())) {
                    List<BindBankListBean> bindBankListBean = response.getDataListBean(BindBankListBean.class);
                    getView().getBankListComplete(bindBankListBean);
                } else {
                    getView().getBankListComplete(null);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                getView().getBankListComplete(null);
            }
        });
    }

    @Override
    public void findChannelBank(Context mContext, final long id, FindBindBankInfo info) {
        mModel.findChannelBank(mContext, id, info, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Any code other than 1 only shows the server message as a toast and the view gets
                // no callback. Transport failures go to findChannelBankCompleteFaile instead.
                if (response.getCode() != 1) {
                    ToastUtils.showToast(response.getMsg());
                    return;
                }
                BindBankListBean bindBankListBean = response.getDataBean(BindBankListBean.class);
                // The id passed in picks the view callback: 0 reports through
                // findChannelBankComplete, and any nonzero id reports through
                // checkChannelBankComplete.
                if (id == 0) {
                    getView().findChannelBankComplete(bindBankListBean);
                } else {
                    getView().checkChannelBankComplete(bindBankListBean);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                getView().findChannelBankCompleteFaile(resultCode, resultMsg);
            }
        });
    }

    @Override
    public void getCashierDeskList(Context mContext, CashierInfo info) {
        mModel.getCashierDeskList(mContext, info, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Same empty-or-failure rule as getBankList, but it parses a single PayTypeBean
                // instead of a list.
                if (response != null && !TextUtils.isEmpty(response.getData())) {
                    PayTypeBean bindBankListBean = response.getDataBean(PayTypeBean.class);
                    getView().getCashierDeskComplete(bindBankListBean);
                } else {
                    getView().getCashierDeskComplete(null);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMsg) {
                getView().getCashierDeskComplete(null);
            }
        });
    }


    /**
     * Pays a reward on an existing order to a fixed endpoint. The pay money is the order price,
     * and the remapped pay type is used both in the request and as the type passed to pay().
     */
    public void payThanksFee(Context mContext, CashierBean cashierBean, TravleOrderResp bean) {
        // Rewrites the bean's PayEnum value into a request code: BALANCE_PAY to 0, CLOUD_PAY to
        // 10, JD_PAY to 12, ALPAY_PAY to 1, WECHAT_PAY to 2. Any other value is left as it is. For
        // example, a bean holding JD_PAY's value ends up holding 12.
        if (bean.getPayType().intValue() == PayEnum.BALANCE_PAY.getValue()) {
            bean.setPayType(0);
        } else if (bean.getPayType().intValue() == PayEnum.CLOUD_PAY.getValue()) {
            bean.setPayType(10);
        } else if (bean.getPayType().intValue() == PayEnum.JD_PAY.getValue()) {
            bean.setPayType(12);
        } else if (bean.getPayType().intValue() == PayEnum.ALPAY_PAY.getValue()) {
            bean.setPayType(1);
        } else if (bean.getPayType().intValue() == PayEnum.WECHAT_PAY.getValue()) {
            bean.setPayType(2);
        }
        ThanksFeeReq thanksFeeReq = new ThanksFeeReq();
        thanksFeeReq.setAppId(bean.getAppId());
        // The area code comes from the current location info, while bus and plain order payments
        // take it from the geocoder search bean.
        thanksFeeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        thanksFeeReq.setMchId(bean.getPartnerNo());
        thanksFeeReq.setOrderId(bean.getOrderId());
        thanksFeeReq.setPartnerNo(bean.getPartnerNo());
        thanksFeeReq.setPayMoney(bean.getOrderPrice());
        thanksFeeReq.setPaySceneType(bean.getPaySceneType());
        thanksFeeReq.setPayType(bean.getPayType());
        thanksFeeReq.setUrl("/carOrder/passenger/orderRewardPay");
        thanksFeeReq.setShowProgress(true);
        pay(thanksFeeReq, bean.getPayType());
    }

    @Override
    public void rechargePay(Context mContext, CashierBean cashierBean, TravleOrderResp bean) {
        // Same remap as payThanksFee except that BALANCE_PAY is not in the chain, so a balance
        // type keeps its enum value.
        if (bean.getPayType().intValue() == PayEnum.CLOUD_PAY.getValue()) {
            bean.setPayType(10);
        } else if (bean.getPayType().intValue() == PayEnum.JD_PAY.getValue()) {
            bean.setPayType(12);
        } else if (bean.getPayType().intValue() == PayEnum.ALPAY_PAY.getValue()) {
            bean.setPayType(1);
        } else if (bean.getPayType().intValue() == PayEnum.WECHAT_PAY.getValue()) {
            bean.setPayType(2);
        }
        RechargeReq rechargeReq = new RechargeReq();
        rechargeReq.setPayType(bean.getPayType());
        rechargeReq.setPaySceneType(bean.getPaySceneType());
        // The recharge amount is the cashier bean's order money as a long, not the travel bean's
        // order price.
        rechargeReq.setRechargeMoney(cashierBean.getOrderMoney().longValue());
        rechargeReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        rechargeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        rechargeReq.setSim(DeviceManager.getInstance().getDeviceBaseInfo().getImsi());
        rechargeReq.setChannel(DeviceManager.getInstance().getChannel());
        rechargeReq.setAppId(bean.getAppId());
        rechargeReq.setPartnerNo(bean.getPartnerNo());
        rechargeReq.setMchId(bean.getPartnerNo());
        // A recommending driver is sent only when present and is always tagged with recommend type
        // 1. The activity id below is likewise sent only when non-empty.
        if (!TextUtils.isEmpty(cashierBean.getRecommendDriverId()))  {
            rechargeReq.setRecommendUserId(cashierBean.getRecommendDriverId());
            rechargeReq.setRecommendType(1);
        }
        if (!TextUtils.isEmpty(cashierBean.getActivityId())) rechargeReq.setActivityId(cashierBean.getActivityId());
        rechargeReq.setUrl("/passenger/wallet/recharge/payV2");
        rechargeReq.setShowProgress(true);
        pay(rechargeReq, bean.getPayType());
    }

    @Override
    public void orderBalancePay(Context mContext, CashierBean cashierBean, TravleOrderResp bean) {
        // Unlike the other two entry points, this one does not remap the pay type on the bean. The
        // raw value goes to pay() for every scene.
        int payType = bean.getPayType();
        int paySceneType = bean.getPaySceneType();
        String url = "/carOrder/passenger/pay";
        // Pick the endpoint by pay scene: 1 recharge, 2 gift card, 8 bus, 12 QR code
        switch (paySceneType) {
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
        }
        // Prepay overrides the scene URL for every scene except bus. For example, scene 12 with
        // prePay true goes to prePay, while scene 8 with prePay true stays on buscarPay.
        if (bean.isPrePay() && bean.getPaySceneType() != 8) {
            url = "/carOrder/passenger/prePay";
        }
        EcarRequestApi requestApi;
        if (bean.getPaySceneType() == 8) {
            BusPayReq payReq = new BusPayReq();
            payReq.setPayType(payType);
            // The order id falls back to the passenger order id when the bean's order id is empty.
            payReq.setOrderId(TextUtils.isEmpty(bean.getOrderId()) ? bean.getPassengerOrderId() : bean.getOrderId());
            payReq.setDriverOrderId(bean.getDriverOrderId());
            payReq.setAppId(bean.getAppId());
            payReq.setPartnerNo(bean.getPartnerNo());
            payReq.setMchId(bean.getPartnerNo());
            payReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            payReq.setPaySceneType(bean.getPaySceneType());
            payReq.setPayPlatform(1);
            requestApi = payReq;
        } else if (bean.getPaySceneType() == 2) {
            GiftCardReq giftCardReq = new GiftCardReq();
            // Only the gift card request carries a remapped type, through getGiftCarPayType. pay()
            // still receives the unmapped payType.
            giftCardReq.setPayType(getGiftCarPayType(payType));
            // The gift card id is turned into a string by concatenation, and the real pay money is
            // built the same way from the recharge money.
            giftCardReq.setGiftCardId(cashierBean.getGiftCardId() + "");
            giftCardReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            giftCardReq.setActivityId(cashierBean.getActivityId());
            giftCardReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            giftCardReq.setRealPayMoney("" + cashierBean.getRechargeMoney());
            giftCardReq.setAppId(bean.getAppId());
            giftCardReq.setPartnerNo(bean.getPartnerNo());
            giftCardReq.setMchId(bean.getPartnerNo());
            giftCardReq.setPaySceneType(bean.getPaySceneType());
            // For gift cards the recommender comes from the cashier bean's driver id, not the
            // recommend-driver id that rechargePay uses.
            if (!TextUtils.isEmpty(cashierBean.getDriverId())) {
                giftCardReq.setRecommendUserId(cashierBean.getDriverId());
                giftCardReq.setRecommendType(1);
            }
            requestApi = giftCardReq;
        } else {
            // Every scene other than 8 and 2, including recharge and QR code, is sent as an
            // OrderBalancePayReq to the URL chosen above.
            OrderBalancePayReq balancePayReq = new OrderBalancePayReq();
            balancePayReq.setOrderId(bean.getOrderId());
            balancePayReq.setPayType(payType);
            balancePayReq.setPaySceneType(bean.getPaySceneType());
            balancePayReq.setAppId(bean.getAppId());
            balancePayReq.setPartnerNo(bean.getPartnerNo());
            balancePayReq.setMchId(bean.getPartnerNo());
            balancePayReq.setPrePay(bean.isPrePay());
            balancePayReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            // A zero order type and a zero order price count as absent and are left unset on the
            // request.
            if (bean.getOrderType() != 0) balancePayReq.setOrderType(bean.getOrderType());
            if (bean.isPrePay()) {
                // The prepay price is narrowed to int by the cast and is set only for prepay
                // orders.
                balancePayReq.setPrepayPrice((int) bean.getPrePayPrice());
            }
            if (!TextUtils.isEmpty(bean.getDriverId())) {
                balancePayReq.setDriverId(bean.getDriverId());
            }
            if (bean.getOrderPrice() != 0) {
                balancePayReq.setOrderPrice(bean.getOrderPrice());
            }
            if (!TextUtils.isEmpty(bean.getBankCardId())) {
                // A bank card id is forwarded only with the cloud blend-code pay type. Other types
                // drop it even when it is present.
                if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()) balancePayReq.setBankCardId(bean.getBankCardId());
            }
            requestApi = balancePayReq;
        }
        // The URL and progress flag go on through the shared EcarRequestApi type, because each
        // branch builds a different request class.
        requestApi.setUrl(url);
        requestApi.setShowProgress(true);
        pay(requestApi, payType);
    }


    /**
     * Uses the same code table as rechargePay's chain, but returns 0 for any other type,
     * BALANCE_PAY included, and leaves the bean untouched. For example, WECHAT_PAY's value gives
     * 2.
     */
    private int getGiftCarPayType(int payType) {
        if (payType == PayEnum.CLOUD_PAY.getValue()) {
            return 10;
        } else if (payType == PayEnum.JD_PAY.getValue()) {
            return 12;
        } else if (payType == PayEnum.ALPAY_PAY.getValue()) {
            return 1;
        } else if (payType == PayEnum.WECHAT_PAY.getValue()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * The common sink for all three payment paths. It hands the request and pay type to the
     * PayManage singleton along with the presenter's context.
     */
    public void pay(final EcarRequestApi requestEntity, final int payType) {
        PayManage.getInstance().pay(mContext, requestEntity, payType, new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // Success still parses a BalancePayResp and passes it to the view even when the
                // response is not a success. The toast of the server message then follows.
                BalancePayResp balancePayResp = response.getDataBean(BalancePayResp.class);
                getView().orderBalancePayComplete(balancePayResp);
                if (!response.isSuccess()) ToastUtils.showToast(response.getMsg());
            }

            @Override
            public void onFailed(int resultCode, String resultMsg) {
                getView().orderBalancePayFaile(resultCode, resultMsg);
            }
        });
    }

    @Override
    public void openNoPassword(Context mContext, int bankCardId) {
        mModel.openNoPassword(mContext, bankCardId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // This version forwards the parsed bean for any response code, as long as the
                // response and the view are non-null.
                if (response != null && getView() != null) {
                    PayOpenNoPasswordBean openNoPasswordBean = response.getDataBean(PayOpenNoPasswordBean.class);
                    getView().openNoPasswordComplete(openNoPasswordBean);
                }
            }

            // A failed request is ignored here, and the view receives no callback.
            @Override
            public void onFailure(int resultCode, String resultMsg) {

            }
        });
    }


}
