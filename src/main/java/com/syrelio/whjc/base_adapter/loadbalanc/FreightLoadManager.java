/*
 * Keeps the freight module's environment code, API base URL and web base URL, each held in memory
 * and saved through SharedPreferencesUtils so the choice outlives the process. setEnvironment maps
 * a code to a preset pair of URLs and writes the code and the URLs through the setters. The
 * getters prefer the static in-memory URL, then the saved one, then the release preset. requestUrl
 * and requestWebUrl are static, so every instance sees the same URLs, while projectType belongs to
 * each instance and is what getEnvironmentName reads.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

/***
 * 货运环境管理类
 */
public class FreightLoadManager {

    /**
     * setEnvironment and getEnvironmentName recognise 30000, 30010, 30020, 30030 and 30040;
     * getEnvironmentName reports 0 and any other value as unknown.
     */
    private int projectType = 30000;//货运项目当前环境 默认生产环境

    //Persistence SP key
    private static final String FREIGHT_ENVIRONMENT_TYPE_SP = "FREIGHT_ENVIRONMENT_TYPE_SP";//货运环境标志
    private static final String FREIGHT_REQUEST_URL_SP = "FREIGHT_REQUEST_URL_SP";//货运接口地址 URL
    private static final String FREIGHT_WEB_URL_SP = "FREIGHT_WEB_URL_SP";//货运 WEB地址 URL


    //基础web地址
    private static String WEB_RELEASE = "https://m.freight-app.example";
    private static String WEB_PRE = "https://m-uat.freight-app.example";
    public static String WEB_TEST = "https://m-test.freight-app.example";
    public static String WEB_DEV = "https://m-dev.freight-app.example";

    private static String FREIGHT_RELEASE = "https://express.freight-app.example/passenger";//生产环境
    private static String FREIGHT_PRE = "https://express-uat.freight-app.example/passenger";//预生产环境
    private static String FREIGHT_TEST = "https://express-test.freight-app.example/passenger";//测试环境
    private static String FREIGHT_MOCK = "http://yapi.ride-app.example/mock/477";//mock环境
    private static String FREIGHT_DEV = "https://express-dev.freight-app.example/passenger";//开发环境


    //当前使用请求接口地址
    public static String requestUrl;
    //当前使用请求的web地址
    public static String requestWebUrl;

    //设置当前货运项目的环境
    public void setProjectType(int projectType) {
        this.projectType = projectType;
        SharedPreferencesUtils.savePersistence(FREIGHT_ENVIRONMENT_TYPE_SP, projectType);
    }

    //获取货运项目环境
    public int getProjectType() {
        // Reloads the field from storage on every call, with 30000 when nothing was saved, and
        // overwrites the instance field that getEnvironmentName later reads.
        projectType = SharedPreferencesUtils.getPersistenceInt(FREIGHT_ENVIRONMENT_TYPE_SP, 30000);
        return projectType;
    }


    //获取当前使用web请求地址
    public String getRequestWebUrl() {
        // The saved URL is read first but used only when the static field is empty, so a value set
        // in this process wins. After a restart the static is empty, so a saved WEB_TEST is
        // returned, or WEB_RELEASE if nothing was saved.
        String urlPersistence = SharedPreferencesUtils.getPersistenceString(FREIGHT_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(urlPersistence)) {
                requestWebUrl = WEB_RELEASE;
            } else {
                requestWebUrl = urlPersistence;
            }
        }
        return requestWebUrl;
    }

    //设置当前使用web请求的地址
    public void setRequestWebUrl(String requestUrl) {
        this.requestWebUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(FREIGHT_WEB_URL_SP, this.requestWebUrl);
    }


    //获取当前使用接口请求地址
    public String getRequestUrl() {
        // Same precedence as getRequestWebUrl: in-memory value, then the saved
        // FREIGHT_REQUEST_URL_SP value, then FREIGHT_RELEASE.
        String urlPersistence = SharedPreferencesUtils.getPersistenceString(FREIGHT_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(urlPersistence)) {
                requestUrl = FREIGHT_RELEASE;
            } else {
                requestUrl = urlPersistence;
            }
        }
        return requestUrl;
    }


    //设置当前使用接口请求的地址
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(FREIGHT_REQUEST_URL_SP, this.requestUrl);
    }


    public void setEnvironment(int projectType) {
        this.projectType = projectType;

        // The code is saved before the branch, so an unrecognised code is still stored even though
        // no URL changes.
        setProjectType(projectType);
        if (projectType == 30000) {
            setRequestUrl(FREIGHT_RELEASE);
            setRequestWebUrl(WEB_RELEASE);
        } else if (projectType == 30010) {
            setRequestUrl(FREIGHT_PRE);
            setRequestWebUrl(WEB_PRE);
        } else if (projectType == 30020) {
            setRequestUrl(FREIGHT_TEST);
            setRequestWebUrl(WEB_TEST);
        } else if (projectType == 30030) {
            // Mock replaces only the API URL; the web URL keeps whatever was set before.
            setRequestUrl(FREIGHT_MOCK);
        } else if (projectType == 30040) {
            // setCustomHost writes the same static field and storage key as setRequestUrl, so the
            // dev preset is stored like any other.
            setCustomHost(FREIGHT_DEV);
            setRequestWebUrl(WEB_DEV);
        }
    }


    public void setCustomHost(String customHost) {
        this.requestUrl = customHost;
        SharedPreferencesUtils.savePersistence(FREIGHT_REQUEST_URL_SP, this.requestUrl);
    }

    public void setLoadBalancingData(LoadBalancingEntity balancingEntity) {
        // Only the in-memory URL changes and nothing is saved, so after a restart getRequestUrl
        // returns the last saved URL. The entity is dereferenced directly and must not be null.
        this.requestUrl = balancingEntity.getSslUrl();
    }

    public String getEnvironmentName() {
        String currentProjectName = "未知";
        // Uses the in-memory field only, so a fresh instance reports the production name until
        // getProjectType or a setter updates the field.
        if (projectType == 0) {
            currentProjectName = "未知";
        } else {
            if (projectType == 30040) {
                currentProjectName = "货运开发环境";
            } else if (projectType == 30030) {
                currentProjectName = "货运Mock环境";
            } else if (projectType == 30020) {
                currentProjectName = "货运测试环境";
            } else if (projectType == 30010) {
                currentProjectName = "货运预生产环境";
            } else if (projectType == 30000) {
                currentProjectName = "货运生产环境";
            } else {
                currentProjectName = "未知";
            }
        }
        return currentProjectName;
    }

}
