package com.syrelio.whjc.main.manage;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.R;
import com.demo.update_apk_library.ui.WSUpdateActivity;
import com.syrelio.whjc.TestServer;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stub.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's version check finds a newer version and opens the update screen; after the
 * phone is turned, its update button downloads the package through FileDownloader's service, and
 * once the file's MD5 matches the server's the system installer is asked to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkTest {

    @Test
    public void newerVersionIsDownloadedCheckedAndInstalled() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.Running server = MainTestHome.server();
        Application app = RuntimeEnvironment.getApplication();
        int current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        String version = "9.9." + (current + 1);
        server.console.run("version " + version + " " + (current + 1));

        MainTestHome.open();
        Intent[] started = new Intent[1];
        MainTestHome.waitFor("the update screen", () -> isStarted(app, WSUpdateActivity.class.getName(), started));
        ActivityController<WSUpdateActivity> screen = Robolectric.buildActivity(WSUpdateActivity.class, started[0]).setup();
        int listeners = AppUpdateApplication.getAppDownloadListenerList().size();
        // turning the phone destroys the screen; the library keeps the new screen's listeners only
        screen.recreate();
        assertEquals(listeners, AppUpdateApplication.getAppDownloadListenerList().size());
        WSUpdateActivity update = screen.get();
        update.findViewById(R.id.tv_forced_updates).performClick();

        Intent[] install = new Intent[1];
        // FileDownloader hands its messages to the main thread at short intervals: the clock moves on
        MainTestHome.waitFor("the install request", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return isStarted(app, null, install);
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // the file provider's "external_files" path is the app's external files folder
        File apk = new File(app.getExternalFilesDir(null), install[0].getData().getPath().replaceFirst("^/external_files/", ""));
        assertArrayEquals(server.backend.apk(version), Files.readAllBytes(apk.toPath()));
    }

    /** The server reports its first version again, so later tests' home screens find no update. */
    @After
    public void serverVersionBack() throws Exception {
        TestServer.use().console.run("version 1.0.0 1");
    }

    /** Whether an activity of that class (for null, one the system is asked for) was started since. */
    private static boolean isStarted(Application app, String className, Intent[] found) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            boolean match = className == null ? next.getComponent() == null
                    : next.getComponent() != null && className.equals(next.getComponent().getClassName());
            if (match) {
                found[0] = next;
                return true;
            }
        }
        return false;
    }
}
