package com.syrelio.whjc.main;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syrelio.whjc.TestServer;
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

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the home tests: the stand-in backend, a signed-in user, and the home screen opened from the
 * app's splash once the first-run dialogs are done.
 */
public final class MainTestHome {

    private static Application boundApp;

    private MainTestHome() {
    }

    /**
     * The stand-in backend (TestServer), with the app pointed at it; and, as Android would, paho's
     * declared MqttService and FileDownloader's declared download service answer the app's bind
     * requests.
     */
    public static StubServer.Running server() throws Exception {
        StubServer.Running running = TestServer.use();
        Application app = RuntimeEnvironment.getApplication();
        if (boundApp != app) {
            boundApp = app;
            Intent bind = new Intent(app, MqttService.class);
            MqttService service = Robolectric.setupService(MqttService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MqttService.class), service.onBind(bind));
            Intent download = new Intent(app, FileDownloadService.SeparateProcessService.class);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(download, download.getComponent(),
                    Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(download));
        }
        return running;
    }

    /**
     * Signs phone in with its SMS code through the login screen's presenter.
     */
    public static void signIn(String phone) throws Exception {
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
        waitFor("sign-in", () -> DeviceManager.getInstance().getUserBaseInfo().getToken() != null
                && !DeviceManager.getInstance().getUserBaseInfo().getToken().isEmpty());
    }

    /**
     * Starts the app at its splash, past the first-run dialogs, opens the home screen the splash
     * starts and lets its start-up requests come back.
     */
    public static MainHomeActivity open() throws Exception {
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
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /**
     * Lets about millis milliseconds pass, on the app's clock and on the wall clock, so replies
     * can arrive and animations end.
     */
    public static void idle(long millis) throws InterruptedException {
        for (long passed = 0; passed < millis; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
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
