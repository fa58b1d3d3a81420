/*
 * Defines the MVP contract for loading a customer's wallet account summary by customer id, which
 * is given as a String. The presenter mirrors the model call without its HttpOnNextListener.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.WalletBalanceResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface WalletManagerContract {
    interface View extends BaseView {
        /**
         * Carries the WalletBalanceResp along with a code and a description, and it is the view's
         * only callback, so every outcome arrives here.
         */
        void respAccountMsg(WalletBalanceResp accountResp, int code, String desc);

    }

    interface Model extends BaseModel {
        void reqAccountMsg(Context context, String customerId, HttpOnNextListener listeners);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void reqAccountMsg(Context context,String customerId);


    }
}
