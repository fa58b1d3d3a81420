package com.syrelio.whjc.main.manage;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.demo.update_apk_library.ui.WSUpdateActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J39: the home screen's version check finds a newer version and opens the update screen. (The
 * download itself runs in FileDownloader's own service process, which doesn't complete under
 * Robolectric; the MD5 check and the install request after it are not reached here.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkTest {

    @Test
    public void newerVersionOpensTheUpdateScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.Running server = MainTestHome.server();
        Application app = RuntimeEnvironment.getApplication();
        // As Android would, the download library's declared service answers its bind request.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(bind));
        int current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        server.console.run("version 9.9." + (current + 1) + " " + (current + 1));

        MainTestHome.open();
        Intent[] started = new Intent[1];
        MainTestHome.waitFor("the update screen", () -> isStarted(app, WSUpdateActivity.class.getName(), started));
        WSUpdateActivity update = Robolectric.buildActivity(WSUpdateActivity.class, started[0]).setup().get();
        assertFalse(update.isFinishing());
    }

    /** Whether an activity of that class was started since. */
    private static boolean isStarted(Application app, String className, Intent[] found) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            boolean match = next.getComponent() != null && className.equals(next.getComponent().getClassName());
            if (match) {
                found[0] = next;
                return true;
            }
        }
        return false;
    }
}
