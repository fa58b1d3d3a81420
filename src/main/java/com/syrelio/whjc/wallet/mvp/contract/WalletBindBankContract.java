/*
 * Defines the MVP contract for binding a bank card from a BankBindInfo request. The presenter
 * mirrors the model call without its HttpOnNextListener.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.BankBindInfo;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface WalletBindBankContract {

    interface View extends BaseView {
        /**
         * This single callback carries both the resulting BindBankListBean and a code, so the view
         * checks the code itself because no separate failure method exists.
         */
        void bindBankComplete(BindBankListBean bindBankListBean, int code);



    }

    interface Model extends BaseModel {
        void bindBank(Context context, BankBindInfo bankBindInfo,HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bindBank(Context context, BankBindInfo bankBindInfo);
    }
}
