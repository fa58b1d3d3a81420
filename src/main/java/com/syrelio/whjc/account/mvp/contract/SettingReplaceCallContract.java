/*
 * Defines the MVP pieces for reading and changing whether the replace-call service is accepted.
 * There is one select request and one update request, each with a View success call carrying the
 * HttpResponse and a tag.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 代叫车
 */

public interface SettingReplaceCallContract {

    interface View extends BaseView{
        //查询代叫车接口成功
        void selectForbidHelpCallCarSuccess(HttpResponse httpResponse, String tag);
        //修改代叫车设置成功
        void updateForbidHelpCallCarSuccess(HttpResponse httpResponse, String tag);

    }
    /**
     * updateForbidHelpCallCar passes state to the Model as a plain int, and the interface does not
     * restrict its range.
     */
    abstract class Presenter extends BasePresenter<View,Model>{
        //查询代叫车设置
        public abstract void selectForbidHelpCallCar(Context context);
        //修改代叫车设置
        public abstract void updateForbidHelpCallCar(Context context, int state);
    }


    interface Model extends BaseModel {
        //查询代叫车设置
        void selectForbidHelpCallCar(Context context, HttpOnNextListener callBack);
        //修改代叫车设置
        void updateForbidHelpCallCar(Context context, int state, HttpOnNextListener callBack);
    }
}
