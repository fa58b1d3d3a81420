/*
 * Holds the IM module's API URL, MQTT connection details and a flag showing whether load-balancing
 * data has arrived. setLoadBalancingData copies an entity's SSL URL and MQTT client ID, address,
 * port, password and username into the instance and storage. getMqttHost then builds the broker
 * address from the address and port. setEnvironment switches between two preset URLs and clears
 * loadSuccess, so isLoadSuccess reads false until fresh data arrives. requestUrl and loadSuccess
 * are static and shared, while the MQTT fields are cached per instance and reloaded from storage
 * whenever they are empty.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * IM 环境管理类
 */
public class ImLoadManager {

    /**
     * Kept only in memory: setEnvironment never saves it, so getProjectType on a fresh instance
     * returns 10200. 10200 selects IM_RELEASE and 10210 selects IM_PRE.
     */
    private int projectType = 10200;//IM项目当前环境 默认生产环境



    //Persistence SP key
    private static final String IM_CLIENTID_SP = "IM_CLIENTID_SP";
    private static final String IM_IPADDR_SP = "IM_IPADDR_SP";//主key IP 地址
    private static final String IM_REQUEST_URL_SP = "IM_REQUEST_URL_SP";//IM接口地址 URL

    /**
     * The MQTT keys go through save/getString, while the request URL uses the Persistence variants
     * of SharedPreferencesUtils.
     */
    private static final String IM_PASSWD_SP = "IM_PASSWD_SP";//副key 密码
    private static final String IM_PORT_SP = "IM_PORT_SP";//副key 端口
    private static final String IM_USERNAME_SP = "IM_USERNAME_SP";//副Key 帐号


     //生产环境
    public static final String IM_RELEASE = "";
    //UAT环境(预生产环境)
    public static final String IM_PRE = "";

    //当前接口请求的路径
    public static String requestUrl = IM_RELEASE;

    /**
     * These are per-instance caches. Each getter fills its field from storage only while the field
     * is empty, so values saved by another instance are picked up on first read.
     */
    private String mqttClientId;//主key 客户端ID
    private String mqttIpAddr;//主key ip地址
    private String mqttPort;//副key 端口
    private String mqttPasswd;//副key 密码
    private String mqttUsername;//副key 帐号

    /**
     * 是否负载均衡接口加载成功
     */
    public static boolean loadSuccess;


    //设置当前使用 IM 接口请求的地址
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(IM_REQUEST_URL_SP, this.requestUrl);
    }

    public void setEnvironment(int projectType) {
        this.projectType = projectType;
        loadSuccess = false;//环境切换时需要将负载均衡状态重置
        // Any other code still clears loadSuccess and updates projectType but leaves the URL
        // unchanged.
        if (projectType == 10200) {
            setRequestUrl(IM_RELEASE);
        } else if (projectType == 10210) {
            setRequestUrl(IM_PRE);
        }
    }


    public void setCustomHost(String customHost) {
        // Nothing is written to IM_REQUEST_URL_SP, so in a later process getRequestUrl falls back
        // to the saved URL or IM_RELEASE.
        this.requestUrl = customHost;
    }

    public void setLoadBalancingData(LoadBalancingEntity balancingEntity) {
        // A null entity changes nothing, including loadSuccess. Otherwise the flag is raised
        // before the six values are copied and saved.
        if (null != balancingEntity) {
            loadSuccess = true;
            setRequestUrl(balancingEntity.getSslUrl());
            setMqttClientId(balancingEntity.getMqttClientId());
            setMqttIpAddr(balancingEntity.getMqttIpAddr());
            setMqttPort(balancingEntity.getMqttPort());
            setMqttPasswd(balancingEntity.getMqttPasswd());
            setMqttUsername(balancingEntity.getMqttUsername());
        }
    }


    //get/set im信息

    public String getMqttClientId() {
        // While the field stays empty, every call reads storage again; the same lazy pattern is
        // used by the other four MQTT getters.
        if (TextUtils.isEmpty(mqttClientId)) {
            mqttClientId = SharedPreferencesUtils.getString(IM_CLIENTID_SP);
        }
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
        SharedPreferencesUtils.save(IM_CLIENTID_SP, this.mqttClientId);

    }

    public String getMqttIpAddr() {
        if (TextUtils.isEmpty(mqttIpAddr)) {
            mqttIpAddr = SharedPreferencesUtils.getString(IM_IPADDR_SP);
        }
        return mqttIpAddr;
    }

    public void setMqttIpAddr(String mqttIpAddr) {
        this.mqttIpAddr = mqttIpAddr;
        SharedPreferencesUtils.save(IM_IPADDR_SP, this.mqttIpAddr);

    }

    public String getMqttPasswd() {
        if (TextUtils.isEmpty(mqttPasswd)) {
            mqttPasswd = SharedPreferencesUtils.getString(IM_PASSWD_SP);
        }
        return mqttPasswd;
    }

    public void setMqttPasswd(String mqttPasswd) {
        this.mqttPasswd = mqttPasswd;
        SharedPreferencesUtils.save(IM_PASSWD_SP, this.mqttPasswd);

    }

    public String getMqttPort() {
        if (TextUtils.isEmpty(mqttPort)) {
            mqttPort = SharedPreferencesUtils.getString(IM_PORT_SP);
        }
        return mqttPort;
    }

    public void setMqttPort(String mqttPort) {
        this.mqttPort = mqttPort;
        SharedPreferencesUtils.save(IM_PORT_SP, this.mqttPort);
    }

    public String getMqttUsername() {
        if (TextUtils.isEmpty(mqttUsername)) {
            mqttUsername = SharedPreferencesUtils.getString(IM_USERNAME_SP);
        }
        return mqttUsername;
    }

    public void setMqttUsername(String mqttUsername) {
        this.mqttUsername = mqttUsername;
        SharedPreferencesUtils.save(IM_USERNAME_SP, this.mqttUsername);
    }


    public int getProjectType() {
        return projectType;
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public String getRequestUrl() {
        String urlPersistence = SharedPreferencesUtils.getPersistenceString(IM_REQUEST_URL_SP);
        // requestUrl starts at IM_RELEASE, and the saved URL is used only when the static field is
        // empty.
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(urlPersistence)) {
                requestUrl = IM_RELEASE;
            } else {
                requestUrl = urlPersistence;
            }
        }
        return requestUrl;
    }

    public String getMqttHost() {
        LogUtil.i("getMqttHost : " + "tcp://" + getMqttIpAddr() + ":" + getMqttPort());
        return "tcp://" + getMqttIpAddr() + ":" + getMqttPort();
    }
}
