package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;

/**
 * One home banner or placard item. redirectType picks what a click does (1 nothing, 3 a native
 * screen named by androidUrl, 7 WeChat pay-later opening, 8 an outside browser, others a web page
 * at redirectUrl); needLogin 1 asks for login first.
 */
public class HomeBannerBean implements Serializable {
    private String title;
    private int needLogin;
    private int redirectType;
    private String redirectUrl;
    private String androidUrl;

    public String getTitle() {
        return title;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
