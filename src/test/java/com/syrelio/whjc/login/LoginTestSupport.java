package com.syrelio.whjc.login;

import android.app.Application;
import android.os.Looper;

import com.syrelio.whjc.TestServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test host for the login tests: the stand-in backend (TestServer) and the main looper.
 */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /**
     * Starts the server once and sets the app's custom host to it; call after the app has started.
     */
    static StubServer.Running use() throws IOException {
        return TestServer.use();
    }

    /**
     * The current test's Application (TestWHJCApplication has handed it to ARouter).
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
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
