package com.syrelio.whjc.taxi;

import android.content.Intent;

import com.amap.api.services.core.StubPoiData;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.taxi.mvp.ui.activity.TaxiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaxiProbeTest {
    @Test
    public void probe() throws Exception {
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn("13800000126");
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.waitFor("mqtt", () -> MqttManager.getInstance().isConnect());
        MainTestHome.forgetStarted();
        com.jeremyliao.liveeventbus.LiveEventBus.get("MQTT_EVENT_STRING_KAY", String.class).observeForever(m -> System.out.println("PROBE mqtt " + m));
        com.jeremyliao.liveeventbus.LiveEventBus.get("MQTT_EVENT_KAY", com.syrelio.whjc.base_adapter.eventbus.EventBusMsg.class).observeForever(m -> System.out.println("PROBE evt " + m.getTag()));
        double[] here = StubPoiData.devicePosition();
        OrderLocation location = new OrderLocation();
        location.setOrderType(OrderTypeEnum.REALTIME_TAXI.getValue());
        location.setStartLat(here[0]);
        location.setStartLon(here[1]);
        location.setStartAddress("上车点");
        location.setEndLat(here[0] + 0.02);
        location.setEndLon(here[1] + 0.02);
        location.setEndAddress("目的地");
        EstimateResp estimate = new EstimateResp();
        estimate.setOrderLocation(location);
        estimate.setCode(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaxiActivity.class);
        intent.putExtra("EstimateResp", estimate);
        ActivityController<TaxiActivity> c = Robolectric.buildActivity(TaxiActivity.class, intent).setup();
        MainTestHome.idle(500);
        c.get().findViewById(R.id.btn_call).performClick();
        MainTestHome.waitFor("order", () -> server.backend.latestOpenOrder() != null);
        MainTestHome.idle(1000);
        System.out.println("PROBE console " + server.console.run("accept"));
        MainTestHome.idle(2000);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("PROBE started " + next + " " + next.getExtras());
        }
    }
}
