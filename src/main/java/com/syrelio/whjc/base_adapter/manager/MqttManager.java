/*
 * Wraps one shared MQTT client service for the app: initContext creates the service and registers
 * this object for connection-state and incoming-message callbacks, and connectMqtt builds
 * per-account topics and connects only when the user has a token. cloneConnect, reConnect and
 * release then act on that same service and the stored options. Incoming JSON is parsed and routed
 * onto LiveEventBus channels, either as the raw string for page messages or as an error event, and
 * is also written to the file log. Publish results come back through the publish callbacks on this
 * same instance.
 */
package com.syrelio.whjc.base_adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.utils.FileLogUtils;
import com.pellatia.common_mqtt.MQTTService;
import com.pellatia.common_mqtt.database.ConnectOptions;
import com.pellatia.common_mqtt.interfaceapi.ConnetStateCllBack;
import com.pellatia.common_mqtt.interfaceapi.MessageArrivedCallBack;
import com.pellatia.common_mqtt.interfaceapi.PublishMsgCallback;
import com.pellatia.wsutils.LogUtil;

import org.slf4j.LoggerFactory;

/**
 * @title mqtt管理器
 */
public class MqttManager implements ConnetStateCllBack, MessageArrivedCallBack, PublishMsgCallback {

    /**
     * Null until initContext or connectMqtt creates it, and set back to null by release, so later
     * calls build a fresh service.
     */
    private MQTTService mqttService;
    private Context mContext;
    private Gson gson = new Gson();

    public static MqttManager mqttManager;


    private static final String CLIENT_TOPIC="/passenger/client/to/server/";
    private static final String SERVICE_TOPIC="/passenger/server/to/client/";
    /**
     * Set only when connectMqtt runs with a token; cleared by cloneConnect and release, and
     * reConnect does nothing while it is null.
     */
    private ConnectOptions connectOptions;
    private String serverToClientTopic;
    private String clientToServerTopic;

    /**
     * Lazy singleton; synchronized so concurrent first calls build just one instance.
     */
    public static synchronized MqttManager getInstance() {
        if (mqttManager == null) {
            mqttManager = new MqttManager();
        }
        return mqttManager;
    }

    /*
    初始化config
     */
    public void initContext(Context mContext) {
        // The service is built once; later calls only swap the stored context, which connectMqtt
        // and messageArrived reuse. Old log files are then pruned by time, and any failure there
        // is printed and ignored.
        this.mContext = mContext;
        if (mqttService == null) {
            mqttService = new MQTTService(mContext);
            mqttService.setConnetStateListener(this);
            mqttService.setMsgArriveListener(this);
        }
        try {
            FileLogUtils.removeFileByTime(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    连接mqtt
    @param host 域名或者ip 端口号
    @param account   mqtt账号
    @param pw   mqtt密码
    @param clientid   客户端id
     */
    public void connectMqtt(String host, String account, String pw, String clientid) {
        // The token is masked in the log; without a token nothing is built and no connection is
        // tried.
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connectMqtt -->{}", "    token:  "+ (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) ? "" : "******"));      //打印log
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            connectOptions = new ConnectOptions();
            // Both topics end with the account, e.g. account abc gives
            // /passenger/server/to/client/abc and /passenger/client/to/server/abc.
            serverToClientTopic=SERVICE_TOPIC+account;
            clientToServerTopic=CLIENT_TOPIC+account;

            connectOptions.setClientToServerTopic(clientToServerTopic);
            connectOptions.setServerToClientTopic(serverToClientTopic);
            connectOptions.setConnectAccount(account);
            connectOptions.setConnectClientId(clientid);
            connectOptions.setConnectPW(pw);
            connectOptions.setConnectUrl(host);
            if (mqttService == null) {
                mqttService = new MQTTService(mContext);
                mqttService.setConnetStateListener(this);
                mqttService.setMsgArriveListener(this);
            }
            LogUtil.d("mqtt初始化参数 :"+mqttService.isConnected());
            // If already connected, the options built above are kept in connectOptions but are not
            // handed to the service.
            if (!mqttService.isConnected()) {
                mqttService.initConnectOption(connectOptions);

                mqttService.connect();
            }
        }
    }

    /**
     * 关闭连接
     */
    public void cloneConnect() {
        //关闭连接
        if (mqttService != null) {
            mqttService.close();
        }
        // Clearing the options disables reConnect until connectMqtt runs again with a token.
        connectOptions = null;
    }

    /**
     * 是否连接
     *
     * @return
     */
    public boolean isConnect() {
        boolean isSuccess = false;
        if (mqttService != null) {
            isSuccess = mqttService.isConnected();
        }
        return isSuccess;
    }

    /**
     * 检查连接
     *
     */
    public void checkIsConnect() {
        //有关闭过把实例关闭的情况
        if (mqttService != null&&!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            mqttService.checkIsConnect();
        }
    }

    /**
     * Makes the connection again with the stored options, when the server's heartbeat did not
     * come back (CheckMqttStatusUtils): the client is dropped and built anew.
     */
    public void reConnect() {
        // connectOptions is only checked here as a gate; it is not passed to the service again.
        if (mqttService != null && connectOptions != null) {
            mqttService.close();
            mqttService.connect();
        }
    }

    /**
     * 关闭清实例
     */
    public void release() {
        if (mqttService != null) {
            // The service's release is followed by a close through cloneConnect, then both fields
            // are nulled so initContext or connectMqtt must build a new service.
            mqttService.release();
            cloneConnect();
        }
        mqttService = null;
        connectOptions = null;
    }

    public void publishMsg(String clientID, String message) {
        if (mqttService != null) {
            // The outcome arrives later in onPublishSuccess or onPublishFailed; with no service
            // the message is dropped without notice.
            mqttService.publishMsg(clientID, message, this);
        }
    }

    @Override
    public void onPublishSuccess(String clientID) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("onPublishSuccess:  -->{}", "推送成功： " + clientID);      //打印log
        LogUtil.d("onPublishSuccess: ", "推送成功： "+clientID);
    }

    @Override
    public void onPublishFailed(String clientID, String error) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("onPublishFailed:  -->{}", "推送失败： " + error);      //打印log
        LogUtil.d("onPublishFailed: ", "推送失败： "+error);
    }



    @Override
    public void connetSuccess() {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connetSuccess:  -->{}", "连接成功： ");      //打印log
        LogUtil.d("connetSuccess: ", "连接成功： ");
    }

    @Override
    public void connetFailure(Throwable throwable) {
        // A null throwable is logged with an empty reason.
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connetFailure:  -->{}", "连接失败： "+(throwable==null?"":throwable.getMessage()));      //打印log
        LogUtil.d("connetFailure: ", "连接失败： "+(throwable==null?"":throwable.getMessage()));
    }

    @Override
    public void connectLog(String value) {
        if (value!=null){
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).debug("connectLog:  -->{}", "MQTT连接日志： " + value);      //打印log
            LogUtil.d("MQTT", "connectLog： "+ value);
        }
    }

    @Override
    public void messageArrived(String s) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("MQTTmessageArrived:  -->{}", "订阅消息： "+s);      //打印log
        LogUtil.i("MQTTmessageArrived: ", "订阅消息： "+ s);
        //处理mqtt的基础错误显示
        PicketEntity baseHttpBean = gson.fromJson(s, PicketEntity.class);
        // Routing by code: 1 or more posts the raw JSON to MQTT_EVENT_STRING_KAY for the page that
        // handles its url; 0 or less posts a USER_MSG_ERROR EventBusMsg to MQTT_EVENT_KAY, except
        // for the GPS upload url or code -29. E.g. code 0 on url /order/list raises the error
        // event, while code -29 is only logged.
        int code=baseHttpBean.getCode();
        if (code >= 1) {
            //大于等于1就不是错误推送消息,是发送到指定页面的消息
            LogUtil.i("↑MQTT消息",  baseHttpBean.getUrl());
            LiveEventBus.get("MQTT_EVENT_STRING_KAY").post(s);
        } else {
            if(!TextUtils.equals(baseHttpBean.getUrl(), "/mapService/passenger/uploadGps")&&code!=1&&code!=-29){
                LiveEventBus.get("MQTT_EVENT_KAY").post(new EventBusMsg("USER_MSG_ERROR", baseHttpBean));
            }
            LogUtil.i(baseHttpBean.getCode() + "  ↑消息异常-->  " + baseHttpBean.getMsg());      //打印log
        }
        //保存log日志
        if (mContext!=null){
            try {
                FileLogUtils.saveLog(mContext,"MQTT",s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
