package com.syrelio.whjc;

import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.StubServer;

/**
 * The stand-in backend (stubs/server) for tests and the start command: started once in this JVM on
 * 127.0.0.1, and the app pointed at it through its own host setting (LoadBalanceManager's custom
 * host, what the host setting screen stores); the shared-route code through its setting
 * "amap.sctx.host", as -Damap.sctx.host would set it. Its broker's loggers are
 * kept out of the app's file logging.
 */
public final class TestServer {

    private static StubServer.Running server;

    /** The server's log lines so far (each request's path and result code, pushes, ...). */
    public static final List<String> LOG = new CopyOnWriteArrayList<>();

    private TestServer() {
    }

    /**
     * Starts the server once and sets the app's custom host to it; call after the app has started
     * (WHJCApplication resets the hosts on every start).
     */
    public static synchronized StubServer.Running use() throws IOException {
        if (server == null) {
            int mqttPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                mqttPort = socket.getLocalPort();
            }
            server = StubServer.start("127.0.0.1", 0, mqttPort, line -> {
                System.out.println(line);
                LOG.add(line);
            });
        }
        LoadBalanceManager.getInstance().setCustomHost("http://127.0.0.1:" + server.port);
        System.setProperty("amap.sctx.host", "http://127.0.0.1:" + server.port);
        // The app's file logging (WHJCApplication) sets slf4j's root to TRACE on every start; the
        // broker's loggers stay at WARN, as its tracing empties the MQTT payloads it logs.
        for (String broker : new String[]{"io.moquette", "io.netty"}) {
            ((Logger) LoggerFactory.getLogger(broker)).setLevel(Level.WARN);
        }
        return server;
    }
}
