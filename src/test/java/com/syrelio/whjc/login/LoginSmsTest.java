/*
 * Drives SMS sign-in through real activities. The login service comes from ARouter, and its
 * userLogin starts the phone screen. The phone screen's submit starts the code screen, which talks
 * to the server from TestServer. Each started intent is read from the application's shadow and
 * then built into an activity by hand. The computation scheduler is replaced by a TestScheduler,
 * so the 60 s resend countdown only moves when the test advances it. The @After method removes
 * that hook again.
 */
package com.syrelio.whjc.login;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.login.mvp.ui.activity.LoginActivity;
import com.syrelio.whjc.login.mvp.ui.activity.LoginMsgActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A login check opens the phone screen, which refuses an empty number and passes a full one to
 * the code screen; that screen asks the server for a code on opening, allows a resend after 60 s,
 * refuses a wrong code and signs in with the right one.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsTest {

    /**
     * The server records SMS codes per number, and lastSmsCode looks up the latest code sent to
     * this one.
     */
    private static final String PHONE = "13800000014";

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void signsInWithTheSmsCode() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Schedulers.computation() asks this handler each time it is called, so the hook must be
        // in place before any screen starts its countdown.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Application app = LoginTestSupport.app();
        StubServer.Running server = LoginTestSupport.use();
        // The user info is cleared so that the flow starts signed out.
        DeviceManager.getInstance().setUserBaseInfo(null);

        ILoginDelegate login = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        login.userLogin(app, 0, "test");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMsgActivity.class.getName(), opened.getComponent().getClassName());
        // With the agreement box ticked, the empty-number case below turns on the number alone.
        LoginMsgActivity phoneScreen = Robolectric.buildActivity(LoginMsgActivity.class, opened).setup().get();
        ((CheckBox) phoneScreen.findViewById(R.id.iv_agree_check)).setChecked(true);

        ((EditText) phoneScreen.findViewById(R.id.mobile_phone)).setText("");
        phoneScreen.findViewById(R.id.tv_submit_btn).performClick();
        // An empty number starts no activity and leaves the phone screen open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(phoneScreen.isFinishing());

        ((EditText) phoneScreen.findViewById(R.id.mobile_phone)).setText(PHONE);
        // ButterKnife takes the next click only after the main looper has run.
        LoginTestSupport.waitFor("debounce", () -> true);
        phoneScreen.findViewById(R.id.tv_submit_btn).performClick();
        assertTrue(phoneScreen.isFinishing());
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity codeScreen = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        TextView resend = codeScreen.findViewById(R.id.tv_msg_code);
        // The server holding a code and the phone label being filled both show that the code
        // screen's opening request has finished.
        LoginTestSupport.waitFor("the code", () -> server.backend.lastSmsCode(PHONE) != null
                && ((TextView) codeScreen.findViewById(R.id.tv_msg_phone)).getText().length() > 0);
        // The resend button stays disabled while the countdown runs. Advancing the clock by 60 s
        // fires all of its ticks, and the wait then lets the looper apply them.
        assertFalse(resend.isEnabled());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        LoginTestSupport.waitFor("the resend button", resend::isEnabled);

        String code = server.backend.lastSmsCode(PHONE);
        EditText codeField = codeScreen.findViewById(R.id.mobile_msg);
        // The wrong code is the right one plus one, wrapped to six digits. For example, "123456"
        // gives "123457" and "999999" gives "000000", so it never matches the right code.
        codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        // The old reference is kept because the wait compares object identity: a refusal installs
        // a new, blank object.
        UserBaseInfo before = DeviceManager.getInstance().getUserBaseInfo();
        codeScreen.findViewById(R.id.tv_submit_login).performClick();
        // A refused sign-in replaces the user info with a blank one.
        LoginTestSupport.waitFor("the refusal", () -> DeviceManager.getInstance().getUserBaseInfo() != before);
        assertTrue(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()));
        assertFalse(codeScreen.isFinishing());

        // The right code is entered on the same screen. Success finishes the screen and stores a
        // signed-in user with this phone number.
        codeField.setText(code);
        codeScreen.findViewById(R.id.tv_submit_login).performClick();
        LoginTestSupport.waitFor("sign-in", codeScreen::isFinishing);
        assertTrue(DeviceManager.getInstance().getUserBaseInfo().isLogin());
        assertEquals(PHONE, DeviceManager.getInstance().getUserBaseInfo().getPhone());
    }
}
