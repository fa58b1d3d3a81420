package com.amap.api.col.passenger;

/**
 * Environment of the shared-route service. The system property "amap.sctx.host" (a base URL such
 * as http://127.0.0.1:8808) makes it the test environment: the route requests, the push
 * keep-alive and the websocket then go to that host instead of AMap's. Unset, the production
 * hosts apply. The test key, when set, replaces the app's key.
 */
public final class Config {
    private static final String HOST = System.getProperty("amap.sctx.host", "").replaceAll("/+$", "");
    public static volatile boolean isTestEnv = !HOST.isEmpty();
    public static volatile String testKey = "";
    public static volatile String testPushUrl = HOST.isEmpty() ? "" : HOST + "/v1/push/kpalive";
    public static volatile String testWebSocketUrl = HOST.isEmpty() ? ""
            : HOST.replaceFirst("^http", "ws") + "/ws/openapi/driver/sdk";
    public static final String userAgent = "AMAP_SDK_Android_SCTX_3.8.0";

    private Config() {
    }
}
