/*
 * Defines the MVP contract for a screen that lists bound bank cards and can unbind a card or make
 * a first payment with one. The model issues each request and reports through an
 * HttpOnNextListener. The presenter, tied to the view and model through BasePresenter, offers the
 * same three actions without a listener, so a concrete presenter has to supply its own listener
 * when it calls the model.
 */
package com.syrelio.whjc.wallet.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

public interface CarBagContract {
    interface View extends BaseView {
        void unbind();

        void firstPay();

        /**
         * Receives the whole list in one call, with a BindBankListBean for each entry.
         */
        void getBankListComplete(List<BindBankListBean> bankList);
    }

    interface Model extends BaseModel {
        void firstPay(Context context, BindBankListBean payTypeBean,HttpOnNextListener httpOnNextListener);

        void unbind(Context context, BindBankListBean payTypeBean,HttpOnNextListener httpOnNextListener);

        void getBankList(Context context, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<CarBagContract.View, CarBagContract.Model> {
        public abstract void firstPay(Context context, BindBankListBean payTypeBean);

        public abstract void unbind(Context context, BindBankListBean payTypeBean);

        public abstract void getBankList(Context context);


    }
}
