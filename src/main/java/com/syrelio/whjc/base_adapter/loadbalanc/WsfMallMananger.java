/*
 * Chooses the mall's H5 address from four environment codes and saves both the code and the
 * address in shared preferences. getRequestWebUrl reads the stored address on each call and falls
 * back to the release address when none is stored. The static field only mirrors the last
 * setEnvironment call.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.wsutils.SharedPreferencesUtils;

public class WsfMallMananger {
    private static String WSF_WEB_RELEASE = "https://m.mall.example/";//商城生产

    public static final String WSF_WEB_PRE = "https://m-uat.mall.example/";//商城预生产

    public static final String WSF_WEB_TEST = "https://m-test.mall.example/";//商城测试

    public static final String WSF_WEB_DEV = "https://m-dev.mall.example/";//商城开发


    public static final String WSFMALL_WEB_URL_SP = "WSFMALL_WEB_URL_SP";//商城服务地址

    private static final String WSFMALL_ENVIRONMENT_TYPE_SP = "WSFMALL_ENVIRONMENT_TYPE_SP";

    public static String requestWebUrl = "";

    /**
     * Holds 10100 until getProjectType or setEnvironment runs; getProjectType then loads the
     * stored code, defaulting to 40000.
     */
    private int projectType = 10100;

    public int getProjectType() {
        projectType = SharedPreferencesUtils.getPersistenceInt(WSFMALL_ENVIRONMENT_TYPE_SP,
                40000);
        return projectType;
    }

    public void setEnvironment(int type) {
        projectType = type;
        SharedPreferencesUtils.savePersistence(WSFMALL_ENVIRONMENT_TYPE_SP,
                projectType);
        // An unmatched code leaves requestWebUrl as it was, which is an empty string if no earlier
        // call matched, and that value is saved.
        if (projectType == 40000) {
            requestWebUrl = WSF_WEB_RELEASE;
        } else if (projectType == 40010) {
            requestWebUrl = WSF_WEB_PRE;
        } else if (projectType == 40020) {
            requestWebUrl = WSF_WEB_TEST;
        } else if (projectType == 40030) {
            requestWebUrl = WSF_WEB_DEV;
        }
        SharedPreferencesUtils.savePersistence(WSFMALL_WEB_URL_SP, requestWebUrl);
    }

    public String getRequestWebUrl() {
        String url = SharedPreferencesUtils.getPersistenceString(WSFMALL_WEB_URL_SP);
        // A null or empty stored value yields WSF_WEB_RELEASE.
        return TextUtils.isEmpty(url) ? WSF_WEB_RELEASE : url;
    }
}
