/*
 * Stand-in backend for the passenger app (stubs/server): the MQTT side. Runs an embedded Moquette
 * broker (io.moquette:moquette-broker from Maven Central) and publishes the server's pushes to
 * /passenger/server/to/client/{userId} in the app's push envelope (PicketEntity:
 * {"code": 1, "msg", "url": "<push path>", "data": "<JSON text>", "createTime"}).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.function.Consumer;

/**
 * Embedded broker plus the server's publisher.
 */
public class Broker implements Backend.Pusher {

    /** Topic prefix the app subscribes to, followed by its user id (MqttManager.SERVICE_TOPIC). */
    public static final String SERVER_TO_CLIENT = "/passenger/server/to/client/";

    private final Server server = new Server();
    private final Consumer<String> log;
    private Backend backend;

    public Broker(Consumer<String> log) {
        this.log = log;
    }

    /**
     * Starts the broker on host:port. A client signs in with its user id as user name and, as
     * password, the app's envelope JSON carrying its token (MainPresenter.imLoadBalanc).
     */
    public void start(String host, int port, Backend backend) throws IOException {
        this.backend = backend;
        Properties p = new Properties();
        p.setProperty(BrokerConstants.HOST_PROPERTY_NAME, host);
        p.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        p.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        p.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false");
        p.setProperty(BrokerConstants.NETTY_MAX_BYTES_PROPERTY_NAME, String.valueOf(256 * 1024));
        server.startServer(new MemoryConfig(p), Collections.singletonList(new Presence()), null,
                this::checkLogin, new PermitAllAuthorizatorPolicy());
    }

    public void stop() {
        server.stopServer();
    }

    private boolean checkLogin(String clientId, String userName, byte[] password) {
        String token = null;
        if (password != null) {
            JsonObject envelope = Backend.parseObject(new String(password, StandardCharsets.UTF_8));
            token = envelope != null ? Backend.str(envelope, "token") : new String(password, StandardCharsets.UTF_8);
        }
        String userId = backend.userOfToken(token);
        boolean ok = userId != null && userId.equals(userName);
        log.accept("MQTT login " + clientId + " as " + userName + (ok ? " accepted" : " refused (token does not match)"));
        return ok;
    }

    @Override
    public void push(String userId, String url, String msg, JsonElement data) {
        push(userId, url, 1, msg, data);
    }

    @Override
    public void push(String userId, String url, int code, String msg, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("msg", msg);
        m.addProperty("url", url);
        m.addProperty("data", Api.dataText(data));
        m.addProperty("createTime", System.currentTimeMillis());
        byte[] payload = m.toString().getBytes(StandardCharsets.UTF_8);
        String topic = SERVER_TO_CLIENT + userId;
        MqttPublishMessage message = new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, false, 0),
                new MqttPublishVariableHeader(topic, 0), Unpooled.wrappedBuffer(payload));
        server.internalPublish(message, "stub-server");
        log.accept("push " + url + " -> " + topic);
    }

    /** Moquette 0.17 has no public call to subscribe a client on its behalf: its directory. */
    private ISubscriptionsDirectory subscriptions() throws ReflectiveOperationException {
        Field dispatcher = Server.class.getDeclaredField("dispatcher");
        dispatcher.setAccessible(true);
        Object postOffice = dispatcher.get(server);
        Field directory = postOffice.getClass().getDeclaredField("subscriptions");
        directory.setAccessible(true);
        return (ISubscriptionsDirectory) directory.get(postOffice);
    }

    /** Tells the backend which MQTT clients are online (for /passenger/common/listenOrderCheck). */
    private class Presence extends AbstractInterceptHandler {

        @Override
        public String getID() {
            return "stub-presence";
        }

        /**
         * The app leaves subscribing to the broker (its ConnectOptions.autoSubscribe is true), as
         * the real one does: a signed-in client gets its own server-to-client topic.
         */
        @Override
        public void onConnect(InterceptConnectMessage msg) {
            backend.clientOnline(msg.getClientID(), true);
            try {
                subscriptions().add(new Subscription(msg.getClientID(),
                        new Topic(SERVER_TO_CLIENT + msg.getUsername()), MqttQoS.AT_LEAST_ONCE));
            } catch (ReflectiveOperationException e) {
                log.accept("MQTT auto-subscribe failed: " + e);
            }
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            backend.clientOnline(msg.getClientID(), false);
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            backend.clientOnline(msg.getClientID(), false);
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            log.accept("MQTT error: " + error);
        }
    }
}
