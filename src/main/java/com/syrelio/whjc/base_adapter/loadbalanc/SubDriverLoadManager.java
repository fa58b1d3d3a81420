/*
 * Keeps the designated-driver gateway address and H5 page address, picking them from five fixed
 * environment pairs or from a custom or load-balanced host. The chosen environment code and both
 * addresses are written to shared preferences. The getters read the stored addresses back and fall
 * back to the release constants when nothing is stored. The address fields are static, so every
 * instance shares them, and setEnvironment is the one call that sets the code and both addresses
 * together.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SubDriverLoadManager {

    private static final String SUBDRIVER_WEB_RELEASE = "https://designated.ride.example/home";//代驾生产

    private static final String SUBDRIVER_WEB_PRE = "https://designated-uat.ride.example/home";//代驾预生产

    private static final String SUBDRIVER_WEB_DEV = "https://designated-dev.ride.example/home";//代驾开发

    private static final String SUBDRIVER_WEB_TEST = "https://designated-test.ride.example/home";//代驾测试

    private static final String SUBDRIVER_WEB_SANDBOX = "https://designated-opnet.ride.example/home";//代驾沙箱

    public static final String SUBDRIVER_RELEASE = "https://owner-gateway.ride.example:8601";//代驾生产

    public static final String SUBDRIVER_PRE = "https://owner-gateway-uat.ride.example:8601";//代驾预生产

    public static final String SUBDRIVER_DEV = "https://driver-gateway-dev.ride.example:8601";//代驾开发

    public static final String SUBDRIVER_TEST = "https://driver-gateway-test.ride.example:8601";//代驾测试

    public static final String SUBDRIVER_SANDBOX = "https://driver-gateway-opnet.ride.example:8601";//代驾沙箱

    /**
     * Static and unset until a setter or getRequestUrl assigns it; all instances share this one
     * value.
     */
    public static String requestUrl;

    public static String requestWebUrl = SUBDRIVER_WEB_RELEASE;

    private static final String SUBDRIVER_REQUEST_URL_SP_NEW = "SUBDRIVER_REQUEST_URL_SP_NEW";//服务器地址代驾

    private static final String SUBDRIVER_WEB_URL_SP_NEW = "SUBDRIVER_WEB_URL_SP_NEW";//H5地址代驾

    private static final String SUBDRIVER_ENVIRONMENT_TYPE_SP = "SUBDRIVER_ENVIRONMENT_TYPE_SP";

    /**
     * Instance copy of the environment code; getProjectType overwrites it with the stored value,
     * defaulting to 20100.
     */
    private int projectType = 20100;

    public void setProjectType(int projectType) {
        this.projectType = projectType;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_ENVIRONMENT_TYPE_SP, projectType);
    }

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(SUBDRIVER_ENVIRONMENT_TYPE_SP,
                20100);
        return projectType;
    }

    public void setEnvironment(int projectType) {
        setProjectType(projectType);
        // Codes other than the five listed leave both addresses as they were, yet the code itself
        // is still stored above and the current addresses are saved again below.
        if (projectType == 20100) {
            setRequestUrl(SUBDRIVER_RELEASE);
            setRequestWebUrl(SUBDRIVER_WEB_RELEASE);
        } else if (projectType == 20110) {
            setRequestUrl(SUBDRIVER_PRE);
            setRequestWebUrl(SUBDRIVER_WEB_PRE);
        } else if (projectType == 20120) {
            setRequestUrl(SUBDRIVER_SANDBOX);
            setRequestWebUrl(SUBDRIVER_WEB_SANDBOX);
        } else if (projectType == 20130) {
            setRequestUrl(SUBDRIVER_TEST);
            setRequestWebUrl(SUBDRIVER_WEB_TEST);
        } else if (projectType == 20140) {
            setRequestUrl(SUBDRIVER_DEV);
            setRequestWebUrl(SUBDRIVER_WEB_DEV);
        }
        // The setters already saved these; saving here again stores whatever the fields hold,
        // including after an unmatched code.
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, requestUrl);
        SharedPreferencesUtils.savePersistence(SUBDRIVER_WEB_URL_SP_NEW, requestWebUrl);
    }

    /**
     * 设置自定义服务器地址
     *
     * @param host 服务器地址
     */
    public void setCustomHost(String host) {
        requestUrl = host;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, requestUrl);
    }

    /**
     * 负载均衡请求完成的操作，取ssl地址作为服务地址
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // 负载均衡完成，设置本地服务器地址为SSL地址
        requestUrl = loadBalancingEntity.getSslUrl();
    }

    /**
     * 设置服务器地址
     */
    public void setRequestUrl(String requestUrl) {
        // requestUrl is static, so this.requestUrl writes the shared field, not a per-instance
        // one.
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, this.requestUrl);
    }

    /**
     * 获取服务器地址
     */
    public String getRequestUrl() {
        // Preferences take priority over the in-memory field: an address set only in memory, such
        // as by setLoadBalancingData, is replaced here by the stored one.
        String url = SharedPreferencesUtils.getPersistenceString(SUBDRIVER_REQUEST_URL_SP_NEW);
        // A null or empty stored string falls back to SUBDRIVER_RELEASE, so on a first run with
        // nothing saved this returns the release gateway on port 8601.
        if (TextUtils.isEmpty(url)) {
            requestUrl = SUBDRIVER_RELEASE;
        } else {
            requestUrl = url;
        }

        return requestUrl;
    }

    /**
     * 设置H5地址
     */
    public void setRequestWebUrl(String url) {
        requestWebUrl = url;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_WEB_URL_SP_NEW, requestWebUrl);
    }

    /**
     * 获取H5地址
     */
    public String getRequestWebUrl() {
        // Same rule as getRequestUrl: the stored value if it is non-empty, otherwise
        // SUBDRIVER_WEB_RELEASE, and the static field is updated to match.
        String url = SharedPreferencesUtils.getPersistenceString(SUBDRIVER_WEB_URL_SP_NEW);
        if (TextUtils.isEmpty(url)) {
            requestWebUrl = SUBDRIVER_WEB_RELEASE;
        } else {
            requestWebUrl = url;
        }

        return requestWebUrl;
    }
}
