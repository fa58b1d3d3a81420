/*
 * Gives the app one shared tracking entry point with overloads for events, channel events,
 * install, profile, public parameters, timers and login. The only calls that carry values are the
 * server address, which can be read or replaced through its getter and setter, and the distinct
 * id. The distinct id is read from DeviceManager's device information on each call.
 */
package com.syrelio.whjc.base_adapter.manager;

import android.content.Context;

import com.syrelio.whjc.base_adapter.bean.SensorInfo;

import java.util.Map;

/**
 * 埋点管理，当前各方法均为空实现
 */

public class SensorsDataMange {

    private String SA_SERVER_URL = "https://sensors-datasink.example/sa?project=production";
    private static SensorsDataMange sensorsDataMange;

    /**
     * The lock is taken on every call, not only the first, so the instance is created once even
     * when threads race.
     */
    public static SensorsDataMange getInstance() {
        synchronized (SensorsDataMange.class) {
            if (sensorsDataMange == null) {
                sensorsDataMange = new SensorsDataMange();
            }
        }
        return sensorsDataMange;
    }

    /**
     * Recomputed on each call, so it follows any change to the device id held by DeviceManager.
     */
    public String getDistinctId(){
        return DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
    }

    public String getSA_SERVER_URL() {
        return SA_SERVER_URL;
    }

    public void setSA_SERVER_URL(String SA_SERVER_URL) {
        this.SA_SERVER_URL = SA_SERVER_URL;
    }

    /**
     * None of the tracking calls below depend on init having run, so calling them first has no
     * different effect.
     */
    public void init(Context context, boolean isDebugMode, boolean isSAEnabled) {
    }

    public void track(String eventName, SensorInfo info) {
    }

    public void track(String eventName, Object properties) {
    }

    public void track(String eventName, Map properties){
    }

    public void track(String eventName, String key, String value) {
    }


    public void track(String eventName, String key, int value) {
    }

    public void track(String eventName, String key, long value) {
    }

    public void trackChannelEvent(String eventName) {
    }

    public void trackChannelEvent(String eventName, Object properties) {
    }

    public void trackChannelEvent(String eventName, String key, String value) {
    }

    public void appInstall() {
    }

    public void appInstall(Object properties) {
    }

    public void appInstall(String key, String value) {
    }

    public void profileSet(Object properties) {
    }

    public void profileSet(Map properties) {
    }

    public void profileSet(String key, String value) {
    }

    public void profileSetOnce(String key, String value) {
    }

    public void setPublicParam(Object params) {
    }

    public void setPublicParam(Map params) {
    }

    public void setPublicParam(String key, Object param) {
    }

    public void deletePublicParam(String key) {
    }

    public void deletePublicParam() {
    }

    public void trackTimerStart(String key) {
    }

    public void trackTimerEnd(String key, SensorInfo param) {
    }

    public void login(){
    }



}
