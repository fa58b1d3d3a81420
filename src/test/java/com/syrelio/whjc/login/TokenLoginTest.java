/*
 * Gets a real token first, by signing in with SMS through a LoginPresenter. ContractProxy wires
 * that presenter to LoginModule and to a view that does nothing. The test then clears the user,
 * keeps only the token, and calls the login service's userLogin with TOKEN_LOGIN, waiting for a
 * callback. A second call with a token the server never issued must reach fail and leave the token
 * empty.
 */
package com.syrelio.whjc.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.utils.ContractProxy;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.service.ILoginCallBack;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.syrelio.whjc.login.mvp.module.LoginModule;
import com.syrelio.whjc.login.mvp.presenter.LoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With only the stored token, the silent login the home screen asks for signs the user back
 * in; a token the server no longer knows fails and drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenLoginTest {

    private static final String PHONE = "13800000015";

    @Test
    public void signsInAgainWithTheStoredToken() throws Exception {
        Context app = LoginTestSupport.app();
        StubServer.Running server = LoginTestSupport.use();
        DeviceManager.getInstance().setUserBaseInfo(null);
        LoginPresenter presenter = new LoginPresenter();
        // The model and view must both be bound before the presenter's requests. The view's
        // callbacks are empty, so success is read from DeviceManager instead.
        ContractProxy.getInstance().bindModel(LoginModule.class, presenter);
        ContractProxy.getInstance().bindView(new LoginContract.View() {
            public void smsReqSuccess(Object o, String msg) { }
            public void loginReqSuccess(Object o, String msg) { }
            public void getTicketCheckStateSuccess(TicketCheckStateResp o, String msg) { }
        }, presenter);
        // This asks the server to send a code, which it records under the phone number.
        presenter.getMsgInfo(app, PHONE, 0, "", "");
        LoginTestSupport.waitFor("the code", () -> server.backend.lastSmsCode(PHONE) != null);
        presenter.getLoginInfo(app, PHONE, server.backend.lastSmsCode(PHONE), LoginType.SMS_LOGIN.getValue());
        // The wait checks for a non-empty token because the view reports nothing.
        LoginTestSupport.waitFor("sign-in", () -> !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();

        // A new start: nothing but the token is known.
        DeviceManager.getInstance().setUserBaseInfo(null);
        // A cold start is simulated: after null is set, getUserBaseInfo still yields an object,
        // and only the token is put back on it.
        DeviceManager.getInstance().getUserBaseInfo().setToken(token);
        ILoginDelegate login = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        // Holds which callback ran, with null meaning none yet. It is written by the callback and
        // read by the wait.
        AtomicReference<String> result = new AtomicReference<>();
        ILoginCallBack callBack = new ILoginCallBack() {
            public void success(String json) {
                result.set("success");
            }

            public void fail(String error) {
                result.set("fail");
            }
        };
        // No context is passed. The outcome comes only through callBack.
        login.userLogin(null, LoginType.TOKEN_LOGIN.getValue(), "", callBack);
        LoginTestSupport.waitFor("the token login", () -> result.get() != null);
        assertEquals("success", result.get());
        UserBaseInfo user = DeviceManager.getInstance().getUserBaseInfo();
        assertTrue(user.isLogin());
        assertEquals(PHONE, user.getPhone());

        // "stale" was never issued by the server, so this login must be refused.
        DeviceManager.getInstance().getUserBaseInfo().setToken("stale");
        // Resetting the result keeps the wait from passing on the earlier "success".
        result.set(null);
        login.userLogin(null, LoginType.TOKEN_LOGIN.getValue(), "", callBack);
        LoginTestSupport.waitFor("the refused token login", () -> result.get() != null);
        assertEquals("fail", result.get());
        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
    }
}
