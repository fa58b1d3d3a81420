package com.syrelio.whjc.login;

import android.app.Application;
import android.os.Looper;

import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test host for the login tests: starts stubs/server in this JVM and points the app at it through
 * the app's own host setting (LoadBalanceManager's custom host, what the host setting screen
 * stores), and hands ARouter the current test's Application.
 */
final class LoginTestSupport {

    private static StubServer.Running server;

    private LoginTestSupport() {
    }

    /**
     * Starts the server once and sets the app's custom host to it; call after the app has started.
     */
    static synchronized StubServer.Running use() throws IOException {
        if (server == null) {
            int mqttPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                mqttPort = socket.getLocalPort();
            }
            server = StubServer.start("127.0.0.1", 0, mqttPort, line -> { });
        }
        LoadBalanceManager.getInstance().setCustomHost("http://127.0.0.1:" + server.port);
        return server;
    }

    /**
     * The current test's Application, also made ARouter's context: ARouter keeps the first
     * Application it was given for the whole JVM, so activities it starts in later tests would go
     * to an Application that Robolectric no longer watches.
     */
    static Application app() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return app;
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
