/*
 * Implements the chat-permission Model by filling in each request's endpoint and listener and
 * posting it through the shared HttpManager singleton; the result reaches the caller only through
 * that listener.
 */
package com.syrelio.whjc.main.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.main.bean.req.ChatHitchReq;
import com.syrelio.whjc.main.bean.req.ConversationReq;
import com.syrelio.whjc.main.bean.req.SubDriveConversationReq;
import com.syrelio.whjc.main.mvp.contract.ConversationContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class ConversationModel implements ConversationContract.Model {
    @Override
    public void checkCanChat(Context context, ConversationReq req, HttpOnNextListener listener) {
        req.setUrl("/carOrder/common/checkCanChat");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void checkSubDriveCanChat(Context context, SubDriveConversationReq req, HttpOnNextListener listener) {
        // Sub-drive orders use the car-owner endpoint; the other two variants share the common
        // one.
        req.setUrl("/carOrder/carOwner/checkCanChat");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void checkHitchCanChat(Context context, ChatHitchReq req, HttpOnNextListener listener) {
        // Same endpoint as checkCanChat; only the request body type differs.
        req.setUrl("/carOrder/common/checkCanChat");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }
}
