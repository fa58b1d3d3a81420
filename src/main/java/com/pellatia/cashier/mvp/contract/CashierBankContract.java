/*
 * Declares the view, model and presenter roles for loading the passenger's bound bank cards and
 * for checking the card bound to a payment channel. The presenter is typed over this View and
 * Model, so it calls the model's request methods and reports each result back through the view
 * callbacks.
 */
package com.pellatia.cashier.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface CashierBankContract {

    interface View extends BaseView {
        void getBankListComplete(List<BindBankListBean> list);

        /**
         * Called with the parsed card only when the channel lookup response reports success.
         */
        void checkChannelBankComplete(BindBankListBean bean);

        void findChannelBankCompleteFaile(int code, String msg);

        void setBankNotEnoughList(String msg);
    }

    interface Model extends BaseModel {
        void getBankList(Context context, HttpOnNextListener httpOnNextListener);

        /**
         * In the shown model, a card id of 0 adds no card id to the request.
         */
        void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean, HttpOnNextListener httpOnNextListener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getBankList(Context context);

        public abstract void findChannelBank(Context context, long mBankCardId, FindBindBankInfo bean);
    }
}
