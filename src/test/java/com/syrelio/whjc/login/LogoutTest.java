/*
 * Each test starts signed in from a UserBaseInfo built by hand. It then takes one logout path: the
 * settings exit button, the login service's logout, or its lockoutAccount with a JSON status.
 * Afterwards it checks that the token is empty. For the two service paths, it also checks that a
 * dialog is showing and that the home screen was started. The login service is fetched through
 * ARouter on each use.
 */
package com.syrelio.whjc.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging out from the settings, and the forced logout and account lock that pushes trigger
 * through the login service, drop the signed-in state; the pushes say why in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * The application is kept so that assertHomeStarted can read started activities from its
     * shadow.
     */
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = LoginTestSupport.app();
        // What the screens load on the side goes to the stub server, not to the release host.
        LoginTestSupport.use();
        // Setting the user directly skips the login flow. The lock test later compares the token
        // against this value.
        UserBaseInfo user = new UserBaseInfo();
        user.setToken("token-16");
        user.setPhone("13800000016");
        DeviceManager.getInstance().setUserBaseInfo(user);
    }

    @Test
    public void settingsExitLogsOut() {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        // Exit finishes the settings screen and blanks the token, both in memory and in the
        // preferences under "UserBaseInfo".
        settings.findViewById(R.id.tv_exit).performClick();

        assertTrue(settings.isFinishing());
        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        assertFalse(DeviceManager.getInstance().getUserBaseInfo().isLogin());
        // The user is read back from SharedPreferences, so logout must also write a blank token
        // there, not only in memory.
        assertTrue(TextUtils.isEmpty(((UserBaseInfo) SharedPreferencesUtils.getObject("UserBaseInfo")).getToken()));
    }

    @Test
    public void otherDeviceLoginShowsWhyAndLogsOut() {
        // The settings screen only serves as the Activity passed to the service.
        Activity home = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        login().logout(home, "账号在其他设备登录", true);

        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertHomeStarted();
    }

    @Test
    public void onlyALockStatusLogsOutWithADialog() {
        Activity home = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        // A status of 1 changes nothing, so the token stays as signIn set it.
        login().lockoutAccount(home, "{\"status\":1,\"msg\":\"ok\"}");
        assertEquals("token-16", DeviceManager.getInstance().getUserBaseInfo().getToken());

        // A status of -1 clears the token, shows the message in a dialog and starts the home
        // screen.
        login().lockoutAccount(home, "{\"status\":-1,\"msg\":\"账号已锁定\"}");
        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        assertFalse(DeviceManager.getInstance().getUserBaseInfo().isLogin());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertHomeStarted();
    }

    private ILoginDelegate login() {
        return (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
    }

    private void assertHomeStarted() {
        // getNextStartedActivity returns the oldest started intent not yet read, so the home
        // screen must be the first one started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), started.getComponent().getClassName());
    }
}
