package com.syrelio.whjc.taxi;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.services.core.StubPoiData;
import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.MainTestHome;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.taxi.mvp.ui.activity.TaxiActivity;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiInstantFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stub.server.Backend;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the taxi trip tests: a signed-in passenger on the home screen with its MQTT client connected,
 * who has called a taxi from the taxi screen; the driver console's pushes reach the taxi screen the
 * way the app routes them (home screen, then a new intent to the single-task taxi screen).
 */
final class TaxiTrip {

    final StubServer.Running server;
    final MainHomeActivity home;
    ActivityController<TaxiActivity> taxi;
    String orderId;
    final List<Intent> started = new ArrayList<>();
    private int delivered;

    private TaxiTrip(StubServer.Running server, MainHomeActivity home) {
        this.server = server;
        this.home = home;
    }

    /**
     * Signs phone in, opens the home screen and waits for its MQTT connection.
     */
    static TaxiTrip home(String phone) throws Exception {
        StubServer.Running server = MainTestHome.server();
        MainTestHome.signIn(phone);
        MainHomeActivity home = MainTestHome.open();
        MainTestHome.waitFor("the MQTT connection", () -> MqttManager.getInstance().isConnect());
        MainTestHome.forgetStarted();
        return new TaxiTrip(server, home);
    }

    /**
     * Signs in, opens the taxi screen with a start and a destination and calls; returns once the
     * order waits for a driver.
     */
    static TaxiTrip called(String phone) throws Exception {
        TaxiTrip trip = home(phone);
        trip.open();
        trip.call();
        return trip;
    }

    /**
     * Opens the taxi screen at its confirm-call step with a start and a destination.
     */
    void open() throws Exception {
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
        taxi = Robolectric.buildActivity(TaxiActivity.class, intent).setup();
        MainTestHome.idle(500);
    }

    /**
     * Taps call; returns once the order waits for a driver.
     */
    void call() throws Exception {
        taxi.get().findViewById(R.id.btn_call).performClick();
        MainTestHome.waitFor("the waiting step", () -> shown() instanceof TaxiInstantFragment);
        orderId = server.backend.latestOpenOrder();
    }

    /**
     * Credits 100 yuan, plays the driver from accepting to ending with a 25-yuan fare, and pays
     * the fare from the balance through the cashier; returns once the server has the payment.
     */
    void payFareFromBalance(String phone) throws Exception {
        server.console.run("topup " + phone + " 100");
        driver("accept", Backend.DRIVER_COMING);
        driver("arrive", Backend.DRIVER_ARRIVE);
        driver("start", Backend.TRAVELING);
        driver("end 25", Backend.PAY);
        taxi.get().findViewById(R.id.adapter_travel_pay_tv_pay).performClick();
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, next(CashierActivity.class)).setup().get();
        MainTestHome.idle(1000);
        cashier.findViewById(R.id.txt_pay).performClick();
        MainTestHome.waitFor("the fare payment", () -> server.backend.orderStatus(orderId) == Backend.EVALUATE);
    }

    /**
     * Plays the driver on the console and hands the taxi screen the intents the app starts for it,
     * as Android does for a single-task activity already open, until the order reaches status.
     */
    void driver(String command, int status) throws Exception {
        String answer = server.console.run(command);
        assertEquals(answer, Integer.valueOf(status), server.backend.orderStatus(orderId));
        // the pushed order reaches the screen by the intent the home screen starts for it
        int before = delivered;
        for (int i = 0; i < 100 && (delivered == before || taxi.get().travleOrderResp.getOrderStatus() != status); i++) {
            MainTestHome.idle(100);
            deliver();
        }
        assertEquals(status, taxi.get().travleOrderResp.getOrderStatus());
        MainTestHome.idle(300);
    }

    /**
     * Gives the open taxi screen the intents started for it since the last look; the others are
     * kept in started.
     */
    void deliver() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && TaxiActivity.class.getName().equals(next.getComponent().getClassName())) {
                taxi.newIntent(next);
                delivered++;
            } else {
                started.add(next);
            }
        }
    }

    /**
     * Opens the screen the taxi screen started for a result, lets act work it, and hands its result
     * back to the taxi screen as Android does when that screen finishes.
     */
    <T extends Activity> void answer(Class<T> screen, Consumer<T> act) throws Exception {
        Intent request = next(screen);
        T opened = Robolectric.buildActivity(screen, request).setup().get();
        act.accept(opened);
        shadowOf(taxi.get()).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        MainTestHome.idle(500);
    }

    /** The next intent started for the given screen, after the looper has run a while. */
    Intent next(Class<?> screen) throws Exception {
        for (int i = 0; i < 50; i++) {
            deliver();
            for (Intent intent : started) {
                if (screen.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName())) {
                    started.remove(intent);
                    return intent;
                }
            }
            MainTestHome.idle(100);
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    Fragment shown() {
        return taxi.get().getSupportFragmentManager().findFragmentById(R.id.taxi_fragment);
    }

    String title() {
        return ((TextView) taxi.get().findViewById(R.id.base_toolbar_txt_title)).getText().toString();
    }
}
