/*
 * Defines the MVP contract for the cashier screen. It covers opening password-free payment,
 * listing bound cards, finding the card bound to a payment channel, loading the cashier's payment
 * types, and paying an order from the balance. The view gets a completion callback for each
 * result, plus failure callbacks with a code and a message for channel lookup and balance payment.
 * Most presenter methods mirror the model without the HttpOnNextListener. The exceptions are
 * rechargePay and orderBalancePay, which take a CashierBean, whereas the model's orderBalancePay
 * takes an int backup2.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.adapter.bean.CashierBean;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.wallet.bean.req.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.syrelio.whjc.wallet.bean.resp.BalancePayResp;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.bean.resp.PayOpenNoPasswordBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface WalletCashierContract {
    interface View extends BaseView {
        void openNoPasswordComplete(PayOpenNoPasswordBean payTypeBean);

        void getBankListComplete(List<BindBankListBean> bankList);

        /**
         * Both this and findChannelBankComplete deliver a BindBankListBean, but only the find
         * variant has a matching failure callback, findChannelBankCompleteFaile.
         */
        void checkChannelBankComplete(BindBankListBean bindBankListBean);

        void findChannelBankComplete(BindBankListBean bindBankListBean);

        void findChannelBankCompleteFaile(int code, String msg);

        void getCashierDeskComplete(PayTypeBean payTypeBean);

        void orderBalancePayFaile(int code, String msg);

        void orderBalancePayComplete(BalancePayResp balancePayResp);

        void setBankNotEnoughList(String msg);
    }

    interface Model extends BaseModel {
        void openNoPassword(Context context, int payType, HttpOnNextListener httpOnNextListener);

        void getBankList(Context context, HttpOnNextListener httpOnNextListener);

        /**
         * FindBindBankInfo comes from the cashier library package rather than from the wallet
         * beans that the other calls use.
         */
        void findChannelBank(Context context, long channelId, FindBindBankInfo findBindBankInfo,HttpOnNextListener httpOnNextListener);

        void getCashierDeskList(Context context, CashierInfo cashierInfo, HttpOnNextListener httpOnNextListener);

        void orderBalancePay(Context context, int backup2, TravleOrderResp travleOrderResp, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void openNoPassword(Context context, int payType);

        public abstract void getBankList(Context context);

        public abstract void findChannelBank(Context context, long channelId, FindBindBankInfo findBindBankInfo);

        public abstract void getCashierDeskList(Context context, CashierInfo cashierInfo);

        /**
         * Takes the same parameters as orderBalancePay.
         */
        public abstract void rechargePay(Context context, CashierBean cashierBean, TravleOrderResp travleOrderResp);

        public abstract void orderBalancePay(Context context, CashierBean cashierBean, TravleOrderResp travleOrderResp);
    }
}
