/*
 * Uploads position data for one order over a long-lived WebSocket and reports each upload result
 * to an UploadResultCallback. The constructor starts a HandlerThread, configures a
 * WebSocketManager with the order id and key, registers connectionListener and connects. From then
 * on, the listener callbacks drive the volatile connected and connecting flags. sendMessage sends
 * only while connected and ready, and replies for biz types 201 and 202 are verified and passed to
 * the callback. A close with code 4100 queues a retry on the handler one minute later, up to four
 * times in a row. release tears down the handler, thread and connection and can be called
 * repeatedly.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.sctx.OrderProperty;
import com.amap.sctx.SCTXConfig;

import org.json.JSONObject;

public final class WebSocketClient2 {
    private Context context;

    private boolean debugEnabled = false;

    /**
     * Counts 4100 closes since the last reply for biz type 201 or 202; processUploadPositionResult
     * resets it to 0, and once it reaches 5 no further retry is queued.
     */
    private volatile int reconnectCount = 0;

    private volatile boolean connected = false;

    /**
     * connected and connecting are written from listener callbacks and the handler thread and read
     * by callers, hence volatile; retryConnect acts only when both are false.
     */
    private volatile boolean connecting = false;

    private volatile boolean closed = false;

    private WebSocketThread workerThread = null;

    private WebSocketClient2.UploadHandler uploadHandler = null;

    private OrderProperty orderProperty = null;

    private String orderId = "";

    private WebSocketClient2.UploadResultCallback resultCallback = null;

    private WebSocketManager connection = null;

    /**
     * A global switch shared by every instance. When it is false, the constructor stops before
     * creating any thread or connection, and isConnected and sendMessage release the instance and
     * return false.
     */
    public static boolean longConnectionEnabled = true;

    /**
     * Makes isConnected log the disabled warning only once per instance.
     */
    private boolean unsupportedWarned = false;

    public interface UploadResultCallback {
        void onUploadResult(int code);
    }

    private final class UploadHandler extends Handler {
        UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // Only what 1 leads to a reconnect attempt; every other message is ignored.
            switch (message.what) {
                default:
                    return;
                case 1:
                    break;
            }
            WebSocketClient2.retryConnect(WebSocketClient2.this);
        }
    }

    /**
     * Catches anything thrown while the looper prepares or runs, so it is printed instead of
     * reaching the thread's uncaught-exception handler.
     */
    private final class WebSocketThread extends HandlerThread {
        WebSocketThread(String name) {
            super(name);
        }

        @Override
        protected final void onLooperPrepared() {
            try {
                super.onLooperPrepared();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        @Override
        public final void run() {
            try {
                super.run();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    private WebSocketListener connectionListener = new WebSocketListener() {
        @Override
        public final void onOpen() {
            RouteLog.info(WebSocketClient2.this.debugEnabled, WebSocketClient2.this.orderId, "websocket 连接成功！！");
            // Clearing connecting lets retryConnect act again after a later close.
            WebSocketClient2.this.connecting = false;
            WebSocketClient2.this.connected = true;
        }

        @Override
        public final void onMessage(WebSocketMessage message) {
            RouteLog.info(WebSocketClient2.this.debugEnabled, WebSocketClient2.this.orderId, "使用长连接发送消息成功！！bizType：" + message.getBizType() + ", messageId: " + message.getMessageId() + ", content: " + message.getContent());
            int bizType = message.getBizType();
            String content = message.getContent();
            // Every reply is passed on; processUploadPositionResult ignores biz types other than
            // 201 and 202.
            WebSocketClient2.processUploadPositionResult(WebSocketClient2.this, bizType, content);
        }

        @Override
        public final void onMessageError(final int code, WebSocketMessage message) {
            int bizType = message.getBizType();
            RouteLog.info(WebSocketClient2.this.debugEnabled, WebSocketClient2.this.orderId, "使用长连接发送消息失败！！bizType：" + bizType + ", messageId: " + message.getMessageId() + ", errorCode: " + code);
            // A failed position upload drops the connection, and this path queues no retry itself.
            if (bizType == 201 || bizType == 202)
                WebSocketClient2.handleUploadFailure(WebSocketClient2.this);
        }

        @Override
        public final void onClose(int code) {
            WebSocketClient2.this.connecting = false;
            WebSocketClient2.this.connected = false;
            // Only close code 4100 queues a retry, and only while release has not cleared the
            // handler; other codes just leave both flags false.
            if (code == 4100 && WebSocketClient2.this.uploadHandler != null) {
                // Removing any pending retry first keeps at most one retry queued.
                WebSocketClient2.this.uploadHandler.removeMessages(1);
                WebSocketClient2.this.reconnectCount++;
                // Example: the first four consecutive 4100 closes each queue a retry 60000 ms
                // later, and the fifth logs an error and queues nothing until a 201 or 202 reply
                // resets the count.
                if (WebSocketClient2.this.reconnectCount < 5) {
                    WebSocketClient2.this.uploadHandler.sendEmptyMessageDelayed(1, 60000L);
                    return;
                }
                RouteLog.error(WebSocketClient2.this.debugEnabled, WebSocketClient2.this.orderId, "websocket 上传位置连续失败 " + WebSocketClient2.this.reconnectCount + " 次，不再使用长链接");
            }
        }

        @Override
        public final void onFailure(final Exception exception) {
            // A failure clears both flags but queues no retry.
            WebSocketClient2.this.connecting = false;
            WebSocketClient2.this.connected = false;
            RouteLog.warn(WebSocketClient2.this.debugEnabled, WebSocketClient2.this.orderId, "websocket 发生异常：" + exception.getMessage());
        }
    };

    private static void processUploadPositionResult(WebSocketClient2 client, int bizType, String content) {
        if (bizType == 201 || bizType == 202) {
            // Any reply for these biz types, even one that carries an error code, resets the retry
            // count.
            client.reconnectCount = 0;
            if (!TextUtils.isEmpty(content)) {
                String path;
                // 201 answers a driver's position, 202 a passenger's.
                if (bizType == 201) {
                    path = "ws/upload/driverPosition";
                } else {
                    path = "ws/upload/passengerPosition";
                }
                // 1000 is what reaches the callback when the reply has no errcode or when
                // verification or parsing throws anything other than ApiException.
                int errorCode = 1000;
                SCTXConfig.getErrorDetail(1000);
                SCTXConfig.getErrorDetail(1000);
                try {
                    // Verification runs before parsing; an ApiException from it replaces the code
                    // with the exception's own error code.
                    UploadHelper.verifyResult(client.context, content, path, client.debugEnabled);
                    JSONObject json = new JSONObject(content);
                    if (json.has("errcode")) {
                        errorCode = json.optInt("errcode");
                        json.optString("errmsg");
                        if (json.has("errdetail"))
                            json.optString("errdetail");
                        // Codes 0 and 10000 are not logged; every other code is logged and is
                        // still reported to the callback.
                        if (errorCode != 0 && errorCode != 10000)
                            RouteLog.warn(client.debugEnabled, client.orderId, "通过WS上传位置信息失败！info：" + json.toString());
                    }
                } catch (ApiException apiException) {
                    errorCode = apiException.getErrorCode();
                    RouteLog.error(client.debugEnabled, client.orderId, "通过WS上传位置信息，鉴权失败！errorCode: " + apiException.getErrorCode() + ", detail: " + apiException.getErrorDetail());
                } catch (Throwable throwable) {
                    RouteLog.exception(client.debugEnabled, client.orderId, "SCTXWebSocketClient", "processUploadPositionResult", "解析通过WS返回的tsapi信息异常！", throwable);
                } finally {
                    // the callback is told the result on every path
                    if (null != client.resultCallback)
                        client.resultCallback.onUploadResult(errorCode);
                }
            }
        }
    }

    private static void handleUploadFailure(WebSocketClient2 client) {
        // Disconnects only a live connection, but clears both flags in every case so that
        // retryConnect can act afterwards.
        if (client.connection != null && client.connected)
            client.connection.disconnect("upload position info failed.");
        client.connected = false;
        client.connecting = false;
    }

    /**
     * Runs on the handler thread. It does nothing once the connection has been released, or while
     * a connect is under way or already done.
     */
    static void retryConnect(WebSocketClient2 client) {
        if (client.connection != null &&
                !client.connecting && !client.connected) {
            RouteLog.info(client.debugEnabled, client.orderId, "retry connect to websocket server...");
            client.connection.reconnect();
            client.connecting = true;
        }
    }

    public WebSocketClient2(Context context, UploadResultCallback resultCallback, OrderProperty orderProperty, boolean debugEnabled) {
        // A null context or order leaves every field at its default, so with long connections
        // enabled, isConnected and sendMessage just return false.
        if (context == null) {
            RouteLog.error(debugEnabled, "", "SCTXWebSocketClient<init>异常！context为空！！");
            return;
        }
        if (orderProperty == null) {
            RouteLog.error(debugEnabled, "", "SCTXWebSocketClient<init>异常！订单信息为空！！");
            return;
        }
        this.orderProperty = orderProperty;
        this.orderId = orderProperty.getOrderId();
        // When long connections are disabled, the order is kept but no thread, handler or
        // connection is created.
        if (!longConnectionEnabled) {
            RouteLog.warn(debugEnabled, this.orderId, "websocket 当前设置为不使用长链接上传位置，不进行初始化！");
            return;
        }
        this.debugEnabled = debugEnabled;
        this.resultCallback = resultCallback;
        this.context = context.getApplicationContext();
        this.workerThread = new WebSocketThread("SCTXWebSocketThread");
        this.workerThread.start();
        // HandlerThread.getLooper blocks until the thread has prepared its looper, so the handler
        // is bound to the new thread.
        this.uploadHandler = new UploadHandler(this.workerThread.getLooper());
        WebSocketConfig webSocketConfig = new WebSocketConfig();
        String url;
        if (Config.isTestEnv) {
            url = Config.testWebSocketUrl;
        } else {
            url = "wss://ric-ws.amap.com/ws/openapi/driver/sdk";
        }
        RouteLog.log("使用websocket服务地址：" + url);
        webSocketConfig.setUrl(url);
        webSocketConfig.setBusinessId(this.orderId);
        webSocketConfig.applyDefaultAckTimeout();
        webSocketConfig.applyMinKeepAlive();
        webSocketConfig.setSdkInfo(RouteUtils.getSdkInfo());
        // A non-empty Config.testKey replaces the API key, which is the same choice PushUrlBuilder
        // makes.
        if (!TextUtils.isEmpty(Config.testKey)) {
            webSocketConfig.setKey(Config.testKey);
            RouteLog.warn(this.debugEnabled, this.orderId, "websocket 使用测试key");
        } else {
            webSocketConfig.setKey(AuthUtil.getApiKey(this.context));
        }
        this.connection = new WebSocketManager(this.context, webSocketConfig);
        // The listener is registered before connect is called, so callbacks from this first
        // attempt reach it.
        this.connection.addListener(this.connectionListener);
        if (this.connection != null) {
            if (RouteLog.logEnabled)
                RouteLog.trace("开始建立websocket连接", this.debugEnabled);
            this.connection.connect();
            // connecting stays true until a listener callback clears it, and retryConnect does
            // nothing in the meantime.
            this.connecting = true;
        }
    }

    public final boolean isConnected() {
        // Because the global switch is checked on each call, turning it off later releases a live
        // client the next time this runs.
        if (!longConnectionEnabled) {
            if (!this.unsupportedWarned) {
                RouteLog.warn(this.debugEnabled, this.orderId, "websocket 当前设置为不使用长链接上传位置！");
                this.unsupportedWarned = true;
            }
            release();
            return false;
        }
        return this.connected;
    }

    public final boolean sendMessage(int bizType, String content) {
        if (!longConnectionEnabled) {
            RouteLog.warn(this.debugEnabled, this.orderId, "websocket 当前设置为不使用长链接上传位置, 无法发送消息！");
            release();
            return false;
        }
        if (this.connected && this.connection != null) {
            // Being connected is not enough: the manager must also report that it is ready, or
            // false is returned without sending.
            if (!this.connection.isReady()) {
                RouteLog.warn(this.debugEnabled, this.orderId, "长连接不可用，暂时无法发送消息");
                return false;
            }
            String messageId = this.connection.sendMessage(bizType, content);
            // An empty message id is treated as not sent.
            if (TextUtils.isEmpty(messageId)) {
                RouteLog.warn(this.debugEnabled, this.orderId, "使用长连接发送消息，返回的messageId为空");
                return false;
            }
            RouteLog.info(this.debugEnabled, this.orderId, "使用长连接发送消息，bizType：" + bizType + ", messageId: " + messageId + ", content: " + content);
            return true;
        }
        return false;
    }

    /**
     * Clears the pending retry before quitting the thread and nulls each reference, so a repeated
     * call only resets the flags.
     */
    public final void release() {
        if (this.uploadHandler != null) {
            // Passing null removes every queued callback and message, including a pending retry.
            this.uploadHandler.removeCallbacksAndMessages(null);
            this.uploadHandler = null;
        }
        if (this.workerThread != null) {
            this.workerThread.quit();
            this.workerThread = null;
        }
        if (this.connection != null)
            this.connection.release();
        this.connection = null;
        this.connecting = false;
        this.connected = false;
    }
}
