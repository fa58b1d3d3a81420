/*
 * Drives the cashier desk screen: it forwards desk, password-free, channel card and order detail
 * requests to the model and parses each response for the view. Payment takes a different path,
 * adjusting the CashierBean's pay type by pay scene and then handing it to the CashierPayManage
 * singleton together with the caller's original pay mode. Several callbacks reach the view through
 * getView() without a null check, so the view should stay attached until those responses arrive;
 * the password-free callbacks check for a missing view.
 */
package com.pellatia.cashier.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.manage.CashierPayManage;
import com.pellatia.cashier.mvp.contract.CashierContract;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class CashierPresenter extends CashierContract.Presenter {


    @Override
    public void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean) {
        mModel.findChannelBank(context, mBankCardId, bean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                // A response that reports an error only shows a toast; findChannelBankComplete
                // runs just for successful responses.
                if (!result.isSuccess()) {
                    ToastUtils.showToast(result.getMsg());
                    return;
                }
                BindBankListBean dataBean = result.getDataBean(BindBankListBean.class);
                getView().findChannelBankComplete(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().findChannelBankCompleteFaile(code, msg);
            }
        });
    }

    @Override
    public void getCashierDeskList(Context context, CashierInfo cashierInfo) {
        mModel.getCashierDeskList(context, cashierInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Missing or empty data and request failure both give the view a null PayTypeBean.
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    PayTypeBean mPayTypeBean = httpResponse.getDataBean(PayTypeBean.class);
                    getView().getCashierDeskComplete(mPayTypeBean);
                } else {
                    getView().getCashierDeskComplete(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getCashierDeskComplete(null);
            }
        });
    }

    @Override
    public void orderBalancePay(Context context, CashierBean cashierBean) {
        // payMode keeps the caller's pay type before any rewrite below, and that value is what
        // pay() receives, while the bean may carry a changed type.
        int payMode = cashierBean.getPayType();
        // Scenes 1 and 2 always use the mapped type; for example, a pay type equal to the
        // CLOUD_PAY value becomes 10 on the bean, while pay() still gets the CLOUD_PAY value.
        if (cashierBean.getPaySceneType() == 2 || cashierBean.getPaySceneType() == 1) {
            cashierBean.setPayType(getGiftCarPayType(payMode));
        } else if (cashierBean.getPaySceneType() == 16) {
            if (payMode == PayEnum.BALANCE_PAY.getValue()) {
                cashierBean.setPayType(0);
            } else {
                cashierBean.setPayType(getGiftCarPayType(payMode));
            }
        } else if (!TextUtils.isEmpty(cashierBean.getBankCardId())) {
            if (payMode == PayEnum.CLOUD_BLEND_CODE_PAY.getValue())
                cashierBean.setBankCardId(cashierBean.getBankCardId());

        }

        // A non-empty request url replaces the bean's url; otherwise the bean keeps the url it
        // already had.
        if (!TextUtils.isEmpty(cashierBean.getRequestUrl()))
            cashierBean.setUrl(cashierBean.getRequestUrl());
        cashierBean.setShowProgress(true);
        pay(cashierBean, payMode);
    }

    /**
     * 礼车支付类型
     */
    private int getGiftCarPayType(int payMode) {
        // Modes other than the four listed fall through and map to 0.
        int payType = 0;
        if (payMode == PayEnum.CLOUD_PAY.getValue()) {
            payType = 10;
        } else if (payMode == PayEnum.JD_PAY.getValue()) {
            payType = 12;
        } else if (payMode == PayEnum.ALPAY_PAY.getValue()) {
            payType = 1;
        } else if (payMode == PayEnum.WECHAT_PAY.getValue()) {
            payType = 2;
        }
        return payType;
    }

    /**
     * Uses the presenter's mContext rather than a context argument, so the presenter must already
     * hold a context when payment starts.
     */
    public void pay(RequestApi mCashierReq, int payMode) {
        CashierPayManage.getInstance().pay(mContext, mCashierReq, payMode, new CashierPayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                //失败的响应也回调给界面，并提示错误信息
                BalancePayResp mBalancePayResp = httpResponse.getDataBean(BalancePayResp.class);
                getView().orderBalancePayComplete(mBalancePayResp);
                if (!httpResponse.isSuccess()) {
                    ToastUtils.showToast(httpResponse.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only failures of the request itself reach orderBalancePayFaile.
                getView().orderBalancePayFaile(code,msg);
            }
        });
    }

    @Override
    public void openNoPassword(Context context, int payMode, String orderId, int orderStatus) {
        mModel.openNoPassword(context, payMode, orderId, orderStatus, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response or a detached view is skipped without notice, and failures are
                // ignored in the same way.
                if (httpResponse != null && getView() != null) {
                    PayOpenNoPasswordBean mPayOpenNoPasswordBean = httpResponse.getDataBean(PayOpenNoPasswordBean.class);
                    getView().openNoPasswordComplete(mPayOpenNoPasswordBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void statusNoPassword(Context context, int payMode) {
        mModel.statusNoPassword(context, payMode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only responses whose code is 1 reach the view; any other code, or a request
                // failure, leaves the view without a callback.
                if (httpResponse != null && getView() != null && httpResponse.getCode() == 1) {
                    PayOpenNoPasswordBean mPayOpenNoPasswordBean = httpResponse.getDataBean(PayOpenNoPasswordBean.class);
                    getView().statusNoPasswordComplete(mPayOpenNoPasswordBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void getOrderDetails(Context context,String orderNo) {
        mModel.getOrderDetails(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A missing order bean only shows a toast and never calls the view, so the view
                // hears nothing in that case.
                TravelOrderBean mOrderBean = httpResponse.getDataBean(TravelOrderBean.class);
                if (mOrderBean == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                } else {
                    getView().orderDetailsComplete(mOrderBean, httpResponse.getCode(), httpResponse.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures reach the view as a null bean together with the error code and message.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

}
