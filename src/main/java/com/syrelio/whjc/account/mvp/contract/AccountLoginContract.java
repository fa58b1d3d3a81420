/*
 * Defines the MVP pieces for login and SMS code requests. The View gets a success call with a tag,
 * or an error code and message.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

/**
 * 登录相关
 */
public interface AccountLoginContract {

    interface View extends BaseView{

        void loginReqSuccess(Object apply, String tag);
        void loginFaileInfo(int errorCode, String msg);
        void smsReqSuccess(Object apply, String tag);
    }


    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getLoginInfo(Activity context, String access_Id, String account , int type);
        public abstract void getMsgInfo(Activity context, String phoneNum, int smsCode);
    }


    /**
     * Unlike the other Models here, these take a prepared EcarRequestApi and no listener. The
     * Presenter must therefore turn its raw access id, account and type, or phone and code, into
     * that object.
     */
    interface Model extends BaseModel{

        void getLoginInfo(Activity context, EcarRequestApi ecarRequestApi);
        void getMsgInfo(Activity context, EcarRequestApi ecarRequestApi);
    }
}
