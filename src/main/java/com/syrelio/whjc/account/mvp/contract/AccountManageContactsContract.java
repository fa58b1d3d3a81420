/*
 * Defines the MVP pieces for listing and deleting emergency contacts. The View receives the
 * ManageContactsInfo on success, an error message on failure, and the row position once a contact
 * is removed.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.ManageContactsInfo;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 紧急联系人管理
 */

public interface AccountManageContactsContract {

    interface View extends BaseView{

        void manageContactsReqSuccess(ManageContactsInfo manageContactsInfo);
        void manageContactsReqFailed(String errMsg);
        void reMoveContacts(int pos);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getManageContactsList(Context context);
        /**
         * pos goes no further than the Presenter, because the Model's reMoveContacts takes only
         * the bean. The Presenter must hold pos to report which row was removed.
         */
        public abstract void reMoveContacts(Context context, ManageContactsInfo.PassengerContastListBean listBean, int pos);
    }

    interface Model extends BaseModel {
        void getManageContactsList(Context context, HttpOnNextListener callBack);
        void reMoveContacts(Context context,  ManageContactsInfo.PassengerContastListBean listBean, HttpOnNextListener callBack);
    }
}
