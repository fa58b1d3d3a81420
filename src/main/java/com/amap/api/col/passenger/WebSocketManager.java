/*
 * Manages one WebSocket connection. It builds a signed connect URL from the config, opens the
 * socket and logs in. It then sends business messages one at a time under an ack timer, answers
 * server RPC requests, and reconnects with a doubling delay after closes outside the client code
 * range. Socket callbacks and a Handler on a dedicated HandlerThread share the volatile flags
 * connected, connecting, loggedIn, sendable and reconnectEnabled. The Handler runs reconnects,
 * login and ack timeouts, and client-requested disconnects. Callers construct it, add listeners
 * and call connect; release stops the thread, clears the handler and unregisters the network
 * receiver.
 */
package com.amap.api.col.passenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * WebSocket用户管理端
 */
public final class WebSocketManager {
    /**
     * A msgType 4 reply with this bizType is the login answer, and only a 200 status on it sets
     * loggedIn.
     */
    private static final int BIZ_TYPE_LOGIN = 101;
    /**
     * Used when login fails or times out. It lies below 4100, so onClose still schedules a
     * reconnect.
     */
    private static final int CLOSE_CODE_UPLOAD_FAILED = 4000;

    /**
     * 客户端主动断开的起始码，此范围内断开后不重试连接
     */
    private static final int CLOSE_CODE_CLIENT = 4100;
    /**
     * Inclusive upper bound. Any close code from 4100 to 4999 makes onClose return before
     * scheduling a retry, and disconnect uses 4100.
     */
    private static final int CLOSE_CODE_CLIENT_MAX = 4999;

    /**
     * 重连消息
     */
    private static final int MSG_RECONNECT = 1;
    /**
     * Posted after the login frame is sent on open, and removed when the login reply arrives.
     */
    private static final int MSG_LOGIN_TIMEOUT = 2;
    /**
     * Its obj is the WebSocketMessage built in sendMessage, so the timeout can report which send
     * went unanswered.
     */
    private static final int MSG_ACK_TIMEOUT = 3;

    /**
     * sdk主动断开消息
     */
    private static final int MSG_DISCONNECT = 4;

    /**
     * 消息字段
     */
    private static final String KEY_BIZ_TYPE = "bizType";
    private static final String KEY_MESSAGE_ID = "messageId";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_RPC_ID = "rpcId";
    private static final String KEY_MSG_TYPE = "msgType";
    private static final String KEY_STATUS_CODE = "statusCode";

    /**
     * 初始连接延迟时间
     */
    private long reconnectDelay = 1000L;
    /**
     * Cap for the doubling in onClose: the delay runs 1000, 2000, 4000 up to 32000 ms, then 64000
     * is cut to 60000.
     */
    private static final long MAX_RECONNECT_DELAY = 60000L;

    private Context context = null;
    private WebSocketThread clientThread = null;
    /**
     * 消息转发
     */
    private WebSocketHandler handler = null;

    /**
     * Created once by connect and then reused by connect and reconnect through client.reconnect.
     * Only release sets it back to null.
     */
    private WebSocketClient client = null;

    /**
     * websocket连接状态
     */
    private volatile boolean connected = false;

    /**
     * 连接中标志位
     */
    private volatile boolean connecting = false;

    /**
     * 登录状态
     */
    private volatile boolean loggedIn = false;

    /**
     * 服务端消息处理状态，处理完后才能发送新消息
     */
    private volatile boolean sendable = true;

    /**
     * 是否重连标志位
     */
    private volatile boolean reconnectEnabled = true;

    /**
     * 请求消息ack超时
     */
    private long ackTimeout;

    /**
     * Stays null until the first addListener, so every notify loop checks for null first. The
     * copy-on-write list lets socket callbacks iterate while listeners are added.
     */
    private List<WebSocketListener> listeners = null;

    private WebSocketConfig config = null;
    /**
     * businessId and sdkInfo are read from the config once, in the constructor. connect still
     * reads the URL, key, params and businessId from the config each time it builds a client.
     */
    private String businessId = null;
    private SdkInfo sdkInfo = null;

    /**
     * 监听网络变化
     */
    private BroadcastReceiver networkReceiver = null;

    /**
     * 释放资源
     */
    public final void release() {
        // Cleared first, so the onClose that follows close(1000) schedules no reconnect.
        reconnectEnabled = false;
        // Only an open socket is closed here; a client that is still connecting is left as it is.
        if (client != null && connected) {
            client.close(1000, "");
        }
        if (handler != null) {
            // Drops any pending reconnect, timeout or disconnect message. With the field set to
            // null, later callbacks skip all their handler work.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (clientThread != null) {
            clientThread.quit();
            clientThread = null;
        }
        if (networkReceiver != null) {
            // Unregisters with the same application context that registerNetworkReceiver used.
            context.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        notifyDisconnect(1000, "");
        client = null;
    }

    public WebSocketManager(Context context, WebSocketConfig config) {
        // Keeps the application context, which registerNetworkReceiver and release use for
        // receiver registration.
        this.context = context.getApplicationContext();
        this.clientThread = new WebSocketThread("WebSocketClientAction");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        this.clientThread.start();
        this.handler = new WebSocketHandler(this.clientThread.getLooper());

        this.config = config;
        this.sdkInfo = this.config.getSdkInfo();
        this.businessId = this.config.getBusinessId();
        // Seconds become milliseconds: the 5-second default gives 5000 ms, and after
        // applyDefaultAckTimeout 3000 ms. The same value times both acks and the login reply.
        this.ackTimeout = this.config.getAckTimeoutSeconds() * 1000;
    }

    /**
     * 构建连接请求时的参数QueryString
     */
    private static String buildQueryString(Map<String, String> params) {
        // Joins the entries as URL-encoded key=value pairs separated by '&', with null values
        // written as empty. For example {a: "x y", b: null} gives a=x+y&b=, in whatever order the
        // map iterates.
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }
            if (builder.length() > 0) {
                builder.append("&");
            }
            //noinspection deprecation
            builder.append(URLEncoder.encode(key)).append("=").append(URLEncoder.encode(value));
        }
        return builder.toString();
    }

    /**
     * 服务器只接收text的数据帧
     */
    private void sendRaw(int bizType, String messageId, String content) throws Throwable {
        // Every outgoing request frame has msgType 1, with bizType, messageId and content beside
        // it. Any JSON or send failure is thrown to the caller, and each caller catches it.
        JSONObject messageJson = new JSONObject();
        messageJson.put(KEY_BIZ_TYPE, bizType);
        messageJson.put(KEY_MSG_TYPE, 1);
        messageJson.put(KEY_MESSAGE_ID, messageId);
        messageJson.put(KEY_CONTENT, content);
        new StringBuilder("websocket \u53d1\u9001\u6d88\u606f\u7ed9\u670d\u52a1\u7aef\uff1a").append(messageJson.toString());
        client.send(messageJson.toString());
    }

    private void handleConnectResult(JSONObject jsonObject) {
        // Handles msgType 4 replies. A bizType of 101 answers the login; any other bizType answers
        // a message sent through sendMessage.
        int bizType = jsonObject.optInt(KEY_BIZ_TYPE, -1);
        int msgType = jsonObject.optInt(KEY_MSG_TYPE, -1);
        int statusCode = jsonObject.optInt(KEY_STATUS_CODE, -1);
        String messageId = jsonObject.optString(KEY_MESSAGE_ID, "");
        String content = jsonObject.optString(KEY_CONTENT, "");
        if (bizType == BIZ_TYPE_LOGIN) {
            if (handler != null) {
                // The login has been answered, so its timeout is cancelled before the status is
                // checked.
                handler.removeMessages(MSG_LOGIN_TIMEOUT);
            }
            if (statusCode != 200) {
                // 登录失败，断开重连
                handleUploadFailed();
            } else {
                loggedIn = true;
                // 重置重连延迟
                reconnectDelay = 1000L;
                if (listeners != null) {
                    for (WebSocketListener listener : listeners) {
                        // Listeners get onOpen only after login succeeds, not when the socket
                        // opens.
                        listener.onOpen();
                    }
                }
            }
        } else {
            // A 200 reply to a business message is not handled in this branch. sendable and the
            // ack timer wait for a msgType 5 frame or the timeout.
            if (statusCode != 200) {
                // 消息处理失败
                if (listeners != null) {
                    WebSocketMessage message = parseMessage(jsonObject);
                    for (WebSocketListener listener : listeners) {
                        // Error code 0 tells listeners the server rejected a message the client
                        // sent.
                        listener.onMessageError(0, message);
                    }
                }
                sendable = true; // 继续允许发下一条
                if (handler != null) {
                    handler.removeMessages(MSG_ACK_TIMEOUT);
                }
            }
        }
    }

    /**
     * websocket主动断开
     *
     * @param statusCode
     * @param reason
     */
    private void notifyDisconnect(int statusCode, String reason) {
        if (handler != null) {
            // Any queued reconnect is removed first, so it cannot reopen the socket before the
            // disconnect runs. The close itself happens later, on the handler thread.
            handler.removeMessages(MSG_RECONNECT);
            // 标记关闭连接原因
            Message disconnectMessage = Message.obtain();
            disconnectMessage.what = MSG_DISCONNECT;
            disconnectMessage.arg1 = statusCode;
            disconnectMessage.obj = reason;
            handler.sendMessage(disconnectMessage);
        }
    }

    private void handleRpcRequest(JSONObject jsonObject) {
        int bizType = jsonObject.optInt(KEY_BIZ_TYPE, -1);
        int msgType = jsonObject.optInt(KEY_MSG_TYPE, -1);
        String content = jsonObject.optString(KEY_CONTENT, null);
        String rpcId = jsonObject.optString(KEY_RPC_ID, "");
        // An RPC request without an rpcId gets no reply.
        if (TextUtils.isEmpty(rpcId)) {
            return;
        }
        // 回复服务端的rpc请求
        try {
            // The reply echoes bizType and rpcId with msgType 2, a fresh message id, empty content
            // and status 200. A send failure is ignored and not retried.
            JSONObject messageJson = new JSONObject();
            messageJson.put(KEY_BIZ_TYPE, bizType);
            messageJson.put(KEY_MSG_TYPE, 2);	// rpc返回消息
            messageJson.put(KEY_RPC_ID, rpcId);
            messageJson.put(KEY_MESSAGE_ID, generateMessageId());
            messageJson.put(KEY_CONTENT, "");
            messageJson.put(KEY_STATUS_CODE, 200);

            client.send(messageJson.toString());
        } catch (Throwable e) {
            // 忽略
        }

        if (listeners != null) {
            parseMessage(jsonObject);
            for (WebSocketListener listener : listeners) {
            }
        }
    }

    private void handleNotify(JSONObject jsonObject) {
        int bizType = jsonObject.optInt(KEY_BIZ_TYPE, -1);
        int msgType = jsonObject.optInt(KEY_MSG_TYPE, -1);
        int statusCode = jsonObject.optInt(KEY_STATUS_CODE, -1);
        String messageId = jsonObject.optString(KEY_MESSAGE_ID, "");
        // Any msgType 5 frame ends the wait for the message in flight, whatever its status. The
        // next sendMessage is allowed and the ack timer is cancelled before the status is checked.
        sendable = true;
        // 重置定时器
        if (handler != null) {
            handler.removeMessages(MSG_ACK_TIMEOUT);
        }
        // 服务端处理失败
        if (statusCode != 200) {
            // 标记消息已收到
            sendable = true;
            if (handler != null) {
                handler.removeMessages(MSG_ACK_TIMEOUT);
            }
            if (listeners != null) {
                WebSocketMessage message = parseMessage(jsonObject);
                for (WebSocketListener listener : listeners) {
                    // Error code 1 marks a non-200 status sent down by the server.
                    listener.onMessageError(1, message);
                }
            }
            return;
        }
        if (listeners != null) {
            // 构造透传消息
            String content = jsonObject.optString(KEY_CONTENT);
            WebSocketMessage message = parseMessage(jsonObject);
            for (WebSocketListener listener : listeners) {
                // A 200 frame reaches listeners through onMessage, with its bizType, ids and
                // content.
                listener.onMessage(message);
            }
        }
    }

    private static WebSocketMessage parseMessage(JSONObject messageJson) {
        // Missing fields fall back to defaults: bizType -1 and empty strings for rpcId and
        // messageId. optString without a fallback also gives an empty string for a missing
        // content.
        int bizType = messageJson.optInt(KEY_BIZ_TYPE, -1);
        String rpcId = messageJson.optString(KEY_RPC_ID, "");
        String messageId = messageJson.optString(KEY_MESSAGE_ID, "");
        String content = messageJson.optString(KEY_CONTENT);

        WebSocketMessage message = new WebSocketMessage();
        message.setBizType(bizType);
        message.setMessageId(messageId);
        message.setRpcId(rpcId);
        message.setContent(content);
        return message;
    }

    /**
     * 生成消息ID
     */
    private String generateMessageId() {
        // With businessId "b1" the result is "b1#" followed by a random UUID. With an empty or
        // null businessId it is the bare UUID.
        String uuid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(businessId)) {
            return businessId + "#" + uuid;
        } else {
            return uuid;
        }
    }

    /**
     * 注册网络监听
     */
    private synchronized void registerNetworkReceiver() {
        // synchronized and the null check make registration happen once, even though onOpen calls
        // this after every successful open.
        if (networkReceiver == null) {
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            networkReceiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    NetworkInfo network = NetworkUtils.getActiveNetworkInfo(WebSocketManager.this.context);
                    // When a connected network is reported, any delayed reconnect is replaced by
                    // an immediate one. reconnect itself does nothing while the socket is
                    // connected or connecting.
                    boolean available = network != null && network.isConnected();
                    if (available && WebSocketManager.this.handler != null) {
                        // 网络恢复，立即重连
                        WebSocketManager.this.handler.removeMessages(MSG_RECONNECT);
                        WebSocketManager.this.handler.sendEmptyMessage(MSG_RECONNECT);
                    }
                }
            };
            // Registered without a Handler, so onReceive runs on the main thread and only posts
            // work to the worker thread.
            context.registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * 处理重连、登录响应超时、ack超时和主动断开消息
     */
    private final class WebSocketHandler extends Handler {
        WebSocketHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Every case runs on the WebSocketThread, in the order the messages were posted or
            // came due.
            switch (msg.what) {
                // 重连定时器
                case MSG_RECONNECT:{
                    // With no client yet, reconnect falls through to connect, which builds and
                    // opens a new client.
                    reconnect();
                    break;
                }
                // 登录响应超时
                case MSG_LOGIN_TIMEOUT: {
                    // A missing login reply is handled like a rejected login: the socket closes
                    // with 4000 and a retry follows.
                    handleUploadFailed();
                    break;
                }
                // 服务端响应超时
                case MSG_ACK_TIMEOUT:{
                    sendable = true; // 继续允许发下一条
                    WebSocketMessage message = (WebSocketMessage) msg.obj;
                    if (listeners != null) {
                        for (WebSocketListener listener : listeners) {
                            // Error code 2 reports a timeout, passing the bizType, messageId and
                            // content captured when the message was sent.
                            listener.onMessageError(2, message);
                        }
                    }
                    break;
                }
                case MSG_DISCONNECT: {
                    // Cleared on this thread before the close, so the onClose that follows
                    // schedules no retry even for a code outside 4100 to 4999.
                    reconnectEnabled = false;
                    // 客户端主动关闭连接
                    // 重连标志位清除
                    int code = 1000;
                    String reason = "";
                    if (msg != null) {
                        code = msg.arg1;
                        if (msg.obj != null) {
                            reason = (String) msg.obj;
                        }
                    }
                    // With no client at all, nothing is closed and listeners are not notified.
                    if (client != null) {
                        // 连接中断开连接
                        if (connected || connecting) {
                            client.close(code, reason);
                        } else {
                            // With no open or opening connection, listeners get onClose here
                            // directly rather than through the client callback.
                            if (listeners != null) {
                                for (WebSocketListener listener : listeners) {
                                    listener.onClose(code);
                                }
                            }
                        }
                    }
                    break;
                }
                default:{
                    break;
                }
            }
        }
    }

    /**
     * 捕获线程异常的HandlerThread
     */
    private final class WebSocketThread extends HandlerThread {
        /**
         * A Throwable that escapes the looper or a handler is caught and printed here instead of
         * reaching the uncaught-exception handler, and the thread then ends.
         */
        WebSocketThread(String threadName) {
            super(threadName);
        }

        @Override
        protected final void onLooperPrepared() {
            try {
                super.onLooperPrepared();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public final void run() {
            try {
                super.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 发送消息
     *
     * @param bizType 业务类型
     * @param content  业务消息内容
     * @return 消息ID, null: 发送失败
     */
    public final String sendMessage(int bizType, String content) {
        // Only one message may be in flight. isReady stays false from a send until a reply or the
        // ack timeout clears sendable, so a second call returns null. The method also returns null
        // when the send throws.
        if (!isReady()) {
            return null;
        }
        String messageId = null;
        try {
            // The id is made before the timer is armed, so the timeout message and the sent frame
            // carry the same id.
            messageId = generateMessageId();
            // Set before the send call, so a reply that arrives at once finds it; a send that
            // throws restores it below.
            sendable = false;
            // 启动ack超时定时器
            if (handler != null) {
                // The ack timer is armed before the frame is sent, so a quick reply on another
                // thread can already cancel it. With the default config it fires after 5000 ms
                // unless a reply removes it.
                Message delayMessage = handler.obtainMessage();
                delayMessage.what = MSG_ACK_TIMEOUT;
                WebSocketMessage message = new WebSocketMessage();
                message.setBizType(bizType);
                message.setMessageId(messageId);
                message.setContent(content);
                delayMessage.obj = message;
                handler.sendMessageDelayed(delayMessage, ackTimeout);
            }
            sendRaw(bizType, messageId, content);
        } catch (Throwable e) {
            // A failed send frees the slot and cancels the timer, and the caller gets null.
            sendable = true;
            if (handler != null) {
                handler.removeMessages(MSG_ACK_TIMEOUT);
            }
            messageId = null;
        }
        return messageId;
    }

    /**
     * 建立websocket长连接
     */
    public final void connect() {
        // The first call builds and opens the client; later calls only restart an existing client
        // that is neither connected nor connecting. Every exception is swallowed, so a failure
        // here produces no listener callback.
        try {
            if (client == null) {
                StringBuilder builder = new StringBuilder();
                if (TextUtils.isEmpty(config.getUrl())) {
                    builder.append(config.getUrl());
                } else {
                    builder.append(config.getUrl());
                }
                // A '?' is appended unless the URL already ends with one, so ".../sdk" becomes
                // ".../sdk?".
                char lastChar = builder.charAt(builder.length() - 1);
                if (lastChar != '?') {
                    // 补全'?'
                    builder.append("?");
                }
                // Collects every query parameter. The signature is computed over this map before
                // ts and scode are added.
                Map<String, String> map = new HashMap<String, String>();
                Map<String, String> specificMap = config.getParams();
                // The signing keys and an empty key are removed from the config's own params map,
                // not from a copy, so they stay removed for later calls.
                if (specificMap != null && specificMap.size() > 0) {
                    // 剔除签名参数
                    if (specificMap.containsKey("ts")) {
                        specificMap.remove("ts");
                    }
                    if (specificMap.containsKey("scode")) {
                        specificMap.remove("scode");
                    }
                    if (specificMap.containsKey("")) {
                        specificMap.remove("");
                    }
                    map.putAll(specificMap);
                }
                String key;
                // The config key takes precedence; AuthUtil supplies the key only when the config
                // key is null or empty.
                if (!TextUtils.isEmpty(config.getKey())) {
                    key = config.getKey();
                } else {
                    key = AuthUtil.getApiKey(context);
                }
                map.put("key", key);

                // 带入key后生成签名
                if (sdkInfo != null) {
                    map.put("spcode", sdkInfo.getSpCode());
                    map.put("div", sdkInfo.getVersion());
                } else {
                    map.put("spcode", "androidWSC");
                    map.put("div", "1.0.0");
                }
                // The server is told the configured seconds plus 3, so 60 becomes "63". The
                // client's lost-connection timeout below uses the plain 60.
                map.put("keepAlive", String.valueOf(config.getKeepAliveSeconds() + 3));
                // Tries three NetworkUtils lookups in turn and falls back to a random UUID, so the
                // deviceid parameter is never empty.
                String deviceId = NetworkUtils.getDeviceId(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = NetworkUtils.getBackupDeviceId(context);
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = NetworkUtils.getFallbackDeviceId(context);
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = UUID.randomUUID().toString();
                        }
                    }
                }
                map.put("deviceid", deviceId);
                @SuppressWarnings("deprecation")
                String systemRelease = Build.VERSION.RELEASE;
                map.put("system", systemRelease);
                map.put("platform", "android");
                if (!TextUtils.isEmpty(config.getBusinessId())) {
                    // add businessId
                    map.put("businessId", config.getBusinessId());
                }
                // The order matters: the sign content is built from the map first, then a
                // timestamp is taken and signed with it. Only after that are ts and scode added,
                // so neither is part of the signed content.
                String salt = ParamSigner.buildSignContent(map);
                String ts = SignUtil.getTimestamp();
                String scode = SignUtil.sign(context, ts, salt);
                map.put("ts", ts);
                map.put("scode", scode);
                builder.append(buildQueryString(map));

                // A URL that does not parse as a URI throws here, and the outer catch swallows it.
                URI uri = new URI(builder.toString());
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Accept-Encoding", "gzip, deflate");
                // The anonymous subclass routes every socket event into the shared flags, the
                // listeners and the handler.
                client = new WebSocketClient(uri, headers) {

                    @Override
                    public final void onOpen() {
                        // Marks the socket open and cancels any pending retry, since this open
                        // succeeded.
                        connected = true;
                        connecting = false;
                        if (handler != null) {
                            handler.removeMessages(MSG_RECONNECT);
                        }
                        registerNetworkReceiver();
                        // 发送login消息
                        if (!loggedIn && context != null) {
                            try {
                                String loginMessageId = generateMessageId();
                                sendRaw(BIZ_TYPE_LOGIN,
                                        loginMessageId,
                                        SignUtil.getLoginContent(context));
                                // 启动uploadxinfo定时器
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(MSG_LOGIN_TIMEOUT, ackTimeout);
                                }
                            } catch (Throwable t) {
                                // 忽略
                            }
                        }
                    }

                    @Override
                    public final void onClose(int code, String reason, boolean remote) {
                        new StringBuilder("websocket onDisConnected!! code:").append(code).append(", reason: ").append(reason)
                                .append(", remote:").append(remote);
                        // Resets all four state flags, so isReady is false until the next open and
                        // login succeed, and any message in flight stops blocking sends.
                        connected = false;
                        connecting = false;
                        loggedIn = false;
                        sendable = true;
                        if (listeners != null) {
                            for (WebSocketListener listener : listeners) {
                                listener.onClose(code);
                            }
                        }
                        // 处理重连逻辑
                        // 客户端需要结束websocket重连
                        if (code >= CLOSE_CODE_CLIENT && code <= CLOSE_CODE_CLIENT_MAX) {
                            // Listeners have already received onClose. For codes 4100 to 4999 no
                            // retry is scheduled.
                            return;
                        }
                        if (reconnectEnabled && handler != null) {
                            // The retry uses the current delay, and then the delay doubles for the
                            // next one: 1 s, 2 s, 4 s and so on up to 60 s.
                            handler.sendEmptyMessageDelayed(MSG_RECONNECT, reconnectDelay);
                            // 重连间隔成倍增长，最长60s
                            if (reconnectDelay < MAX_RECONNECT_DELAY) {
                                reconnectDelay = Math.min(MAX_RECONNECT_DELAY, reconnectDelay * 2);
                            }
                        }
                    }

                    @Override
                    public final void onError(Exception exception) {
                        // Resets the same flags as onClose and reports onFailure, but schedules no
                        // reconnect itself.
                        connected = false;
                        connecting = false;
                        loggedIn = false;
                        sendable = true;
                        if (listeners != null) {
                            for (WebSocketListener listener : listeners) {
                                listener.onFailure(exception);
                            }
                        }
                    }

                    @Override
                    public final void onMessage(String message) {
                        try {
                            // Frames without both bizType and msgType are dropped. msgType 4, 5
                            // and 3 go to their handlers, other types are ignored, and parse
                            // errors are swallowed.
                            JSONObject json = new JSONObject(message);
                            if (!json.has(KEY_BIZ_TYPE) || !json.has(KEY_MSG_TYPE)) {
                                return;
                            }
                            int bizType = json.optInt(KEY_BIZ_TYPE, -1);
                            int msgType = json.optInt(KEY_MSG_TYPE, -1);
                            int statusCode = json.optInt(KEY_STATUS_CODE, -1);
                            if (msgType == 4) {
                                // 登录及消息返回
                                handleConnectResult(json);
                            }
                            if (msgType == 5) {
                                handleNotify(json);
                            }
                            if (msgType == 3) {
                                // rpc请求
                                handleRpcRequest(json);
                            }
                        } catch (Throwable t) {
                            // 忽略
                        }
                    }
                };
                if (client != null) {
                    // 设置心跳间隔
                    client.setConnectionLostTimeout(config.getKeepAliveSeconds());
                    client.setTcpNoDelay(true);
                    connecting = true;
                    reconnectEnabled = true;
                    client.connect();
                }
            } else if (!connecting) {
                if (!connected) {
                    // Restarting an existing client also re-enables retries and resets the backoff
                    // to 1 s.
                    connecting = true;
                    reconnectEnabled = true;
                    // 重置重连逻辑
                    reconnectDelay = 1000L;
                    client.reconnect();
                }
            }
        } catch (Throwable e) {
            // 忽略
        }

    }

    /**
     * 添加WebSocket监听
     */
    public final void addListener(WebSocketListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<WebSocketListener>();
        }
        // A listener already in the list, by equals, is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 关闭连接
     *
     * @param reason 断开理由
     */
    public final void disconnect(String reason) {
        // 4100 is inside the client range, so the close that follows never schedules a reconnect.
        notifyDisconnect(CLOSE_CODE_CLIENT, reason);
    }

    /**
     * 主动重连
     */
    public final void reconnect() {
        // Restarts an existing client only when it is idle. Unlike connect, it leaves
        // reconnectDelay and reconnectEnabled as they are.
        if (client != null) {
            if (!connecting && !connected) {
                connecting = true;
                client.reconnect();
            }
            // if connectting or connected do nothing
            return;
        }
        // 连接未初始化，初始化连接
        connect();
    }

    /**
     * websocket长连接是否可用，可以发数据了
     */
    public final boolean isReady() {
        // True only while the socket is open, the login has been accepted and no sent message is
        // awaiting a reply or a timeout.
        return connected && loggedIn && sendable;
    }

    /**
     * 登录失败或超时，以异常状态码断开连接
     */
    private void handleUploadFailed() {
        // Closes only an open socket. Because 4000 is below 4100, onClose then schedules a retry.
        if (client != null && connected) {
            client.close(CLOSE_CODE_UPLOAD_FAILED, "upload xinfo failed.");
        }
    }

}
