/*
 * Robolectric tests of the taxi screen's call step against the server from TestServer. signIn runs
 * before each test. It asks the backend for an SMS code, logs in with that code, and copies the
 * token and user id into DeviceManager with the taxi service type. The first test builds the taxi
 * activity from a hand-made estimate and watches both the shown fragment and the server's open
 * order. The other two reach the confirm step through TaxiTrip, after console commands set up a
 * failed health check or an idle car. waitFor drives the main looper in real time until a
 * condition holds.
 */
package com.syrelio.whjc.taxi;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.StubPoiData;
import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.TestServer;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.MainWebActivity;
import com.syrelio.whjc.taxi.mvp.ui.activity.TaxiActivity;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiCallFragment;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiInstantFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.server.Backend;
import stub.server.Reply;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The taxi screen opened with a start and a destination shows the confirm-call step; tapping
 * call places a real-time taxi order on the server and the screen moves on to waiting for a driver.
 * Where the health-code check fails, the call opens its page instead and places no order. The
 * confirm map shows the idle taxis near the start.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiCallTest {

    /**
     * The user signIn creates. The TaxiTrip tests sign in their own numbers.
     */
    private static final String PHONE = "13800000025";

    private StubServer.Running server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.use();
        // The same Caller is passed to both backend requests.
        Backend.Caller caller = new Backend.Caller();
        JsonObject sms = new JsonObject();
        sms.addProperty("userPhone", PHONE);
        server.backend.handle("/passenger/verifyCode/getSmscode", sms, caller);
        JsonObject login = new JsonObject();
        login.addProperty("phone", PHONE);
        // The code is read back from the backend rather than received by SMS, so login uses the
        // code the previous request generated.
        login.addProperty("sms", server.backend.lastSmsCode(PHONE));
        Reply signedIn = server.backend.handle("/app/userCenter/user/login", login, caller);
        // Token and user id come from the login reply's data object. A missing field throws here
        // and fails setup.
        JsonObject data = signedIn.data.getAsJsonObject();

        UserBaseInfo user = new UserBaseInfo();
        user.setToken(data.get("token").getAsString());
        user.setUserId(data.get("userId").getAsString());
        user.setPhone(PHONE);
        DeviceManager.getInstance().setUserBaseInfo(user);
        // Written before any activity is built, so screens created during the test see the taxi
        // value.
        CarTypeManage.getInstance().serviceType = ServiceType.TAXI.getValue();
    }

    @Test
    public void callPlacesOrderAndWaitsForDriver() throws Exception {
        // The position is read as {latitude, longitude}, matching the two setters below.
        double[] here = StubPoiData.devicePosition();
        OrderLocation location = new OrderLocation();
        location.setOrderType(OrderTypeEnum.REALTIME_TAXI.getValue());
        location.setStartLat(here[0]);
        location.setStartLon(here[1]);
        location.setStartAddress("上车点");
        // 0.02 degrees of latitude is about 2.2 km, so start and destination are distinct points.
        location.setEndLat(here[0] + 0.02);
        location.setEndLon(here[1] + 0.02);
        location.setEndAddress("目的地");
        EstimateResp estimate = new EstimateResp();
        estimate.setOrderLocation(location);
        estimate.setCode(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaxiActivity.class);
        intent.putExtra("EstimateResp", estimate);

        TaxiActivity activity = Robolectric.buildActivity(TaxiActivity.class, intent).setup().get();
        waitFor("the confirm-call step", () -> shown(activity) instanceof TaxiCallFragment);
        // With no open order before the click, the order found afterwards can only come from the
        // call.
        assertNull(server.backend.latestOpenOrder());

        activity.findViewById(R.id.btn_call).performClick();

        waitFor("the order on the server", () -> server.backend.latestOpenOrder() != null);
        String orderId = server.backend.latestOpenOrder();
        assertEquals(Integer.valueOf(Backend.CALLING), server.backend.orderStatus(orderId));
        waitFor("the waiting step", () -> shown(activity) instanceof TaxiInstantFragment);
        // get(0) expects this order first in the server's listing, with start and destination
        // joined by an arrow.
        assertTrue(server.backend.listOrders().get(0).contains("上车点 -> 目的地"));
    }

    @Test
    public void failedHealthCheckOpensItsPageInsteadOfCalling() throws Exception {
        TaxiTrip trip = TaxiTrip.home("13800000125");
        // The health result is set before the screen opens, so the check made on call sees it.
        trip.server.console.run("health 13800000125 2 http://127.0.0.1/health");
        trip.open();

        trip.taxi.get().findViewById(R.id.btn_call).performClick();
        Intent page = trip.next(MainWebActivity.class);
        assertEquals("http://127.0.0.1/health", ((WebConfigInfo) page.getSerializableExtra("WebConfigInfo")).getWebUrl());
        // Half a second lets any order request reach the server before the checks that nothing was
        // placed.
        MainTestHome.idle(500);
        assertTrue(trip.shown() instanceof TaxiCallFragment);
        // The trailing space after the id stops an id that is a prefix of another from matching.
        assertTrue(trip.server.backend.listOrders().stream().noneMatch(o -> o.contains("user " + DeviceManager.getInstance().getUserBaseInfo().getUserId() + " ")));
    }

    @Test
    public void idleCarNearTheStartShowsOnTheConfirmMap() throws Exception {
        TaxiTrip trip = TaxiTrip.home("13800000225");
        double[] here = StubPoiData.devicePosition();
        // The car is put 0.001 degrees of latitude, about 110 m, north of the start.
        trip.server.console.run("car " + (here[0] + 0.001) + " " + here[1]);
        trip.open();

        MapView map = trip.taxi.get().findViewById(R.id.map);
        MainTestHome.idle(1000);
        // The 1e-6 degree tolerance, about 0.1 m, compares coordinates without relying on exact
        // double equality.
        MainTestHome.waitFor("the car marker", () -> map.getMap().getMapScreenMarkers().stream().anyMatch(marker ->
                Math.abs(marker.getPosition().latitude - here[0] - 0.001) < 1e-6 && Math.abs(marker.getPosition().longitude - here[1]) < 1e-6));
    }

    private static Fragment shown(TaxiActivity activity) {
        // The taxi screen swaps its step fragments in this container, so the one found there tells
        // which step is shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.taxi_fragment);
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline. Each round runs the main looper, tests the condition and sleeps 20
        // ms, which is roughly 500 rounds before it times out.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws, so the method either returns with the condition true or ends the test.
        fail("timed out waiting for " + what);
    }
}
