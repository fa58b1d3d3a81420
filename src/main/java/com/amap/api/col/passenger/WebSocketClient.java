package com.amap.api.col.passenger;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One websocket connection to a fixed address, carried by OkHttp. Subclasses receive the open,
 * message, close and error events; reconnect opens a new socket to the same address.
 */
public abstract class WebSocketClient {
    private final URI uri;
    private final Map<String, String> headers;
    private int connectionLostTimeoutSeconds = 60;
    private WebSocket socket;

    public WebSocketClient(URI uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    public abstract void onOpen();

    public abstract void onMessage(String message);

    /**
     * @param remote true when the server closed the connection
     */
    public abstract void onClose(int code, String reason, boolean remote);

    public abstract void onError(Exception exception);

    /**
     * Seconds between pings; a connection whose ping goes unanswered counts as lost.
     */
    public void setConnectionLostTimeout(int seconds) {
        this.connectionLostTimeoutSeconds = seconds;
    }

    /**
     * OkHttp always sends without Nagle's delay, so there is nothing to change.
     */
    public void setTcpNoDelay(boolean tcpNoDelay) {
    }

    public synchronized void connect() {
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(connectionLostTimeoutSeconds, TimeUnit.SECONDS)
                .build();
        String url = uri.toString().replaceFirst("^wss:", "https:").replaceFirst("^ws:", "http:");
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        socket = client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (webSocket == socket) {
                    WebSocketClient.this.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (webSocket == socket) {
                    WebSocketClient.this.onMessage(text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (webSocket == socket) {
                    WebSocketClient.this.onClose(code, reason, true);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (webSocket == socket) {
                    WebSocketClient.this.onError(t instanceof Exception ? (Exception) t : new Exception(t));
                }
            }
        });
    }

    /**
     * Drops the current socket and opens a new one.
     */
    public synchronized void reconnect() {
        if (socket != null) {
            socket.cancel();
            socket = null;
        }
        connect();
    }

    /**
     * Closes the connection; onClose follows with this code.
     */
    public synchronized void close(int code, String reason) {
        WebSocket current = socket;
        if (current != null) {
            socket = null;
            current.close(code, reason);
            onClose(code, reason, false);
        }
    }

    public synchronized void send(String text) {
        if (socket == null || !socket.send(text)) {
            throw new IllegalStateException("websocket not open");
        }
    }
}
