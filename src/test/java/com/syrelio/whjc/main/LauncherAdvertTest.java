/*
 * Sets an advert on the stub server and opens home so it downloads, then builds a fresh splash and
 * taps the picture. Started activities are read newest first: the advert's web page, then the home
 * screen. The splash must also be finishing. The finally block turns the advert off so later tests
 * on the same server start without one.
 */
package com.syrelio.whjc.main;

import android.content.Intent;

import com.pellatia.wsutils.SharedPreferencesUtils;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.main.export.bean.LauncherConfigResp;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.mvp.ui.activity.SplashActivity;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen downloads the launcher advert at start-up; the next start shows it, and a
 * tap on the picture opens the home screen and the advert's link.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherAdvertTest {

    @Test
    public void tapOnTheAdvertOpensItsLink() throws Exception {
        StubServer.Running server = MainTestHome.server();
        // The console command takes a picture file, one of the app's own drawables, and the link
        // to open.
        server.console.run("advert src/main/res/mipmap/icon_call_map_start.png https://example.com/advert");
        try {
            MainTestHome.open();
            // Done when the stored launcher config exists and the picture file it names is
            // non-empty, meaning the download has finished.
            MainTestHome.waitFor("the advert's picture", () -> {
                LauncherConfigResp stored = (LauncherConfigResp) SharedPreferencesUtils.getPersistenceObject("SP_LAUNCHER_CONFIG");
                return stored != null && new File(stored.getImgSaveUrl()).length() > 0;
            });
            MainTestHome.forgetStarted();

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idles 200 ms so the splash's posted start-up work runs before the tap.
            MainTestHome.idle(200);
            splash.findViewById(R.id.iv_start).performClick();

            // the most recent first: the link's page over the home screen
            Intent web = shadowOf(splash.getApplication()).getNextStartedActivity();
            assertEquals(MainWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("https://example.com/advert", ((WebConfigInfo) web.getSerializableExtra("WebConfigInfo")).getWebUrl());
            assertEquals(MainHomeActivity.class.getName(),
                    shadowOf(splash.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.console.run("advert off");
        }
    }
}
