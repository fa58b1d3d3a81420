/*
 * Drives the login screen by sending each view action to the model with a listener that turns the
 * reply into one view callback, where a null response signals failure. A successful login copies
 * the token and profile fields into DeviceManager's user info, marks it logged in and stores it
 * back, then notifies the routed public service and finally the view. A failed login clears that
 * stored info instead. The SMS and ticket-check paths leave shared state alone.
 */
package com.syrelio.whjc.login.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.impl.IPublicDelegate;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.login.bean.resp.UserLoginResp;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void getLoginInfo(Context context, String phone, String sms, int loginType) {
        // The public service is looked up once per login call, before the request is sent, and
        // captured by both callbacks; it may be null, which is why every use is guarded.
        IPublicDelegate iPublicService = (IPublicDelegate) ARouter.getInstance().build("/app/publice").navigation();
        mModel.getLoginInfo(context, phone, sms, loginType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    // The existing user info object is updated in place, so any field the response
                    // does not set keeps its previous value.
                    UserLoginResp temp = httpResponse.getDataBean(UserLoginResp.class);
                    UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
                    userBaseInfo.setToken(temp.getToken());
                    userBaseInfo.setContactPhone(temp.getContactPhone());
                    userBaseInfo.setPhone(temp.getPhone());
                    userBaseInfo.setHeadUrl(temp.getHeadUrl());
                    userBaseInfo.setNickName(temp.getNickName());
                    userBaseInfo.setUserId(temp.getUserId());
                    userBaseInfo.setBindEnterprise(temp.getBindEnterprise());
                    userBaseInfo.setLogin(true);
                    // The info is stored back before the public service and the view are told, so
                    // reads from DeviceManager in those callbacks already see the new token.
                    DeviceManager.getInstance().setUserBaseInfo(userBaseInfo);
                    if (iPublicService != null) {
                        iPublicService.userLoginComplete(true);
                    }
                    if (getView() != null) {
                        getView().loginReqSuccess(httpResponse, "");
                    }
                } else {
                    getView().loginReqSuccess(null, "");
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Failure drops the stored user info entirely, so any earlier session data held
                // there is lost along with the failed attempt.
                DeviceManager.getInstance().setUserBaseInfo(null);
                if (iPublicService != null) {
                    iPublicService.userLoginComplete(false);
                }
                if (getView() != null) {
                    getView().loginReqSuccess(null, msg);
                }
            }

        });
    }

    @Override
    public void getMsgInfo(Context context, String phone, int smsType, String ticket, String randStr) {
        // The ticket and random string pass straight through; the model omits them when empty.
        mModel.getMsgInfo(context, phone, smsType, ticket, randStr, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    getView().smsReqSuccess(httpResponse, httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                if (getView() != null) {
                    getView().smsReqSuccess(null, msg);
                }
            }
        });
    }

    @Override
    public void getTicketCheckState(Context context, String phone, int smsType) {
        mModel.getTicketCheckState(context, phone, smsType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The data bean is parsed into the ticket-check response type, and the view
                // receives it with the server message; on failure the view gets null with the
                // error message.
                TicketCheckStateResp mResp = httpResponse.getDataBean(TicketCheckStateResp.class);
                getView().getTicketCheckStateSuccess(mResp, httpResponse.getMsg());
            }

            @Override
            public void onFailure(int errCode, String msg) {
                getView().getTicketCheckStateSuccess(null, msg);
            }
        });
    }
}
