/*
 * MVP contract for the login screen. The View calls Presenter methods, each Presenter method
 * matches a Model method that takes the same arguments plus an HttpOnNextListener, and the server
 * result returns through the View's success callbacks.
 */
package com.syrelio.whjc.login.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface LoginContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The ticket and token arrive from an earlier step, such as the ticket check whose result
         * reaches getTicketCheckStateSuccess.
         */
        public abstract void getMsgInfo(Context context, String phone, int smsType, String ticket, String token);

        public abstract void getLoginInfo(Context context, String phone, String code, int loginType);

        /**
         * The result is delivered to View.getTicketCheckStateSuccess as a TicketCheckStateResp.
         */
        public abstract void getTicketCheckState(Context context, String phone, int smsType);
    }

    interface Model extends BaseModel {
        void getMsgInfo(Context context, String phone, int smsType, String ticket, String token, HttpOnNextListener httpOnNextListener);

        /**
         * The Presenter passes its code and loginType arguments into the password and codeType
         * parameters here.
         */
        void getLoginInfo(Context context, String phone, String password, int codeType, HttpOnNextListener httpOnNextListener);

        void getTicketCheckState(Context context, String phone, int smsType, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {
        /**
         * These callbacks receive an untyped result object plus a message string, so callers must
         * cast the result themselves.
         */
        void smsReqSuccess(Object o, String msg);

        void loginReqSuccess(Object o, String msg);

        void getTicketCheckStateSuccess(TicketCheckStateResp o, String msg);
    }
}
