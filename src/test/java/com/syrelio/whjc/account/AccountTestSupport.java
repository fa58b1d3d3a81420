package com.syrelio.whjc.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.Backend;
import stub.server.Reply;
import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the account tests: a signed-in user, the server's side of that user (calls as that user, a
 * finished trip), and the screens opened by their routes as the app opens them.
 */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /**
     * Signs phone in through the login presenter and returns the stand-in backend.
     */
    static StubServer.Running signIn(String phone) throws Exception {
        MainTestHome.signIn(phone);
        StubServer.Running server = MainTestHome.server();
        MainTestHome.waitFor("the server's token", () -> server.backend.userOfToken(
                DeviceManager.getInstance().getUserBaseInfo().getToken()) != null);
        MainTestHome.forgetStarted();
        return server;
    }

    /**
     * Calls an endpoint of the stand-in backend as the signed-in user.
     */
    static Reply call(StubServer.Running server, String path, JsonObject body) {
        Backend.Caller caller = new Backend.Caller();
        caller.token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        caller.baseUrl = "http://127.0.0.1:" + server.port;
        Reply reply = server.backend.handle(path, body, caller);
        assertTrue(path + ": " + reply.msg, reply.isOk());
        return reply;
    }

    /**
     * Places a taxi order from start to end as the signed-in user and returns its id.
     */
    static String order(StubServer.Running server, String start, String end) {
        JsonObject body = new JsonObject();
        body.add("startPoint", point(30.60, 114.30));
        body.add("endPoint", point(30.62, 114.33));
        body.addProperty("startAddress", start);
        body.addProperty("endAddress", end);
        body.addProperty("estimateDistance", 4000);
        body.addProperty("estimateTime", 600);
        return call(server, "/carOrder/taxi/dispatch/instantOrder", body).data.getAsJsonObject().get("orderId").getAsString();
    }

    /**
     * A trip the driver took and ended with a fare of yuan, paid from the balance.
     */
    static String paidTrip(StubServer.Running server, String start, String end, int yuan) {
        String orderId = order(server, start, end);
        server.console.run("accept " + orderId + " 王师傅 13900000001 鄂A12345");
        server.console.run("arrive " + orderId);
        server.console.run("start " + orderId);
        server.console.run("end " + orderId + " " + yuan);
        server.backend.topUp(DeviceManager.getInstance().getUserBaseInfo().getPhone(), yuan * 100L);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        pay.addProperty("payType", Backend.PAY_BALANCE);
        call(server, "/carOrder/passenger/pay", pay);
        return orderId;
    }

    private static JsonObject point(double lat, double lon) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        p.addProperty("areaCode", "420100");
        return p;
    }

    /**
     * Opens path through ARouter, as the app's screens do, and starts the activity it resolves
     * to.
     */
    static <T extends Activity> T open(Class<T> type, String path) throws Exception {
        MainTestHome.forgetStarted();
        ARouter.getInstance().build(path).navigation();
        return start(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Starts the activity an intent that the app sent names, checking it is of type.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        MainTestHome.idle(300);
        return activity;
    }

    /**
     * Lays a list out so that its rows exist, then returns the row at position.
     */
    static View row(RecyclerView list, int position) throws InterruptedException {
        View[] found = new View[1];
        MainTestHome.waitFor("row " + position, () -> {
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            found[0] = list.getLayoutManager().findViewByPosition(position);
            return found[0] != null;
        });
        return found[0];
    }
}
