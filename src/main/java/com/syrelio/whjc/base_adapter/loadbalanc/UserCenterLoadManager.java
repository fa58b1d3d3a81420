/*
 * Holds the passenger gateway and H5 addresses in static fields, chosen by setEnvironment from two
 * fixed pairs or replaced by a custom, base or load-balanced host. The environment code and both
 * addresses are saved to shared preferences. The getters only return the in-memory fields and
 * never read the stored addresses back, so they return empty strings until a setter runs.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class UserCenterLoadManager {
    /**
     * 服务器地址
     */
    public static final String USER_CENTEN_RELEASE = "https://passenger-gateway.ride.example:8601";//用户生产

    public static final String USER_CENTEN_PRE = "https://passenger-gateway-uat.ride.example:8601";//预生产
    private static String H5_RELEASE = "https://mobile.ride.example/carMobile";//用户生产
    private static String H5_PRE = "https://mobile-uat.ride.example/carMobile";//用户预生产
    /**
     * Starts empty; getRequestUrl returns this as is, with no fallback.
     */
    public static String requestUrl = "";
    public static String requestWebUrl = "";//H5服务器地址
    private static final String USER_REQUEST_URL_SP = "USER_REQUEST_URL_SP";//服务器地址key值
    private static final String USER_WEB_URL_SP = "USER_WEB_URL_SP";//WEB地址key值
    private static final String USER_ENVIRONMENT_TYPE_SP = "USER_ENVIRONMENT_TYPE_SP";
    private int projectType = 10100;

    public void setProjectType(int projectType) {
        this.projectType = projectType;
        SharedPreferencesUtils.savePersistence(USER_ENVIRONMENT_TYPE_SP, projectType);
    }

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(USER_ENVIRONMENT_TYPE_SP,
                10100);
        return projectType;
    }

    /**
     * Changes only the in-memory address; nothing is saved to preferences.
     */
    public void setBaseUrl(String baseUrl) {
        this.requestUrl = baseUrl;
    }

    /**
     * 负载均衡请求完成的操作，取ssl地址作为服务地址
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // 负载均衡完成，设置本地服务器地址为SSL地址
        requestUrl = loadBalancingEntity.getSslUrl();
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getWebUrl() {
        return requestWebUrl;
    }

    public void setEnvironment(int type) {
        // Assigned here and again inside setProjectType, which also persists it.
        projectType = type;
        setProjectType(projectType);
        // Only 10100 and 10110 are mapped; any other code keeps the current addresses, which are
        // still saved below.
        if (projectType == 10100) {
            requestUrl = USER_CENTEN_RELEASE;
            requestWebUrl = H5_RELEASE;
        } else if (projectType == 10110) {
            requestUrl = USER_CENTEN_PRE;
            requestWebUrl = H5_PRE;
        }
        SharedPreferencesUtils.savePersistence(USER_REQUEST_URL_SP, requestUrl);
        SharedPreferencesUtils.savePersistence(USER_WEB_URL_SP, requestWebUrl);
    }

    /**
     * 设置自定义服务器地址
     *
     * @param host 服务器地址
     */
    public void setCustomHost(String host) {
        requestUrl = host;
        SharedPreferencesUtils.savePersistence(USER_REQUEST_URL_SP, requestUrl);
    }
}
