/*
 * Defines the MVP pieces for loading help contacts and changing one of them. The View receives the
 * PassengerContastListBean list, then a success or failure call for each change.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.AlarmForHelpResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

/**
 路人求助
 */

public interface AccountAlarmForHelpContract {

    interface View extends BaseView{

        void getHelpContacts(List<AlarmForHelpResp.PassengerContastListBean> passengerContastList);
        void changeHelpContacts(int pos);
        void changeHelpFalied(int pos);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getHlepContacts(Context context);
        /**
         * pos is not passed to the Model, so the Presenter must keep it to tell the View which row
         * changed through changeHelpContacts or failed through changeHelpFalied.
         */
        public abstract void changeHlepContacts(Context context, AlarmForHelpResp.PassengerContastListBean listBean, int pos);
    }

    interface Model extends BaseModel {
        void getHlepContacts(Context context,  HttpOnNextListener callBack);
        void changeHlepContacts(Context context,  AlarmForHelpResp.PassengerContastListBean listBean,  HttpOnNextListener callBack);
    }
}
