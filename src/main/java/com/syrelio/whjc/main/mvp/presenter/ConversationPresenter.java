/*
 * Checks with the model whether an order allows chat, for three kinds of order, and passes each
 * outcome back to the view. Each method fills a request object with the order id (plus the order
 * type where given), calls mModel with a listener, and the listener forwards the result only when
 * getView() is non-null, so a result that arrives after the view is gone is dropped. The sub-drive
 * check reports a code and message on both paths, while the other two report failure as a null
 * response.
 */
package com.syrelio.whjc.main.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.main.bean.req.ChatHitchReq;
import com.syrelio.whjc.main.bean.req.ConversationReq;
import com.syrelio.whjc.main.bean.req.SubDriveConversationReq;
import com.syrelio.whjc.main.mvp.contract.ConversationContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class ConversationPresenter extends ConversationContract.Presenter {
    @Override
    public void checkCanChat(Context context, String orderId, final int orderType) {
        // The view gets the whole HttpResponse on success and null on failure, so it must
        // null-check the argument; the failure code and message are not passed on.
        ConversationReq req = new ConversationReq();
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        mModel.checkCanChat(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null){
                    getView().checkCanChatComplete(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null){
                    getView().checkCanChatComplete(null);
                }
            }
        });
    }

    @Override
    public void checkSubDriveCanChat(Context context, String orderId) {
        SubDriveConversationReq req = new SubDriveConversationReq();
        req.setOrderId(orderId);
        mModel.checkSubDriveCanChat(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null){
                    // Success and failure reach the same view method as a code and message pair,
                    // so the view can tell them apart only by the code value.
                    getView().checkSubDriveCanChat(response.getCode(),response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null){
                    getView().checkSubDriveCanChat(code,message);
                }
            }
        });
    }

    @Override
    public void checkHitchCanChat(Context context, String orderId, final int orderType) {
        ChatHitchReq req = new ChatHitchReq();
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        mModel.checkHitchCanChat(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null){
                    getView().checkHitchCanChat(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null){
                    // Failure is reported as in checkCanChat, by passing null.
                    getView().checkHitchCanChat(null);
                }
            }
        });
    }
}
