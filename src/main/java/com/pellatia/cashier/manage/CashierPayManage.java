/*
 * Shared singleton that sets up WeChat payment and turns a server payment response into a
 * payment-app launch. pay attaches a response listener to the RequestApi and posts it through
 * HttpManager; on a response, startPay parses a BalancePayResp, reports to the OnPayListener and,
 * by payType, hands payResult to PayUtil.weChatPay, aliPay, jdPay or upPay. A launch that returns
 * false from weChatPay, aliPay or upPay posts a CANCLE_ERROR message on the PAY_CASHIER_KAY
 * LiveEventBus channel. initPay supplies the WeChat app id list and initialises the WeChat SDK.
 */
package com.pellatia.cashier.manage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.pay.PayBean;
import com.pellatia.pay.PayUtil;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CashierPayManage {
    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static CashierPayManage payManage;

    public static CashierPayManage getInstance() {
        // The class lock covers the null check, so concurrent first calls still create a single
        // instance; every later call also takes the lock.
        synchronized (CashierPayManage.class) {
            if (payManage == null) {
                payManage = new CashierPayManage();
            }
        }
        return payManage;
    }

    public void initPay(Context mContext) {
        List<String> appIdList = new ArrayList<>();
        appIdList.add("WECHAT_APP_ID_1");
        appIdList.add("WECHAT_APP_ID_2");
        appIdList.add("WECHAT_APP_ID_3");
        WXAPIUtil.getInstance().setWxAPPIDList(appIdList);
        WXAPIUtil.getInstance().initWeChatPay(mContext);
        // The receiver reruns initWeChatPay with the same context whenever the refresh broadcast
        // arrives; each initPay call registers one more receiver.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WXAPIUtil.getInstance().initWeChatPay(mContext);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void pay(Context mContext, RequestApi requestApi, int payType, OnPayListener onPayListener) {
        // The listener is set before post so the response reaches startPay, with payType and
        // onPayListener captured for that later call.
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                LogUtil.d("哈哈哈：(" + httpResponse + ")" + httpResponse.toString());
                startPay(mContext, httpResponse, payType, onPayListener);
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.d("哈哈哈：(" + code + ")" + message);
                // Request failures go straight to onFailed and never reach startPay.
                onPayListener.onFailed(code, message);
            }
        });

        HttpManager.getInstance().post(mContext, requestApi);
    }

    /**
     * 根据支付类型调起对应的第三方支付
     */
    public void startPay(Context context, HttpResponse httpResponse, int payType, OnPayListener onPayListener) {
        BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
        // A failed response or missing data is reported through onFailed with its code and msg.
        if (httpResponse.isSuccess() && balancePayResp != null) {
            // onSuccess fires before any payment app is launched, even when payResult is empty, so
            // it reports the server response rather than the payment outcome.
            onPayListener.onSuccess(httpResponse);
            // With an empty payResult, or a payType matching no branch below, nothing is launched.
            if (!TextUtils.isEmpty(balancePayResp.getPayResult())) {
                LogUtil.d("balancePayResp.getPayResult():" + balancePayResp.getPayResult());
                // Each branch also accepts a bare number next to the PayEnum values; for example,
                // payType 2 takes this branch and passes the raw payResult to weChatPay.
                if (payType == PayEnum.WECHAT_PAY.getValue() || payType == PayEnum.WECHAT_BLEND_PAY.getValue()
                        || payType == 2) {//调起微信支付
                    boolean isPayOk = PayUtil.weChatPay(context, balancePayResp.getPayResult());
                    if (!isPayOk) {
                        LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                    }
                } else if (payType == PayEnum.ALPAY_PAY.getValue() || payType == PayEnum.ALPAY_BLEND_PAY.getValue()
                        || payType == 1) {//调起支付宝支付
                    // The Alipay string is first converted by PayBean.getAliPayString rather than
                    // passed raw.
                    boolean isPayOk = PayUtil.aliPay(context, new PayBean().getAliPayString(balancePayResp.getPayResult()));
                    if (!isPayOk) {
                        LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                    }
                } else if (payType == PayEnum.JD_PAY.getValue() || payType == PayEnum.JD_BLEND_PAY.getValue()
                        || payType == 12) {//调起京东支付
                    // context is cast to Activity here, so this branch needs an Activity; jdPay's
                    // result is not checked, so no CANCLE_ERROR is posted for it.
                    PayUtil.jdPay((Activity) context, new PayBean().getJDPayBean(balancePayResp.getPayResult()));
                } else if (payType == PayEnum.CLOUD_PAY.getValue() || payType == PayEnum.CLOUD_BLEND_PAY.getValue()
                        || payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue()
                        || payType == 10) {//调起银联云闪付支付
                    String payResult = new PayBean().getUpPayString(balancePayResp.getPayResult());
                    //云闪付参数为空时不调起支付
                    if (payType == PayEnum.CLOUD_BLEND_CODE_PAY.getValue() && (TextUtils.isEmpty(payResult) || TextUtils.equals(payResult, "null"))) {
                        // the listener has had onSuccess above
                    } else {
                        boolean isPayOk = PayUtil.upPay(context, payResult);
                        if (!isPayOk) {
                            LiveEventBus.get("PAY_CASHIER_KAY").post(new EventBusMsg("CANCLE_ERROR"));
                        }
                    }
                }
            }

        } else {
            LogUtil.d("balancePayResp.getPayResult() is:" + null);
            // Code and msg come from the response even when it reported success but its data did
            // not parse into a BalancePayResp.
            onPayListener.onFailed(httpResponse.getCode(), httpResponse.getMsg());
        }


    }

    /**
     * The callback that pay and startPay report to: once on success, or with the response's or
     * request's code and message on failure.
     */
    public interface OnPayListener {
        void onSuccess(HttpResponse response);

        void onFailed(int code, String message);
    }

    public interface OnPayCallBack {
        void onSuccess(HttpResponse response);

        void onFailed(int code, String message);
    }

}
