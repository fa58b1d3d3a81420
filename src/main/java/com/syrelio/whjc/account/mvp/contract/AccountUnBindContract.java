/*
 * Defines the MVP pieces for unregistering the passenger account. The Presenter's unBindPhone
 * hands the Context and an HttpOnNextListener to the Model, and the View gets the outcome.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 注销账号
 */

public interface AccountUnBindContract {

    interface View extends BaseView{

        /**
         * Parameter order is response, then message, then result code.
         */
        void UnBindComplete(HttpResponse httpResponse, String msg, int resultCode);

    }

    abstract class Presenter extends BasePresenter<View,Model>{

        public abstract void unBindPhone(Context context);
    }

    interface Model extends BaseModel{

        void unBindPhone(Context context, HttpOnNextListener callBack);
    }

}
