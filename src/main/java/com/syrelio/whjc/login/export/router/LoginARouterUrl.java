/*
 * Route path constants for the login module's pages and service. Each path starts with the module
 * name "login".
 */
package com.syrelio.whjc.login.export.router;

/**
 * 注意：
 * 1.添加新页面请在此类中添加一个常量
 * 2. 一级目录为module名称，二级目录为页面所属文件夹 命名 /login/...
 */
public interface LoginARouterUrl {
    String LOGIN = "/login/login";
    String LOGIN_MSG = "/login/msgcode";
    String SERVICE_LOGIN = "/login/service/loginservice";
    String HOST_SETTING_ACTIVITY = "/login/host_setting_activity";
}
