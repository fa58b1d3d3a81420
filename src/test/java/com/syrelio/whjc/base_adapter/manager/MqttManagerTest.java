package com.syrelio.whjc.base_adapter.manager;

import com.syrelio.whjc.adapter.utils.CheckMqttStatusUtils;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J40: after sign-in the home screen connects to the broker; when the server's heartbeat is missed
 * the app connects again, subscribes again, and the server's heartbeat push reaches the home
 * screen's dispatch, which clears the check flag.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttManagerTest {

    @Test
    public void reconnectedClientGetsTheHeartbeatPush() throws Exception {
        // a new process: no service left from another test's Application in this JVM
        MqttManager.getInstance().release();
        MainTestHome.signIn("13800000440");
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.waitFor("MQTT", () -> MqttManager.getInstance().isConnect());
        MainTestHome.idle(1100);

        // what CheckMqttStatusUtils does when no heartbeat came back
        MqttManager.getInstance().reConnect();
        assertFalse(MqttManager.getInstance().isConnect());
        // back in the foreground the app asks the server, which answers by a push once the client
        // is connected and subscribed again (each check also reconnects when no heartbeat came)
        boolean heard = false;
        for (int round = 0; round < 8 && !heard; round++) {
            CheckMqttStatusUtils.checkMqtt(home);
            MainTestHome.idle(3000);
            heard = !DeviceManager.getInstance().getUserBaseInfo().isCurrentCheckMqttTime();
        }
        assertTrue(heard);
        assertTrue(MqttManager.getInstance().isConnect());
    }
}
