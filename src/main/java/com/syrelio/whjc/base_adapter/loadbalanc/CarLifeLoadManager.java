/*
 * Chooses the gateway and web base URLs for the car-life service among four environments,
 * identified by codes 20200, 20210, 20230 and 20240. The current URLs sit in static fields shared
 * by every instance and are saved to SharedPreferences when set. The getters load them from
 * preferences, or fall back to the release addresses, only while the static field is empty.
 * setEnvironment stores the code and then both URLs, setCustomHost replaces only the gateway URL,
 * and load-balancing data replaces it in memory only.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class CarLifeLoadManager {


    /**
     * 地址配置：代驾正式服、预发环境（UAT）、测试服、开发环境地址
     */
    private static final String CAR_LIFE_RELEASE = "https://carlifegateway.ridehub.example:9801";

    private static final String CAR_LIFE_UAT = "https://carlifegateway-uat.ridehub.example:9801";

    private static final String CAR_LIFE_TEST = "https://carlifegateway-test.ridehub.example:9801";

    private static final String CAR_LIFE_DEV = "https://carlifegateway-dev.ridehub.example:9801";

    /**
     * 动态切换Web地址配置
     */
    private static final String CAR_LIFE_WEB_RELEASE = "https://carlife.ridehub.example";

    private static final String CAR_LIFE_WEB_UAT = "https://carlife-uat.ridehub.example";

    private static final String CAR_LIFE_WEB_TEST = "https://carlife-test.ridehub.example";

    private static final String CAR_LIFE_WEB_DEV = "https://carlife-dev.ridehub.example";

    /**
     * Starts as the release code 20200; getProjectType overwrites it with the saved value on each
     * call.
     */
    private int projectType = 20200;

    private static final String CAR_LIFE_REQUEST_URL_SP = "CAR_LIFE_REQUEST_URL_SP";
    private static final String CAR_LIFE_WEB_URL_SP = "CAR_LIFE_WEB_URL_SP";
    private static final String CAR_LIFE_ENVIRONMENT_TYPE_SP = "CAR_LIFE_ENVIRONMENT_TYPE_SP";
    public static String requestUrl;
    public static String requestWebUrl;

    public void setProjectType(int type) {
        this.projectType = type;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_ENVIRONMENT_TYPE_SP, this.projectType);
    }

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(CAR_LIFE_ENVIRONMENT_TYPE_SP, 20200);
        return projectType;
    }

    public String getRequestUrl() {
        // Preferences are read on every call, but the saved value is used only while the static
        // field is still empty, so a value set earlier in this process wins.
        String url = SharedPreferencesUtils.getPersistenceString(CAR_LIFE_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(url)) {
                requestUrl = CAR_LIFE_RELEASE;
            }else {
                requestUrl = url;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        CarLifeLoadManager.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_REQUEST_URL_SP, CarLifeLoadManager.requestUrl);
    }

    public String getRequestWebUrl() {
        String url = SharedPreferencesUtils.getPersistenceString(CAR_LIFE_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(url)) {
                requestWebUrl = CAR_LIFE_WEB_RELEASE;
            }else {
                requestWebUrl = url;
            }
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        CarLifeLoadManager.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_WEB_URL_SP, CarLifeLoadManager.requestWebUrl);
    }


    /**
     * For example, 20230 saves that code and points the gateway and web URLs at the test
     * addresses. An unlisted code such as 20220 saves the code but leaves both URLs unchanged.
     */
    public void setEnvironment(int environment) {
        setProjectType(environment);
        if (environment == 20200) {
            setRequestUrl(CAR_LIFE_RELEASE);
            setRequestWebUrl(CAR_LIFE_WEB_RELEASE);
        }else if (environment == 20210) {
            setRequestUrl(CAR_LIFE_UAT);
            setRequestWebUrl(CAR_LIFE_WEB_UAT);
        }else if (environment == 20230) {
            setRequestUrl(CAR_LIFE_TEST);
            setRequestWebUrl(CAR_LIFE_WEB_TEST);
        }else if (environment == 20240) {
            setRequestUrl(CAR_LIFE_DEV);
            setRequestWebUrl(CAR_LIFE_WEB_DEV);
        }
    }

    public void setCustomHost(String customHost) {
        requestUrl = customHost;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_REQUEST_URL_SP, requestUrl);
    }


    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // The entity must not be null. The new URL is not saved, so after a restart getRequestUrl
        // returns the saved or release URL again.
        requestUrl = loadBalancingEntity.getSslUrl();
    }


}
