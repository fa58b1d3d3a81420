/*
 * Defines the MVP pieces for the one-tap SOS request. The Presenter's generate passes an Activity
 * to the Model with a listener, and the View's generate receives the AlarmSosResq with a type and
 * a message.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.app.Activity;

import com.syrelio.whjc.account.bean.resp.AlarmSosResq;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 *一键求救
 */

public interface AccountAlarmSosContract {


    interface View extends BaseView{

        void generate(AlarmSosResq alarmSosResq, int type, String msg);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        //一键求救
        public abstract void generate(Activity context);
    }

    interface Model extends BaseModel {

        void generate(Activity context, HttpOnNextListener lister);

    }
}
