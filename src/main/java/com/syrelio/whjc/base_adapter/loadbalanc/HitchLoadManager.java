/*
 * Keeps the hitch module's environment code, API URL and web URL, each kept in memory and saved
 * through SharedPreferencesUtils. setEnvironment saves the code and then, for each recognised
 * code, writes a matching pair of preset URLs. The getters return the static in-memory URL, then
 * the saved one, then the release preset. The URL fields are static and shared by all instances,
 * while projectType belongs to each instance.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * 合乘负载均衡管理类
 */
public class HitchLoadManager {

    /**
     * setEnvironment recognises 20000, 20010, 20020 and 20030; other codes are saved but change no
     * URL.
     */
    private int projectType = 20000;//合乘项目当前环境 默认生产环境

    //Persistence SP key
    private static final String HITCH_ENVIRONMENT_TYPE_SP = "HITCH_ENVIRONMENT_TYPE_SP";//合乘环境标志
    private static final String HITCH_REQUEST_URL_SP = "HITCH_REQUEST_URL_SP";//合乘接口地址 URL
    private static final String HITCH_WEB_URL_SP = "HITCH_WEB_URL_SP";//合乘接口地址  web URL

    private static final String HITCH_RELEASE = "https://carpoolgateway.ride-app.example:8601";//生产环境
    private static final String HITCH_TEST = "https://carpoolgateway-test.ride-app.example:8601";//测试环境
    private static final String HITCH_DEV = "https://carpoolgateway-dev.ride-app.example:8601";//开发环境
    private static final String HITCH_UAT = "https://carpoolgateway-uat.ride-app.example:8601";//UAT环境

    //web环境
    private static final String HITCH_WEB_RELEASE = "https://carpool.ride-app.example";//生产环境
    private static final String HITCH_WEB_TEST = "https://carpool-test.ride-app.example";//测试环境
    private static final String HITCH_WEB_DEV = "https://carpool-dev.ride-app.example";//开发环境
    private static final String HITCH_WEB_UAT = "https://carpool-uat.ride-app.example";//UAT环境

    //当前使用请求接口地址
    public static String requestUrl;

    //当前使用请求web地址
    public static String requestWebUrl;

    //设置当前合乘项目的环境
    public void setProjectType(int projectType) {
        this.projectType = projectType;
        SharedPreferencesUtils.savePersistence(HITCH_ENVIRONMENT_TYPE_SP, projectType);
    }

    //获取合乘项目环境
    public int getProjectType() {
        // Reloads from storage on every call and falls back to 20000 when nothing was saved.
        projectType = SharedPreferencesUtils.getPersistenceInt(HITCH_ENVIRONMENT_TYPE_SP, 20000);
        return projectType;
    }

    //获取当前使用接口请求地址
    public String getRequestUrl() {
        // The saved URL only fills an empty static field, so a URL set during this run takes
        // precedence. After a restart a saved HITCH_TEST comes back, and HITCH_RELEASE is used if
        // nothing was saved.
        String urlPersistence = SharedPreferencesUtils.getPersistenceString(HITCH_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(urlPersistence)) {
                requestUrl = HITCH_RELEASE;
            } else {
                requestUrl = urlPersistence;
            }
        }
        return requestUrl;
    }


    //设置当前使用接口请求的地址
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(HITCH_REQUEST_URL_SP, this.requestUrl);
    }


    //获取当前web URL 地址
    public String getRequestWebUrl() {
        // Same fallback order for the web URL, ending at HITCH_WEB_RELEASE.
        String urlPersistence = SharedPreferencesUtils.getPersistenceString(HITCH_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(urlPersistence)) {
                requestWebUrl = HITCH_WEB_RELEASE;
            } else {
                requestWebUrl = urlPersistence;
            }
        }
        return requestWebUrl;
    }


    //设置当前web URL 的地址
    public void setRequestWebUrl(String requestUrl) {
        this.requestWebUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(HITCH_WEB_URL_SP, this.requestWebUrl);
    }


    //切换合乘环境
    public void setEnvironment(int projectType) {
        // The code is saved first, so a later getProjectType returns it even when no branch below
        // matches.
        setProjectType(projectType);
        if (projectType == 20000) {
            setRequestUrl(HITCH_RELEASE);
            setRequestWebUrl(HITCH_WEB_RELEASE);
        } else if (projectType == 20010) {
            setRequestUrl(HITCH_UAT);
            setRequestWebUrl(HITCH_WEB_UAT);
        } else if (projectType == 20020) {
            setRequestUrl(HITCH_TEST);
            setRequestWebUrl(HITCH_WEB_TEST);
        } else if (projectType == 20030) {
            setRequestUrl(HITCH_DEV);
            setRequestWebUrl(HITCH_WEB_DEV);
        }

    }


    public void setCustomHost(String customHost) {
        // Has the same effect as setRequestUrl: both the static field and the saved key are
        // updated.
        this.requestUrl = customHost;
        SharedPreferencesUtils.savePersistence(HITCH_REQUEST_URL_SP, this.requestUrl);
    }

    public void setLoadBalancingData(LoadBalancingEntity balancingEntity) {
        // Only memory is updated, so the URL from the entity is lost on restart. A null entity is
        // dereferenced directly.
        this.requestUrl = balancingEntity.getSslUrl();
    }
}
