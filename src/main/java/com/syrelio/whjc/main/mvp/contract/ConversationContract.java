/*
 * Declares the MVP contract for checking whether chat is allowed on an order, in three variants: a
 * common order, a sub-drive order and a hitch order. Presenter methods take an order id (two of
 * them also a canUseBusinessTalk int), Model methods take a built request plus an
 * HttpOnNextListener, and View methods receive the outcomes.
 */
package com.syrelio.whjc.main.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.main.bean.req.ChatHitchReq;
import com.syrelio.whjc.main.bean.req.ConversationReq;
import com.syrelio.whjc.main.bean.req.SubDriveConversationReq;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface ConversationContract {

    interface Model extends BaseModel {

        void checkCanChat(Context context, ConversationReq req , HttpOnNextListener listener);

        void checkSubDriveCanChat(Context context, SubDriveConversationReq req, HttpOnNextListener listener);

        void checkHitchCanChat(Context context, ChatHitchReq req, HttpOnNextListener listener);
    }

    interface View extends BaseView{
        void checkCanChatComplete(Object response);

        /**
         * Unlike the other two View callbacks, the sub-drive result arrives as a code and a
         * message rather than as a response object.
         */
        void checkSubDriveCanChat(int code , String msg);

        void checkHitchCanChat(Object response);
    }

    abstract class Presenter extends BasePresenter<View,Model> {

        public abstract void checkCanChat(Context context, String orderId,int canUseBusinessTalk);

        public abstract void checkSubDriveCanChat(Context context, String orderId);

        public abstract void checkHitchCanChat(Context context, String orderId, int canUseBusinessTalk);
    }


}
