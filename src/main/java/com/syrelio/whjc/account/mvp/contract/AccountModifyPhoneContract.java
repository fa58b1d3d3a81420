/*
 * Defines the MVP pieces for changing the bound phone: requesting an SMS code and submitting a new
 * number with a code. Each Model call adds an HttpOnNextListener for its outcome.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 修改手机号接口
 */

public interface AccountModifyPhoneContract {

    interface View extends BaseView{

        void smsReqSuccess(HttpResponse apply, String tag);
        void modifyPhoneReqSuccess(HttpResponse apply, String tag, int type);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        /**
         * Here smsCode is an int, while modifyPhone below takes smsCode as a String, so the two
         * are different values under the same name.
         */
        public abstract void getMsgInfo(Context context, String phoneNumber, int smsCode);
        public abstract void modifyPhone(Context context, String phoneNumber, String smsCode);

    }

    interface Model extends BaseModel{

        void getMsgInfo(Context context, String phoneNumber, int smsCode, HttpOnNextListener callBack);
        void modifyPhone(Context context, String phoneNumber, String smsCode, HttpOnNextListener callBack);

    }
}
