package com.syrelio.whjc.adapter.manager;

import android.os.Environment;

import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * J12: the server asks for the logs by MQTT (/report/success) and the app uploads its zipped log
 * folder for that batch.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void reportPushUploadsTheZippedLogFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000412");
        // the log folder of a device not yet signed in, which the home screen's sign-in renames
        String deviceId = DeviceManager.getInstance().initDeviceBaseInfo(RuntimeEnvironment.getApplication()).getDeviceId();
        File log = new File(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + deviceId, "text.2026-01-01.0.log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "a line of the app's log".getBytes(StandardCharsets.UTF_8));
        MainTestHome.open();
        MainTestHome.waitFor("MQTT", () -> MqttManager.getInstance().isConnect());
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();

        String answer = server.console.run("logs " + userId);
        String batch = answer.replaceAll(".*batch (\\S+).*", "$1");
        MainTestHome.waitFor("the upload", () -> batch.equals(server.backend.uploadedLogBatch(userId)));

        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(server.backend.uploadedLog(userId)))) {
            ZipEntry entry = zip.getNextEntry();
            assertTrue(entry.getName(), entry.getName().matches("text\\..*\\.log"));
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("a line of the app's log"));
        }
    }
}
