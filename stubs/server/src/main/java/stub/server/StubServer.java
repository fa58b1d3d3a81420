/*
 * Stand-in backend for the passenger app (stubs/server): the program's entry point. Starts the
 * HTTP endpoints, the embedded MQTT broker and the driver console on standard input.
 *
 *   mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args="--port 8808 --mqtt-port 1883"
 */
package stub.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

/**
 * Command line: --host (default 127.0.0.1), --port (HTTP, default 8808), --mqtt-port (default 1883).
 */
public final class StubServer {

    private StubServer() {
    }

    /** A started server: its HTTP port, state and console (for a harness that starts it in-process). */
    public static final class Running {
        public final int port;
        public final Backend backend;
        public final Console console;
        private final Api api;
        private final Broker broker;

        Running(int port, Backend backend, Console console, Api api, Broker broker) {
            this.port = port;
            this.backend = backend;
            this.console = console;
            this.api = api;
            this.broker = broker;
        }

        /** Stops the HTTP server and the broker. */
        public void stop() {
            api.stop();
            broker.stop();
        }
    }

    /**
     * Starts the broker on mqttPort and the HTTP endpoints on port (0 picks a free one) at host.
     */
    public static Running start(String host, int port, int mqttPort, Consumer<String> log) throws java.io.IOException {
        Broker broker = new Broker(log);
        Backend backend = new Backend(broker, log, new SecureRandom());
        backend.setMqtt(host, mqttPort);
        broker.start(host, mqttPort, backend);
        Console console = new Console(backend);
        Api api = new Api(backend, console, log);
        int bound = api.start(host, port);
        log.accept("stub server on http://" + host + ":" + bound + ", MQTT on tcp://" + host + ":" + mqttPort);
        return new Running(bound, backend, console, api, broker);
    }

    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1";
        int port = 8808;
        int mqttPort = 1883;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--host": host = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--mqtt-port": mqttPort = Integer.parseInt(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        Consumer<String> log = line -> System.out.println(
                new SimpleDateFormat("HH:mm:ss").format(new Date()) + " " + line);
        Running server = start(host, port, mqttPort, log);
        log.accept("driver console ready (type help)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Console console = server.console;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String out = console.run(line);
            if (!out.isEmpty()) {
                System.out.println(out);
            }
        }
        // stdin closed (started in the background): keep serving until killed
        Thread.currentThread().join();
    }
}
