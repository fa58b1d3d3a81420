/*
 * Declares the view, model and presenter roles for the cashier desk: loading the pay types for an
 * order, paying, enabling or checking password-free payment, looking up the channel-bound card and
 * fetching order details. Each presenter request goes to the model with a listener, and the
 * outcome comes back through one of the view callbacks. Payment is the exception: the presenter
 * takes a whole CashierBean and, in the shown presenter, sends it through the pay manager instead
 * of the model's orderBalancePay.
 */
package com.pellatia.cashier.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface CashierContract {

    interface View extends BaseView {
        void findChannelBankComplete(BindBankListBean bean);

        void findChannelBankCompleteFaile(int code, String msg);

        /**
         * Receives null when the response is empty or the request fails, so the view must handle a
         * missing pay type bean.
         */
        void getCashierDeskComplete(PayTypeBean mPayTypeBean);

        void orderBalancePayComplete(BalancePayResp bean);

        /**
         * Called only for failed pay requests; responses that report an error still arrive through
         * orderBalancePayComplete.
         */
        void orderBalancePayFaile(int code,String msg);

        /**
         * On failure the bean is null and code and msg describe the error; on success they carry
         * the response's own code and message.
         */
        void orderDetailsComplete(TravelOrderBean bean, int code, String msg);

        void openNoPasswordComplete(PayOpenNoPasswordBean bean);

        /**
         * In the shown presenter this fires only for responses whose code is 1.
         */
        void statusNoPasswordComplete(PayOpenNoPasswordBean bean);
    }

    interface Model extends BaseModel {
        void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean, HttpOnNextListener httpOnNextListener);

        void getCashierDeskList(Context context, CashierInfo cashierInfo, HttpOnNextListener httpOnNextListener);

        void orderBalancePay(Context context, int orderBalance, HttpOnNextListener httpOnNextListener);

        /**
         * orderStatus is sent as the pay scene, and payMode is sent as the pay channel string.
         */
        void openNoPassword(Context context, int payMode, String orderId, int orderStatus, HttpOnNextListener httpOnNextListener);

        void statusNoPassword(Context context, int payMode, HttpOnNextListener httpOnNextListener);

        void getOrderDetails(Context context, String orderNo, HttpOnNextListener httpOnNextListener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean);

        public abstract void getCashierDeskList(Context context, CashierInfo cashierInfo);

        /**
         * The shown implementation may rewrite the bean's pay type from its pay scene before
         * sending it.
         */
        public abstract void orderBalancePay(Context context, CashierBean cashierBean);

        public abstract void openNoPassword(Context context, int payMode, String orderId, int orderStatus);

        public abstract void statusNoPassword(Context context, int payMode);

        public abstract void getOrderDetails(Context context,String orderNo);

    }
}
