/*
 * Holds the business-travel gateway and H5 addresses for four fixed environments, with setters
 * that write each address to shared preferences. The getters cache their result: they use the
 * stored value only while the static field is still empty. Once the field is filled, it is
 * returned as is, so changes made only in memory, such as by setLoadBalancingData, stay visible.
 * setEnvironment stores the environment code and then sets both addresses through the setters.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class TourLoadManager {
    private static final String TOUR_DEV = "https://tour-gateway-dev.ride.example:9801";

    private static final String TOUR_UAT = "https://tour-gateway-uat.ride.example:9801";

    private static final String TOUR_TEST = "https://tour-gateway-test.ride.example:9801";

    private static final String TOUR_RELEASE = "https://tour-gateway.ride.example:9801";

    /**
     * H5地址
     */
    private static final String TOUR_WEB_RELEASE = "https://tour.ride.example";//商旅生产
    private static final String TOUR_WEB_TEST = "https://tour-test.ride.example";//商旅测试环境
    private static final String TOUR_WEB_UAT = "https://tour-uat.ride.example";//商旅预生产
    private static final String TOUR_WEB_DEV = "https://tour-dev.ride.example";//商旅开发环境

    private static final String TOUR_REQUEST_URL_SP = "TOUR_REQUEST_URL_SP";//商旅KEY
    private static final String TOUR_WEB_URL_SP = "TOUR_WEB_URL_SP";//商旅H5 KEY

    private static final String TOUR_ENVIRONMENT_TYPE_SP = "TOUR_ENVIRONMENT_TYPE_SP";

    /**
     * Static and null at start, so the first getter call seeds it from preferences or from the
     * release constant.
     */
    public static String requestUrl;
    public static String requestWebUrl;

    /**
     * Default code; getProjectType reloads it from preferences with the same default.
     */
    private int projectType = 20300;

    public void setProjectType(int projectType) {
        this.projectType = projectType;
        SharedPreferencesUtils.savePersistence(TOUR_ENVIRONMENT_TYPE_SP, projectType);
    }

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(TOUR_ENVIRONMENT_TYPE_SP,
                20300);
        return projectType;
    }

    public String getRequestUrl() {
        // The stored value is read on every call but only used while requestUrl is empty.
        String url = SharedPreferencesUtils.getPersistenceString(TOUR_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(url)) {
                requestUrl = TOUR_RELEASE;
            } else {
                requestUrl = url;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String url) {
        requestUrl = url;
        SharedPreferencesUtils.savePersistence(TOUR_REQUEST_URL_SP, requestUrl);
    }

    /**
     * 获取H5地址
     */
    public String getRequestWebUrl() {
        String url = SharedPreferencesUtils.getPersistenceString(TOUR_WEB_URL_SP);
        // Same caching rule as getRequestUrl, falling back to TOUR_WEB_RELEASE.
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(url)) {
                requestWebUrl = TOUR_WEB_RELEASE;
            } else {
                requestWebUrl = url;
            }
        }

        return requestWebUrl;
    }

    /**
     * 设置H5地址
     */
    public void setRequestWebUrl(String url) {
        requestWebUrl = url;
        SharedPreferencesUtils.savePersistence(TOUR_WEB_URL_SP, requestWebUrl);
    }

    public void setEnvironment(int projectType) {
        setProjectType(projectType);

        // Four codes are matched; any other value still stores the code but leaves both addresses
        // unchanged.
        if (projectType == 20300) {
            setRequestUrl(TOUR_RELEASE);
            setRequestWebUrl(TOUR_WEB_RELEASE);
        } else if (projectType == 20310) {
            setRequestUrl(TOUR_UAT);
            setRequestWebUrl(TOUR_WEB_UAT);
        } else if (projectType == 20330) {
            setRequestUrl(TOUR_TEST);
            setRequestWebUrl(TOUR_WEB_TEST);
        } else if (projectType == 20340) {
            setRequestUrl(TOUR_DEV);
            setRequestWebUrl(TOUR_WEB_DEV);
        }
    }

    /**
     * 设置自定义服务器地址
     *
     * @param host 服务器地址
     */
    public void setCustomHost(String host) {
        // Unlike setEnvironment, only the gateway address changes; the H5 address is kept.
        requestUrl = host;
        SharedPreferencesUtils.savePersistence(TOUR_REQUEST_URL_SP, requestUrl);
    }

    /**
     * 负载均衡请求完成的操作，取ssl地址作为服务地址
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // 负载均衡完成，设置本地服务器地址为SSL地址
        requestUrl = loadBalancingEntity.getSslUrl();
    }
}
