package com.syrelio.whjc.amap.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.col.passenger.Config;
import com.amap.api.col.passenger.WebSocketClient2;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.interfaces.SCTXRouteStatusChange;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * J41: the live route shared with the driver, through AmapSCTXMananage as AmapDelegate drives it.
 * A small HTTP server in the test plays AMap's route service and answers the route query with the
 * driver's route, position and remaining distance and time.
 */
@RunWith(RobolectricTestRunner.class)
public class AmapSCTXMananageTest {
    private HttpServer routeService;

    @Before
    public void startRouteService() throws IOException {
        routeService = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        routeService.createContext("/v1/order/route/query", new Reply("{\"errcode\":0,\"data\":{"
                + "\"orderStatus\":1,\"routeTime\":\"20261217050000\","
                + "\"points\":\"114.2800,30.5900;114.2830,30.5880;114.2861,30.5812\","
                + "\"driverPosition\":\"114.2800,30.5900\",\"bearing\":120,"
                + "\"remainingDistance\":1200,\"remainingTime\":300}}", 0));
        // The push channel's long poll: held a while, then nothing to deliver.
        routeService.createContext("/v1/push/kpalive", new Reply("[]", 1000));
        routeService.start();
        Config.isTestEnv = true;
        Config.testPushUrl = "http://localhost:" + routeService.getAddress().getPort() + "/v1/push/kpalive";
        WebSocketClient2.longConnectionEnabled = false;
    }

    @After
    public void stopRouteService() {
        Config.isTestEnv = false;
        Config.testPushUrl = "";
        WebSocketClient2.longConnectionEnabled = true;
        routeService.stop(0);
    }

    @Test
    public void driverRouteReachesTheBubbleAndTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MapManagerUtils.getInstance().initContext(context);
        AMap aMap = new MapView(context).getMap();
        final float[] reported = new float[3];
        AmapSCTXMananage sctx = new AmapSCTXMananage();
        sctx.initMap(aMap);
        sctx.setSctxRouteStatusChange(new SCTXRouteStatusChange() {
            @Override
            public void onRouteStatusChange(int status, float distances, long time, float remainingDistance,
                                            long estimatedTime) {
                reported[0] = status;
                reported[1] = remainingDistance;
                reported[2] = estimatedTime;
            }

            @Override
            public void onChangeEndAddressSuccess() {
            }
        });

        MapBean mapBean = new MapBean();
        mapBean.setOrderId("SCTX-T1");
        mapBean.setStartPoint(new MapPositionEntity(30.5812, 114.2861));
        mapBean.setEndPoint(new MapPositionEntity(30.5500, 114.3000));
        mapBean.setSctxBean(new MapBean.SCTXBean(1));
        try {
            sctx.psOrderCreate(mapBean);
            long deadline = System.currentTimeMillis() + 10000;
            while (reported[1] == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(1, (int) reported[0]);
            assertEquals(1200F, reported[1], 0.01F);
            assertEquals(300F, reported[2], 0.01F);
            assertNotNull(sctx.getSctxMsgEntity());
            assertEquals(1200F, sctx.getSctxMsgEntity().getRemainingDistance(), 0.01F);
            assertEquals(300L, sctx.getSctxMsgEntity().getEstimatedTime());
        } finally {
            sctx.orderDestroy();
        }
    }

    /** Answers every request with a fixed body after an optional delay. */
    private static final class Reply implements HttpHandler {
        private final byte[] body;
        private final long delayMs;

        Reply(String body, long delayMs) {
            this.body = body.getBytes(StandardCharsets.UTF_8);
            this.delayMs = delayMs;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
