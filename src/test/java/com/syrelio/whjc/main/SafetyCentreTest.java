/*
 * Robolectric test that signs the user out, opens the home screen and clicks two views of its
 * safety-centre widget. After each click it reads which activity was started. Both reads come from
 * the application's started-activity queue, so the queue is cleared after the home screen opens.
 */
package com.syrelio.whjc.main;

import android.app.Application;
import android.content.Intent;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.alarm.AccountAlarmSosActivity;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.mvp.ui.activity.LoginMsgActivity;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's safety-centre widget opens one-tap SOS from its SOS icon at once, while
 * its safety rows ask a signed-out user to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCentreTest {

    @Test
    public void sosIconOpensSosAndRowsNeedLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null user info is what makes the second click go to the login screen and not to the
        // row's own page.
        DeviceManager.getInstance().setUserBaseInfo(null);
        MainHomeActivity home = MainTestHome.open();
        // Cleared after the home screen opens and before the clicks, so the two reads below see
        // only what the clicks started.
        MainTestHome.forgetStarted();

        home.findViewById(R.id.adapter_img_sos).performClick();
        // getNextStartedActivity removes and returns the oldest started intent, so the two reads
        // take the two clicks' intents in click order.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountAlarmSosActivity.class.getName(), opened.getComponent().getClassName());

        home.findViewById(R.id.adapter_view_alarm_scan_re_parent).performClick();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMsgActivity.class.getName(), opened.getComponent().getClassName());
    }
}
