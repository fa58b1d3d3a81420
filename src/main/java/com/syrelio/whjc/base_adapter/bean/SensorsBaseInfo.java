/*
 * Serializable holder for an address, a platform type, an app name and a login flag, each read and
 * written through a plain getter and setter with no conversion.
 */
package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;

public class SensorsBaseInfo implements Serializable {
    private String address;
    private String platform_type;
    private String app_name;
    /**
     * A primitive boolean, so it reads false until setIs_login is called, unlike the boxed flags
     * in SensorInfo.
     */
    private boolean is_login;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }


    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }
}
