package com.amap.api.col.passenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.amap.sctx.OrderProperty;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The network side of a shared route: once the order is known it keeps a push channel open
 * (long polls of the keep-alive address, parsed by {@link MessageParser}) and a websocket for
 * position uploads, relays messages to the driver side, and hands every result to the result
 * handler as a message whose Bundle holds it under "p_result".
 */
public abstract class BaseNetManager {
    /** The passenger side, as sent to the push and exchange services. */
    private static final int USER_TYPE_PASSENGER = 1;
    /** Messages relayed by the passenger go to the driver. */
    private static final int RECEIVER_DRIVER = 1;
    /** Websocket business type of a passenger position. */
    private static final int BIZ_TYPE_PASSENGER_POSITION = 202;
    private static final long PUSH_RETRY_MIN_MS = 5000L;
    private static final long PUSH_RETRY_MAX_MS = 60000L;

    protected Context context;
    protected boolean logEnabled = true;
    protected String logTag = "";
    protected OrderProperty orderInfo;
    private volatile Handler resultHandler;
    private WebSocketClient2 socketClient;
    private PushThread pushThread;

    protected BaseNetManager(Context context) {
        this.context = context;
    }

    public void setResultHandler(Handler handler) {
        this.resultHandler = handler;
    }

    /**
     * Sets the order and (re)opens its push channel and websocket.
     */
    public synchronized void setOrderProperty(OrderProperty property) {
        if (property == null || context == null) {
            return;
        }
        stop();
        this.orderInfo = property;
        this.logTag = property.getOrderId();
        socketClient = new WebSocketClient2(context, new WebSocketClient2.UploadResultCallback() {
            @Override
            public void onUploadResult(int code) {
                BaseNetManager.this.onUploadResult(code);
            }
        }, property, logEnabled);
        pushThread = new PushThread(property);
        pushThread.start();
    }

    /**
     * Closes the push channel and the websocket; requests already queued still finish.
     */
    public synchronized void stop() {
        if (pushThread != null) {
            pushThread.finish();
            pushThread = null;
        }
        if (socketClient != null) {
            socketClient.release();
            socketClient = null;
        }
    }

    /**
     * Stops everything; later results are dropped.
     */
    public void destroy() {
        stop();
        resultHandler = null;
    }

    /**
     * Relays a message (JSON text) to the driver side; the outcome comes back as 2004.
     */
    public void sendPushMessage(final String data) {
        final OrderProperty order = orderInfo;
        if (order == null || context == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ExchangeResult result;
                try {
                    ExchangeData exchangeData = new ExchangeData();
                    exchangeData.appName = context.getPackageName();
                    exchangeData.orderId = order.getOrderId();
                    exchangeData.userId = order.getUserInfo() == null ? "" : order.getUserInfo().getUserId();
                    exchangeData.userType = USER_TYPE_PASSENGER;
                    exchangeData.reliable = 1;
                    exchangeData.receiver = RECEIVER_DRIVER;
                    exchangeData.data = data;
                    result = (ExchangeResult) new ExchangeRequest(context, new ExchangeRequestWrapper(exchangeData)).request();
                } catch (ApiException e) {
                    result = new ExchangeResult();
                    result.errorCode = e.getErrorCode();
                    result.errorMessage = e.getErrorMessage();
                    result.errorDetail = e.getErrorDetail();
                }
                postMessage(2004, result, false, 0);
            }
        });
    }

    /**
     * Hands a result to the result handler after delay ms. With replace set, a pending message
     * with the same code is dropped first, so a burst of pushes delivers only the latest.
     */
    protected void postMessage(int what, Object result, boolean replace, int delay) {
        Handler handler = resultHandler;
        if (handler == null) {
            return;
        }
        if (replace) {
            handler.removeMessages(what);
        }
        Message message = handler.obtainMessage(what);
        Bundle bundle = new Bundle();
        if (result instanceof Parcelable) {
            bundle.putParcelable("p_result", (Parcelable) result);
        }
        message.setData(bundle);
        handler.sendMessageDelayed(message, delay);
    }

    protected void postEmptyMessage(int what, int delay) {
        Handler handler = resultHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    protected boolean isSocketAvailable() {
        WebSocketClient2 client = socketClient;
        return client != null && client.isConnected();
    }

    /**
     * Sends a passenger position over the websocket.
     */
    protected void sendSocketMessage(String content) {
        WebSocketClient2 client = socketClient;
        if (client != null) {
            client.sendMessage(BIZ_TYPE_PASSENGER_POSITION, content);
        }
    }

    protected abstract void onPushMessage(PushMessage message);

    protected abstract void onUploadResult(int statusCode);

    /**
     * Long-polls the keep-alive address of the order; each reply holds one message or an array
     * of messages. Failures are retried after 5 s, doubling up to 60 s.
     */
    private final class PushThread extends Thread {
        private final OrderProperty order;
        private final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build();
        private volatile boolean running = true;
        private volatile Call call;

        PushThread(OrderProperty order) {
            super("SCTXPushThread");
            setDaemon(true);
            this.order = order;
        }

        void finish() {
            running = false;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
            interrupt();
        }

        @Override
        public void run() {
            long retryDelay = PUSH_RETRY_MIN_MS;
            while (running) {
                try {
                    PushRequestParams params = new PushRequestParams();
                    params.setAppName(context.getPackageName());
                    params.setOrderId(order.getOrderId());
                    params.setUserType(USER_TYPE_PASSENGER);
                    params.setUserId(order.getUserInfo() == null ? "" : order.getUserInfo().getUserId());
                    String url = PushUrlBuilder.buildPushUrl(params, context);
                    if (url == null) {
                        throw new IllegalStateException("no push url");
                    }
                    call = client.newCall(new Request.Builder().url(url).build());
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new IllegalStateException("push http " + response.code());
                        }
                        dispatch(response.body().string());
                    }
                    retryDelay = PUSH_RETRY_MIN_MS;
                } catch (Throwable error) {
                    if (!running) {
                        return;
                    }
                    RouteLog.warn(false, order.getOrderId(), "push channel failed: " + error.getMessage());
                    try {
                        Thread.sleep(retryDelay);
                    } catch (InterruptedException e) {
                        return;
                    }
                    retryDelay = Math.min(PUSH_RETRY_MAX_MS, retryDelay * 2);
                }
            }
        }

        private void dispatch(String body) throws Exception {
            String text = body.trim();
            if (text.isEmpty()) {
                return;
            }
            JSONArray messages = text.startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
            for (int i = 0; i < messages.length() && running; i++) {
                JSONObject message = messages.getJSONObject(i);
                PushMessage pushMessage = MessageParser.parseResponse(message.optString("type", "0"),
                        message.toString(), order, 0);
                if (pushMessage != null) {
                    onPushMessage(pushMessage);
                }
            }
        }
    }
}
