/*
 * Chooses the passenger gateway and web base URLs among ten environment codes from 10000 to 10041.
 * As in CarLifeLoadManager, the current URLs sit in static fields and are saved to
 * SharedPreferences. initLoadManager applies either the saved environment or release 10000 through
 * setEnvironment, which also clears the loadSuccess flag. A later setLoadBalancingData with a
 * usable URL then replaces the gateway URL in memory and sets the flag. The web URL getter never
 * reads preferences, and applying any environment overwrites a custom host or balanced URL set
 * earlier.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class EcarLoadManager {

    /**
     * Several of these constants hold the same address, so different environment codes can resolve
     * to the same gateway.
     */
    public static final String ECAR_RELEASE = "https://passengerGateWay.cloudride.example:8601";
    public static final String ECAR_PRE = "https://passengergateway.cloudride.example:8601";
    public static final String ECAR_PRE1 = "https://passengergateway.cloudride.example:8601";
    public static final String ECAR_DEV = "https://passengergateway.cloudride.example:8601";
    public static final String ECAR_DEV1 = "https://passengergateway.cloudride.example:8601";
    /**
     * The test addresses are not final, so any reassignment made before setEnvironment runs
     * changes what codes 10030 to 10033 select.
     */
    public static String  ECAR_TEST = "https://passengergateway-test.cloudride.example:8601";
    public static String ECAR_TEST1 = "https://passengergateway.cloudride.example:8601";
    public static String ECAR_TEST2 = "https://passengergateway.cloudride.example:8601";
    public static String ECAR_TEST3 = "https://passengergateway.cloudride.example:8601";

    public static final String ECAR_SANDBOX = "https://passengergateway.cloudride.example:8601";

    private static String WEB_RELEASE = "https://carMobile.cloudride.example/carMobile";
    private static String WEB_SANDBOX = "https://carmobile.cloudride.example/carMobile";
    private static String WEB_DEV = "https://carmobile.cloudride.example/carMobile";
    private static String WEB_DEV1 = "https://carmobile.cloudride.example/carMobile";
    private static String WEB_TEST = "https://carMobile-test.cloudride.example/carMobile";
    private static String WEB_TEST1 = "https://carMobile.cloudride.example/carMobile";
    private static String WEB_TEST2 = "https://carMobile.cloudride.example/carMobile";
    private static String WEB_TEST3 = "https://carmobile.cloudride.example/carMobile";

    private static String WEB_PRE = "https://carmobile.cloudride.example/carMobile";
    private static String WEB_PRE1 = "https://carmobile.cloudride.example/carMobile";



    /**
     * Defaults to release code 10000; getProjectType replaces it with the value from preferences.
     */
    private int projectType = 10000;

    private static final String ECAR_REQUEST_URL_SP = "ECAR_REQUEST_URL_SP";
    private static final String ECAR_WEB_URL_SP = "ECAR_WEB_URL_SP";
    private static final String ECAR_ENVIRONMENT_TYPE_SP = "ECAR_ENVIRONMENT_TYPE_SP";
    public static String requestUrl;
    public static String requestWebUrl;
    /**
     * Static and shared by all instances. It is false after every setEnvironment until
     * setLoadBalancingData accepts a URL.
     */
    public static boolean loadSuccess;

    public void setProjectType(int type) {
        this.projectType = type;
        SharedPreferencesUtils.savePersistence(ECAR_ENVIRONMENT_TYPE_SP, this.projectType);
    }

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(ECAR_ENVIRONMENT_TYPE_SP, 10000);

        return projectType;
    }

    public String getRequestUrl() {
        String url = SharedPreferencesUtils.getPersistenceString(ECAR_REQUEST_URL_SP);
        // A saved URL is used only when no URL has been set in this process; otherwise the static
        // value is returned even if preferences differ.
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(url)) {
                requestUrl = ECAR_RELEASE;
            }else {
                requestUrl = url;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        EcarLoadManager.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(ECAR_REQUEST_URL_SP, EcarLoadManager.requestUrl);
    }

    public String getRequestWebUrl() {
        // When no web URL is set, this returns WEB_RELEASE without storing it, and preferences are
        // not consulted.
        if (TextUtils.isEmpty(requestWebUrl)) {
            return WEB_RELEASE;
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        EcarLoadManager.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(ECAR_WEB_URL_SP, EcarLoadManager.requestWebUrl);
    }

    public void initLoadManager(boolean requestCache) {
        // With true, the environment saved by setProjectType is applied again, which resets both
        // URLs to that environment's presets. With false, release 10000 is applied and saved.
        if (requestCache) {
            setEnvironment(getProjectType());
        }else {
            setEnvironment(10000);
        }
    }

    public void setEnvironment(int environment) {
        loadSuccess = false;
        setProjectType(environment);
        // For example, 10030 saves that code and selects ECAR_TEST and WEB_TEST. An unlisted code
        // saves the code but leaves both URLs as they were.
        if (environment == 10000) {
            setRequestUrl(ECAR_RELEASE);
            setRequestWebUrl(WEB_RELEASE);
        }else if (environment == 10010) {
            setRequestUrl(ECAR_PRE);
            setRequestWebUrl(WEB_PRE);
        }else if (environment == 10011) {
            setRequestUrl(ECAR_PRE1);
            setRequestWebUrl(WEB_PRE1);
        } else if (environment== 10020) {
            setRequestUrl(ECAR_SANDBOX);
            setRequestWebUrl(WEB_SANDBOX);
        }else if (environment == 10030) {
            setRequestUrl(ECAR_TEST);
            setRequestWebUrl(WEB_TEST);
        }else if (environment == 10031) {
            setRequestUrl(ECAR_TEST1);
            setRequestWebUrl(WEB_TEST1);
        }else if (environment == 10032) {
            setRequestUrl(ECAR_TEST2);
            setRequestWebUrl(WEB_TEST2);
        }else if (environment == 10033) {
            setRequestUrl(ECAR_TEST3);
            setRequestWebUrl(WEB_TEST3);
        }else if (environment == 10040) {
            setRequestUrl(ECAR_DEV);
            setRequestWebUrl(WEB_DEV);
        }else if (environment == 10041) {
            setRequestUrl(ECAR_DEV1);
            setRequestWebUrl(WEB_DEV1);
        }
    }

    public void setCustomHost(String host) {
        // Saved the same way as setRequestUrl, but loadSuccess is left as it is.
        requestUrl = host;
        SharedPreferencesUtils.savePersistence(ECAR_REQUEST_URL_SP, requestUrl);
    }

    public boolean isLoadSuccess() {
       return loadSuccess;
    }

    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // A null entity or an empty sslUrl is ignored, leaving the URL and the flag unchanged. An
        // accepted balanced URL is kept in memory only.
        if (loadBalancingEntity != null && !TextUtils.isEmpty(loadBalancingEntity.getSslUrl())) {
            requestUrl = loadBalancingEntity.getSslUrl();
            loadSuccess = true;
        }
    }



}
