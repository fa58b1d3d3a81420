/*
 * MVP contract for the SMS code screen. The Presenter requests a code for a phone number and SMS
 * type, the Model performs the call through an HttpOnNextListener, and the View gets
 * smsReqSuccess.
 */
package com.syrelio.whjc.login.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface LoginMsgContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMsgInfo(Context context, String phone, int smsCodeType);

    }

    interface Model extends BaseModel {
        /**
         * Same arguments as the Presenter method, plus the HttpOnNextListener that receives the
         * server reply.
         */
        void getMsgInfo(Context context, String phone, int smsCodeType, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {
        void smsReqSuccess(Object o, String msg);
    }
}
