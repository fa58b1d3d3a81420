/*
 * Defines the MVP pieces for adding or editing one emergency contact. The Presenter takes an
 * AddEmergencyContactsInfo or a CompileEmergencyContactsInfo. The Model takes the same object plus
 * an HttpOnNextListener through which the request reports its outcome, and the View receives a
 * bare success call for each.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AddEmergencyContactsInfo;
import com.syrelio.whjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 添加  编辑紧急联系人
 */

public interface AccountAddEmergencyContactsContract {

    /**
     * The success callbacks carry no data, so the View must already hold whatever it shows after
     * them.
     */
    interface View extends BaseView{
        //添加紧急联系人成功
        void addContacts();
        //编辑紧急联系人成功
        void editContacts();
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        /**添加紧急联系人*/
        public abstract void addContacts(Context context, AddEmergencyContactsInfo addEmergencyContactsInfo);
        /**编辑紧急联系人*/
        public abstract void editContacts(Context context, CompileEmergencyContactsInfo compileEmergencyContactsInfo);
    }

    interface Model extends BaseModel {
        /**添加紧急联系人*/
        void addContacts(Context context, AddEmergencyContactsInfo addEmergencyContactsInfo, HttpOnNextListener callBack);
        /**编辑紧急联系人*/
        void editContacts(Context context, CompileEmergencyContactsInfo compileEmergencyContactsInfo, HttpOnNextListener callBack);
    }
}
