package com.syrelio.whjc.account;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.demo.update_apk_library.ui.WSUpdateActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.TestServer;
import com.syrelio.whjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.syrelio.whjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With a newer version on the server, the home's version check leaves what it found with the
 * routed update provider, so about us offers that version and its download button opens the
 * update screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsUpdateTest {

    @Test
    public void aboutUsOffersTheNewerVersion() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        StubServer.Running server = AccountTestSupport.signIn("13800000121");
        int current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // For an installed versionCode of 5, this runs "version 9.9.6 6": a name and a code one
        // above the app's, so the check finds it newer.
        server.console.run("version 9.9." + (current + 1) + " " + (current + 1));
        MainTestHome.open();
        // Polls until the home's check has started the update screen. getNextStartedActivity
        // removes each intent it returns, so every poll reads the next one.
        MainTestHome.waitFor("the home's update screen", () -> isUpdateScreen(shadowOf(app).getNextStartedActivity()));

        AccountSettingActivity settings = AccountTestSupport.open(AccountSettingActivity.class, "/account/user/settings");
        settings.findViewById(R.id.tv_about_us).performClick();
        // The click on tv_about_us started the screen through the application, so its intent is
        // taken from the application's shadow.
        AccountAboutUsActivity about = AccountTestSupport.start(AccountAboutUsActivity.class, shadowOf(app).getNextStartedActivity());
        // The label must show the name found by the home's check, for example 更新到9.9.6 for
        // versionCode 5.
        assertEquals("更新到9.9." + (current + 1), ((TextView) about.findViewById(R.id.about_us_verson)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_download).getVisibility());
        about.findViewById(R.id.iv_download).performClick();
        MainTestHome.waitFor("the update screen", () -> isUpdateScreen(shadowOf(app).getNextStartedActivity()));
    }

    /** The server reports its first version again, so later tests' home screens find no update. */
    @After
    public void serverVersionBack() throws Exception {
        TestServer.use().console.run("version 1.0.0 1");
    }

    private static boolean isUpdateScreen(Intent started) {
        // Null means nothing has been started yet, so waitFor keeps polling.
        return started != null && WSUpdateActivity.class.getName().equals(started.getComponent().getClassName());
    }
}
