/*
 * Sets up WeChat payment, runs the server side of a payment, and hands the returned pay data to
 * the matching third-party SDK. initPay registers the WeChat app ids, initializes WeChat pay on
 * the application Context, and initializes it again whenever the WeChat refresh broadcast arrives.
 * pay attaches a response listener to the caller's request and posts it. A successful response
 * with BalancePayResp data reports onSuccess, then payResult is sent by payType to the WeChat,
 * Alipay, JD or cloud-pay launcher. A launch that returns false posts CANCLE_ERROR on the
 * PAY_CASHIER_KAY bus.
 */
package com.syrelio.whjc.adapter.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.adapter.bean.BalancePayResp;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayUtil;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付初始化及支付流程，含微信支付广播初始化
 */
public class PayManage {

    private static PayManage payManage;

    /**
     * The whole check-and-create runs under the class lock, so every call takes the lock.
     */
    public static PayManage getInstance() {
        synchronized (PayManage.class) {
            if (null == payManage) {
                payManage = new PayManage();
            }
        }
        return payManage;
    }

    /**
     * Each call registers another broadcast receiver, so after repeated calls one refresh
     * broadcast runs initWeChatPay once per registered receiver.
     */
    public void initPay() {
        List<String> wxAppList = new ArrayList<>();
        wxAppList.add("YOUR_WECHAT_APP_ID_1");
        wxAppList.add("YOUR_WECHAT_APP_ID_2");
        wxAppList.add("YOUR_WECHAT_APP_ID_3");
        WXAPIUtil.getInstance().setWxAPPIDList(wxAppList);
        WXAPIUtil.getInstance().initWeChatPay(WHJCApplication.mContext);
        // On the WeChat refresh broadcast, initWeChatPay runs again with the application Context.
        WHJCApplication.mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                WXAPIUtil.getInstance().initWeChatPay(WHJCApplication.mContext);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /*
     支付流程
     * */
    public void pay(Context mContext, EcarRequestApi ecarRequestApi, int payType, OnPayListener onPayListener) {
        // Results reach the caller only through onPayListener and the event bus; for JD payments
        // mContext must be an Activity, since that branch casts it.
        ecarRequestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Expects a non-null response, because response.toString() is called before any
                // check.
                LogUtil.d("哈哈哈：(" + response + ")" + response.toString());
                BalancePayResp balancePayResp = response.getDataBean(BalancePayResp.class);
                // onSuccess fires as soon as the server call succeeds with data, before any SDK is
                // launched, so it does not mean the third-party payment finished.
                if (response.isSuccess() && balancePayResp != null) {
                    onPayListener.onSuccess(response);
                } else {
                    LogUtil.d("balancePayResp.getPayResult() is:" + null);
                    // This failure path returns, so dispatch by payType only runs when
                    // balancePayResp is non-null.
                    onPayListener.onFailed(response.getCode(), response.getMsg());
                    return;
                }
                //一些错误判断
                if (!TextUtils.isEmpty(balancePayResp.getPayResult())) {
                    //接口成功
                    PayBean payBean = new PayBean();
                    // Reached only with a non-empty payResult. payType may match a PayEnum value
                    // or the raw code beside it, so 2 also selects WeChat, and an unmatched type
                    // launches nothing.
                    LogUtil.d("balancePayResp.getPayResult():" + balancePayResp.getPayResult());
                    //是否走第三方支付
                    if (payType == PayEnum.WECHAT_PAY.getValue() || payType == PayEnum.WECHAT_BLEND_PAY.getValue() || payType == 2) {
                        //走微信支付
                        if (!PayUtil.weChatPay(mContext, balancePayResp.getPayResult())) {
                            // A failed WeChat launch is not reported to onPayListener; it is only
                            // posted as CANCLE_ERROR on the bus.
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    } else if (payType == PayEnum.ALPAY_PAY.getValue() || payType == PayEnum.ALPAY_BLEND_PAY.getValue() || payType == 1) {
                        //走支付宝支付
                        if (!PayUtil.aliPay(mContext, payBean.getAliPayString(balancePayResp.getPayResult()))) {
                            // Alipay receives payResult after it passes through
                            // PayBean.getAliPayString; a false launch posts CANCLE_ERROR here too.
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    } else if (payType == PayEnum.JD_PAY.getValue() || payType == PayEnum.JD_BLEND_PAY.getValue() || payType == 12) {
                        //京东支付
                        PayUtil.jdPay((Activity) (mContext), payBean.getJDPayBean(balancePayResp.getPayResult()));
                    } else if (payType == PayEnum.CLOUD_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() || payType == 10) {
                        //云闪付支付
                        String mDealerID = payBean.getUpPayString(balancePayResp.getPayResult());
                        // For the code-pay variant, an empty or literal "null" dealer id means
                        // nothing is launched; the listener has had onSuccess above.
                        if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()
                                && (TextUtils.isEmpty(mDealerID) || TextUtils.equals(mDealerID, "null"))) {
                            return;
                        }
                        // For the other cloud types the dealer id is passed on even when empty; a
                        // false launch posts CANCLE_ERROR.
                        if (!PayUtil.upPay(mContext, mDealerID)) {
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                LogUtil.d("哈哈哈：(" + code + ")" + errorMessage);
                // Request failures go straight to onFailed with the code and message from the HTTP
                // layer.
                onPayListener.onFailed(code, errorMessage);
            }
        });
        // Posted with the caller's Context; every listener call happens inside the callbacks set
        // above.
        HttpManager.getInstance().post(mContext, ecarRequestApi);
    }

    /**
     * onSuccess means the server accepted the payment request; onFailed covers both error
     * responses and request failures.
     */
    public interface OnPayListener {
        void onSuccess(HttpResponse response);

        void onFailed(int code, String errorMessage);
    }
}
