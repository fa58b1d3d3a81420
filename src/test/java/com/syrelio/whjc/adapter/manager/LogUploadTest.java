package com.syrelio.whjc.adapter.manager;

import android.os.Environment;

import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The server asks for the logs by MQTT (/report/success) and the app uploads the zipped log
 * folder it has been writing since it started, for that batch.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    @Test
    public void reportPushUploadsTheZippedLogFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000412");
        MainTestHome.open();
        MainTestHome.waitFor("MQTT", () -> MqttManager.getInstance().isConnect());
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();

        String answer = server.console.run("logs " + userId);
        String batch = answer.replaceAll(".*batch (\\S+).*", "$1");
        MainTestHome.waitFor("the upload", () -> batch.equals(server.backend.uploadedLogBatch(userId)));

        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(server.backend.uploadedLog(userId)))) {
            ZipEntry entry = zip.getNextEntry();
            assertTrue(entry.getName(), entry.getName().matches("text\\..*\\.log"));
            // the location manager logs each fix to the file (AmapLocationManager.setLocation)
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("声明定位回调监听器"));
        }
    }
}
