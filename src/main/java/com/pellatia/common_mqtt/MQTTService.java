/*
 * Wraps an MQTT Android client so an app can connect, subscribe, publish and receive UTF-8 text
 * messages, and can reconnect when the network or the connection fails. The constructor registers
 * a connectivity receiver whose callback, netChangeState, feeds back into
 * reConnectClientConnection. Callers must pass ConnectOptions through initConnectOption before
 * connect, or connect only logs and returns. Connection results flow into mqttActionListener and
 * broker events into mqttCallback, and both can start another connect attempt. The client and the
 * reconnect counter are static, so every instance shares one broker connection.
 */
package com.pellatia.common_mqtt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pellatia.common_mqtt.braodcast.MqttNetWorkReceiver;
import com.pellatia.common_mqtt.database.ConnectOptions;
import com.pellatia.common_mqtt.interfaceapi.ConnetStateCllBack;
import com.pellatia.common_mqtt.interfaceapi.MessageArrivedCallBack;
import com.pellatia.common_mqtt.interfaceapi.NetWorkCallBack;
import com.pellatia.common_mqtt.interfaceapi.PublishMsgCallback;
import com.pellatia.common_mqtt.interfaceapi.SubscribeTopicCallback;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.LogUtils;
import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTService implements NetWorkCallBack {
    public static final String TAG=MQTTService.class.getSimpleName();

    /**
     * Refreshed only on the connect path that skips connecting, where it takes the client's
     * current isConnected value; it is not kept in step with later connects or losses.
     */
    public static boolean mqttConnect;
    /**
     * Static and shared by every instance; close and release set it to null, so the next connect
     * builds a new client with the current options.
     */
    private static MqttAndroidClient client;
    private ConnetStateCllBack connectStateCllBack;
    private MessageArrivedCallBack arrivedCallBack;
    private MqttConnectOptions conOpt;
    private ConnectOptions options;
    /**
     * Set to true only after the first successful connect, so network changes before that never
     * trigger a reconnect.
     */
    private boolean isTryConnect;

    /**
     * Counts reconnect attempts on an existing but disconnected client; static, so the count is
     * shared across instances.
     */
    private static int mReconnectCount = 0;

    /**
     * Time of the last automatic subscribe after a connect, used to skip a second subscribe within
     * 100 ms.
     */
    private long intervalTime;
    /**
     * Time of the last connect attempt that passed the throttle, in milliseconds since the epoch;
     * starts at 0, so the first attempt is never throttled.
     */
    private long connectTime;
    private MqttNetWorkReceiver mMqttNetWorkReceiver;
    private Context mContext;

    public MQTTService(Context context) {
        mContext = context;
        // The receiver stays registered until unregisterReceiver is called, so each instance
        // should be paired with that call.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Every connectivity broadcast ends in netChangeState, which only acts once a connect has
        // succeeded and a network is usable.
        mMqttNetWorkReceiver = new MqttNetWorkReceiver(this::netChangeState);
        mContext.registerReceiver(mMqttNetWorkReceiver, filter);
    }

    /**
     * Only stores the options; they are read on each connect, subscribe and publish, so replacing
     * them affects the next call of each.
     */
    @SuppressLint("CheckResult")
    public void initConnectOption(ConnectOptions options) {
        this.options = options;
    }

    public void setConnetStateListener(ConnetStateCllBack connetStateCllBack) {
        this.connectStateCllBack = connetStateCllBack;
    }

    public void setMsgArriveListener(MessageArrivedCallBack arrivedCallBack) {
        this.arrivedCallBack = arrivedCallBack;
    }


    /**
     * 获取连接状态
     */
    public boolean isConnected() {
        // Reports false when there is no usable network even if the client still thinks it is
        // connected, so callers see a dropped network at once.
        if (client != null && isNetWorkEnable()) {
            return client.isConnected();
        }
        return false;
    }

    /**
     * 检查连接，一般每次发消息前执行
     */
    public void checkIsConnect() {
        // Does nothing at all without a network; the reconnect then comes later from
        // netChangeState.
        if (isNetWorkEnable()) {
            // A null client or null options object means close or release ran, or connect never
            // succeeded in building one, so a full connect is needed.
            if (client == null || conOpt == null) {
                Log.i("检查到mqtt断开,且对象为null", "重连mqtt业务操作");
                connect();
                connectLog("【124 checkIsConnect】检查到mqtt断开,且对象为null,重连mqtt业务操作 -> reConnectClientConnection ");
            } else if (!client.isConnected()) {
                Log.i("检查到mqtt断开", "重连mqtt业务操作");
                reConnectClientConnection();
                connectLog("【128 checkIsConnect】检查到mqtt断开,重连mqtt业务操作");
            } else {
                if (client != null) {
                    Log.i("检查mqtt", "mqtt连接状态：" + client.isConnected());
                    connectLog("【132 checkIsConnect】连接状态" + client.isConnected());
                }
            }
        }
    }

    /**
     * 建立mqtt连接
     */
    public void connect() {
        connectLog("【139 connect】MQTT: 开始连接");
        // Without options there is nothing to connect to, so this path only logs the current
        // state.
        if (options != null) {
            Log.i("connect", "mqtt业务url = " + options.getConnectUrl() + "   client " + (client == null) + "  conOpt  " + (conOpt == null) + "  username: " + options.getConnectAccount() + "  pw: " + "***" + "  time:" + (System.currentTimeMillis() - connectTime));
            connectLog("【142 connect】 mqtt业务url = " + options.getConnectUrl() + "   client " + (client == null) + "  conOpt  " + (conOpt == null) + "  username: " + options.getConnectAccount() + "  pw: " + "***" + "  time:" + (System.currentTimeMillis() - connectTime));

            // Returns early when already connected, so calling connect repeatedly is harmless.
            if (client != null && client.isConnected()) {
                Log.d(TAG, "MQTT: 已连接");
                connectLog("【151 connect】MQTT: 已连接");
                return;
            }

            //两次连接时间小于1000ms，不允许执行继续执行连接动作
            if (System.currentTimeMillis() - connectTime < 1000L) {
                connectLog("【156 connect】重连间隔不能低于1s");
                return;
            }
            connectTime = System.currentTimeMillis();
            // Options are rebuilt on every attempt: clean session, 10 s connect timeout, 60 s
            // keep-alive, MQTT 3.1.1 and the account and password from ConnectOptions.
            conOpt = new MqttConnectOptions();
            conOpt.setCleanSession(true);
            conOpt.setConnectionTimeout(10);
            conOpt.setKeepAliveInterval(60);
            conOpt.setUserName(options.getConnectAccount());
            conOpt.setPassword(options.getConnectPW().toCharArray());
            conOpt.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            // An existing client is reused, so a changed URL or client id takes effect only after
            // close or release clears it.
            if (client == null) {
                client = new MqttAndroidClient(mContext, options.getConnectUrl(), options.getConnectClientId());
                client.setCallback(mqttCallback);
            }
            // The connect is asynchronous; its result arrives in mqttActionListener, not here, and
            // exceptions thrown while starting it are only logged.
            if (isNetWorkEnable() && client != null && !client.isConnected()) {
                try {
                    Log.i("", options.getConnectAccount() + "------------mqtt业务开始连接---------------" + "***");
                    client.connect(conOpt, null, mqttActionListener);
                    connectLog("【185 connect】: " + options.getConnectAccount() + "------------mqtt业务开始连接---------------" + "***");
                } catch (Exception e) {
                    e.printStackTrace();
                    connectLog("【188 connect】 MQTT: 连接异常" + e.getMessage());
                }
            } else {
                // Reached when the network is down or the client is already connected.
                if (client != null) {
                    mqttConnect = client.isConnected();
                }
                Log.i("mqtt", "------------mqtt业务网络异常mqtt已经连接上了----------" + mqttConnect);
                connectLog("【195 connect】 *****************mqtt业务网络异常mqtt*************" + mqttConnect);
            }
        } else {
            Log.i("connect", "   client " + (client == null) + "  conOpt  " + (conOpt == null) + "  time:" + (System.currentTimeMillis() - connectTime));
            connectLog("【145 connect】client " + (client == null) + "  conOpt  " + (conOpt == null) + "  time:" + (System.currentTimeMillis() - connectTime));
        }
    }

    public void disconnect() {
        // Locks this instance; the disconnect itself is asynchronous and its callbacks only log.
        synchronized (this) {
            if (client != null && client.isConnected()) {
                try {
                    client.disconnect().setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            Log.d("disconnect", "mqtt连接断开成功");
                            connectLog("【355 disconnect】onSuccess mqtt连接断开成功");
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            Log.d("close", "mqtt连接断开失败");
                            connectLog("【361 disconnect】onFailure mqtt连接断开失败");
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops the shared client so the next connect creates a new one, while keeping the listeners;
     * reConnectClientConnection uses it after too many failed reconnects.
     */
    public void close() {
        try {
            if (client != null) {
                connectLog("【377 close】释放资源 client置空,执行重连");
                // Unregisters the client's service resources before the disconnect.
                client.unregisterResources();
                if (client.isConnected()) {
                    client.disconnect();
                }
            }
            // Cleared even if the client was already null; a MqttException thrown above skips
            // these assignments.
            client = null;
            conOpt = null;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full teardown for exit: besides the client it clears both listeners, so later connect logs
     * and incoming messages are no longer delivered.
     */
    public void release() {
        try {
            if (client != null) {
                connectLog("【396 release】释放资源 client置空，退出");
                client.unregisterResources();
                if (client.isConnected()) {
                    client.disconnect();
                    client.close();
                }
                // paho android service 1.1.1 has no destroy(); close() frees the client's
                // connection in the service whether or not it was connected.
                client.close();
            }
            client = null;
            conOpt = null;
            // With the listener cleared, connectLog becomes a no-op for this instance.
            connectStateCllBack = null;
            arrivedCallBack = null;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so concurrent triggers, such as a failed connect and a network change, run one
     * at a time.
     */
    public synchronized void reConnectClientConnection() {
        if (client != null) {
            Log.i("mqtt业务重连方法。。。。。。", (client != null) + " ---  " + client.isConnected() + " ---   " + isNetWorkEnable());
            connectLog("【419 reConnectClientConnection】 mqtt业务重连方法。。。。。。" + (client != null) + " ---  " + client.isConnected() + " ---   " + isNetWorkEnable());
        } else {
            connectLog("【421 reConnectClientConnection】mqtt业务重连方法 (client == null)");
            Log.i("mqtt业务重连方法", "(client == null)");
        }
        if (client != null && client.isConnected()) {
            connectLog("【426 reConnectClientConnection】MQTT 已连接，return");
            return;
        }

        // The counted path needs an existing client and a usable network; otherwise control falls
        // to connect, which handles a null client or a missing network itself.
        if (client != null && !client.isConnected() && isNetWorkEnable()) {
            mReconnectCount++;

            //如果超出8次重连还是失败到处client，重新初始化然后再试一次
            if (mReconnectCount > 8) {
                close();
                mReconnectCount = 0;
            }

            try {
                reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Covers a null client and also no network; connect then only logs in the second case.
            connect();
        }
    }

    /**
     * The result is reported only through the callback; when no connection exists it starts one
     * and reports failure at once, so the caller must subscribe again after connecting.
     */
    public void subscribe(final String topic, SubscribeTopicCallback callback) {
        if (isNetWorkEnable()) {
            // A null options object means no connect ever built the options, so a full connect is
            // started instead of a reconnect.
            if (client != null && conOpt != null) {
                if (!client.isConnected()) {
                    Log.i("推送消息：", "MQTT没连接成功，重新建立连接");
                    reConnectClientConnection();
                    if (callback != null) {
                        callback.onSubscribeFailed("网络异常，请重试", topic);
                    }
                } else {
                    try {
                        // Uses the QoS from ConnectOptions; success and failure arrive later on
                        // the listener.
                        client.subscribe(topic, options.getQos(), null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                if (callback != null) {
                                    callback.onSubscribeSuccess(topic);
                                }
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                Log.i("订阅失败", "订阅--->：" + topic);
                                // A failure without an exception is not reported to the callback.
                                if (callback != null && exception != null) {
                                    callback.onSubscribeFailed(exception.getMessage(), topic);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // The connect is asynchronous and the failure is reported at once.
                connect();
                if (callback != null) {
                    callback.onSubscribeFailed("网络异常，请稍后重试", topic);
                }
            }
        } else {
            Log.i("网络异常", "推送消息无法连接mqtt");
            if (callback != null) {
                callback.onSubscribeFailed("网络异常，请检查网络", topic);
            }
        }
    }

    public void unsubscribe(final String topic) {
        if (isNetWorkEnable()) {
            if (client != null && client.isConnected()) {
                try {
                    client.unsubscribe(topic).setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            Log.i("unsubscribe：", "MQTT取消订阅成功");
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            Log.i("unsubscribe：", "MQTT取消订阅失败");
                        }
                    });
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.i("网络异常", "推送消息无法连接mqtt,取消订阅失败");
        }
    }

    /**
     * 发布，qos为1，非持久化
     */
    public void publishMsg(final String msg, final String method, final PublishMsgCallback callback) {
        // Follows the same network and client checks as subscribe, reporting each failure with the
        // caller's method string so the caller can match results to requests.
        if (isNetWorkEnable()) {
            if (client != null && conOpt != null) {
                if (!client.isConnected()) {
                    Log.i("推送消息：", "MQTT没连接成功，重新建立连接");
                    reConnectClientConnection();
                    if (callback != null) {
                        callback.onPublishFailed("网络异常，请重试", method);
                    }
                } else {
                    // Always publishes to the client-to-server topic from the options; callers
                    // choose only the payload.
                    final String topic = options.getClientToServerTopic();
                    int qos = 1;
                    boolean retained = false;
                    try {
                        // The message is encoded as UTF-8 bytes; an encoding or client exception
                        // is caught and only logged, and then no callback fires.
                        client.publish(topic, msg.getBytes("UTF-8"), qos, retained, null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                Log.i("message推送成功", "mqtt业务publish推送--->：" + msg);
                                if (callback != null) {
                                    callback.onPublishSuccess(method);
                                }
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                Log.i("message推送失败", "publish推送--->：" + msg);
                                if (callback != null && exception != null) {
                                    callback.onPublishFailed(exception.getMessage(), method);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                connect();
                if (callback != null) {
                    callback.onPublishFailed("网络异常，请稍后重试", method);
                }
            }
        } else {
            Log.i("网络异常", "推送消息无法连接mqtt");
            if (callback != null) {
                callback.onPublishFailed("网络异常，请检查网络", method);
            }
        }
    }

    /**
     * 重新连接mqtt服务
     */
    @SuppressLint("CheckResult")
    public void reconnect() {
        // Logs and delegates to connect, so the 1000 ms throttle and the already-connected check
        // apply here as well.
        connectLog("【589 reconnect】开始重连");
        LogUtils.d(TAG, "重新连接mqtt服务");
        connectLog("【581 reconnect】重新连接mqtt服务");
        connect();
    }

    /**
     * 判断网络是否连接
     */
    private boolean isNetWorkEnable() {
        // Without a context there is no way to query connectivity, so every caller treats the
        // network as down.
        if (mContext == null) {
            connectLog("【604 isNetWorkEnable】 mContext ==null,无法连接网络");
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // From Android Q on, a network counts as usable only if it has a cellular, Wi-Fi or
            // Ethernet transport; any other transport returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {//手机蜂窝网络已连接
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {//WIFI已连接
                        return true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {//以太网已连接
                        return true;
                    }
                }
            } else {
                // Older versions rely on NetworkInfo.isConnected; an exception here is ignored and
                // treated as no network.
                try {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        // Reached whenever no usable network was found.
        connectLog("【631 isNetWorkEnable】 mqtt===================> manager=null 无法连接网络");
        return false;
    }

    /**
     * mqtt连接结果回调
     */
    private IMqttActionListener mqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            if (client != null) {
                Log.i("mqtt业务isconnect  ", client.isConnected() + "");
                connectLog("【207 mqttActionListener】 mqtt连接成功回调onSuccess：" + client.isConnected());
            } else {
                Log.i("", "mqtt业务client is null");
                connectLog("【210 mqttActionListener】 mqtt业务client is null");
            }
            // From now on network changes may trigger reconnects through netChangeState.
            isTryConnect = true;

            if (connectStateCllBack != null) {
                connectStateCllBack.connetSuccess();
            }
            // When ConnectOptions does not auto-subscribe, the server-to-client topic is
            // subscribed here after each successful connect.
            if (!options.isAutoSubscribe()) {
                try {
                    if (client != null && client.isConnected()) {
                        if (!TextUtils.isEmpty(options.getServerToClientTopic())) {
                            // Guards against two subscribes within 100 ms; a skipped subscribe
                            // falls through to the disconnect below.
                            if (System.currentTimeMillis() - intervalTime > 100) {
                                intervalTime = System.currentTimeMillis();
                                client.subscribe(options.getServerToClientTopic(), options.getQos(), null, new IMqttActionListener() {
                                    @Override
                                    public void onSuccess(IMqttToken asyncActionToken) {

                                        if (MQTTService.this.options != null) {
                                            Log.i("MQTT", "连接成功后==mqtt订阅成功" + MQTTService.this.options.getServerToClientTopic());
                                        }

                                    }

                                    @Override
                                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                        if (MQTTService.this.options != null) {
                                            Log.i("MQTTonFailure", "连接成功后==mqtt onFailure" + MQTTService.this.options.getServerToClientTopic());
                                        }
                                        try {
                                            if (client != null && client.isConnected()) {
                                                client.disconnect();
                                            }
                                        } catch (MqttException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    }
                    // Reached when the client is no longer connected, the topic is empty or the
                    // 100 ms guard skipped the subscribe; a connected client is then disconnected.
                    if (MQTTService.this.options != null) {
                        Log.i("MQTT订阅失败", "连接成功后==mqtt订阅失败" + MQTTService.this.options.getServerToClientTopic());
                    }
                    if (client != null && client.isConnected()) {
                        client.disconnect();
                    }
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            // The listener hears of the failure first, then another attempt is started, subject to
            // the reconnect counter and the 1000 ms throttle.
            if (connectStateCllBack != null) {
                connectStateCllBack.connetFailure(throwable);
            }
            Log.w("mqtt连接失败", " onFailure 重试");
            connectLog("【278 mqttActionListener】 onFailure 重试");
            reConnectClientConnection();
        }
    };

    /**
     * mqtt消息回调
     */
    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable throwable) {
            // Starts a reconnect before logging; if the call comes within 1000 ms of the last
            // attempt, connect returns without trying.
            reconnect();
            Log.i(TAG, "-------------mqtt业务mqtt连接丢失了----------------");
            connectLog("【304 mqttCallback】-------------mqtt业务mqtt连接丢失了----------------");
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Messages flagged as duplicate redeliveries are dropped before the pool check.
            if (message.isDuplicate()) {
                connectLog("【319 mqttCallback】 messageArrived 重复消息，跳过");
                LogUtils.d("重复消息，跳过");
                return;
            }
            // The key combines the topic with the message's string form; a message equal to one
            // seen before on the same topic is dropped.
            String messageKey = String.format("%s_%s", topic, message.toString());
            if (mMessagePool.contains(messageKey)) {
                LogUtils.d(TAG, "重复推送消息，跳过");
                connectLog("【326 mqttCallback】 messageArrived 重复推送消息，跳过2");
                return;
            }
            mMessagePool.add(messageKey);
            // The payload is decoded as UTF-8 and delivered only if a message listener is set;
            // otherwise it is still added to the pool and then lost.
            String msg = new String(message.getPayload(), "UTF-8");
            if (arrivedCallBack != null) {
                arrivedCallBack.messageArrived(msg);
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

        }
    };

    /**
     * Holds every key seen since construction; entries are never removed, so each repeated topic
     * and message pair is skipped for this instance's whole life.
     */
    private final List<String> mMessagePool = new ArrayList<>();

    @Override
    public void netChangeState() {
        // Requires a usable network and at least one successful connect.
        if (isNetWorkEnable() && isTryConnect) {
            Log.i("mqtt重连：", "网络已连接，执行重连");
            connectLog("【629 netChangeState】 网络连接可用，执行重连");
            reConnectClientConnection();
        }
    }

    /**
     * Forwards diagnostic text to the state listener; when none is set the text is dropped.
     */
    public void connectLog(String msg) {
        if (connectStateCllBack != null) {
            connectStateCllBack.connectLog(msg);
        }
    }

    /**
     * Counterpart to the registration in the constructor.
     */
    public void unregisterReceiver() {
        if (mMqttNetWorkReceiver != null && mContext != null) {
            mContext.unregisterReceiver(mMqttNetWorkReceiver);
        }
    }
}
