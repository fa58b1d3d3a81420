/*
 * Declares the MVP contract for fetching the passenger's message event list: the Presenter
 * receives a prepared MessageReq, the Model posts it with an HttpOnNextListener, and the View gets
 * the raw response as an Object.
 */
package com.syrelio.whjc.main.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.main.bean.req.MessageReq;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface MessageEventContract {

    interface Model extends BaseModel {
        void getMessageEventList(Context context, MessageReq req, HttpOnNextListener Listener);
    }

    interface View extends BaseView{
        void getMessageEventListComplete(Object response);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getMessageEventList(Context activity, MessageReq messageReq);
    }


}
