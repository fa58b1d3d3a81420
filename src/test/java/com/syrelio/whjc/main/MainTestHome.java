package com.syrelio.whjc.main;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.syrelio.whjc.login.mvp.module.LoginModule;
import com.syrelio.whjc.login.mvp.presenter.LoginPresenter;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.SplashActivity;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs stubs/server in this JVM for the home tests, points the app at it through its own host
 * setting, and opens the home screen the way the splash does once the first-run dialogs are done.
 */
final class MainTestHome {

    private static StubServer.Running server;

    private MainTestHome() {
    }

    /**
     * Starts the server once and sets the app's custom host to it; call after the app has started.
     */
    static synchronized StubServer.Running server() throws IOException {
        if (server == null) {
            int mqttPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                mqttPort = socket.getLocalPort();
            }
            server = StubServer.start("127.0.0.1", 0, mqttPort, line -> { });
        }
        LoadBalanceManager.getInstance().setCustomHost("http://127.0.0.1:" + server.port);
        return server;
    }

    /**
     * Signs phone in with its SMS code through the login screen's presenter.
     */
    static void signIn(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StubServer.Running running = server();
        DeviceManager.getInstance().setUserBaseInfo(null);
        LoginPresenter presenter = new LoginPresenter();
        ContractProxy.getInstance().bindModel(LoginModule.class, presenter);
        ContractProxy.getInstance().bindView(new LoginContract.View() {
            public void smsReqSuccess(Object o, String msg) { }
            public void loginReqSuccess(Object o, String msg) { }
            public void getTicketCheckStateSuccess(TicketCheckStateResp o, String msg) { }
        }, presenter);
        presenter.getMsgInfo(app, phone, 0, "", "");
        waitFor("the code", () -> running.backend.lastSmsCode(phone) != null);
        presenter.getLoginInfo(app, phone, running.backend.lastSmsCode(phone), LoginType.SMS_LOGIN.getValue());
        waitFor("sign-in", () -> DeviceManager.getInstance().getUserBaseInfo().getToken() != null);
    }

    /**
     * Starts the app at its splash, past the first-run dialogs, opens the home screen the splash
     * starts and lets its start-up requests come back.
     */
    static MainHomeActivity open() throws Exception {
        server();
        SharedPreferencesUtils.savePersistence("FIRST_GUILD", false);
        SharedPreferencesUtils.savePersistence("FIRST_PERMISSION", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class, toHome).setup().get();
        idle(1500);
        return home;
    }

    /**
     * Forgets the activities started so far, so the next one a test looks at is its own.
     */
    static void forgetStarted() {
        while (shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /**
     * Runs the main looper for about millis milliseconds of wall time, so replies can arrive.
     */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
