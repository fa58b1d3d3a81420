/*
 * Lists the route path strings used to open the account module's screens and to look up its
 * service provider. Login, personal info, travel history, settings, customer service and travel
 * detail sit under /account/user. SOS, contact management, the replace-call screens and pay type
 * choice sit under /app/system. Callers must use these exact strings for the target to be found.
 */
package com.syrelio.whjc.account.export.router;

/**
 * 我的模块界面路由Url
 */

public class AccountRouterUrl {
    //User Module
    /***用户登录*/
    public static final String ROUTER_PATH_ACCOUNT_LOGIN = "/account/user/login";

    /**个人信息*/
    public static final String ROUTER_PATH_ACCOUNT_PERSIONINFO = "/account/user/persioninfo";

    /**历史行程*/
    public static final String ROUTER_PATH_ACCOUNT_MYTRAVEL = "/account/user/mytravel";

    /**设置*/
    public static final String ROUTER_PATH_ACCOUNT_SETTINGS = "/account/user/settings";

    /**客服中心*/
    public static final String ROUTER_PATH_ACCOUNT_CUS_SERVICE = "/account/user/service";

    /**一键求救*/
    public static final String ROUTER_PATH_ACCOUNT_ALARM_SOS = "/app/system/AlarmSos";

    /**行程详情*/
    public static final String ROUTER_PATH_ACCOUNT_TRAVELDETAIL = "/account/user/travelDetail";

    /**七鱼初始化方法*/
    public static final String ROUTER_PATH_ACCOUNT_QIYUSDK = "/account/user/initqiyu";


    /**紧急联系人管理*/
    public static final String ROUTER_PATH_ACCOUNT_MANAGE_CONTACTS = "/app/system/ManageContacts";

    /**代叫车*/
    public static final String ROUTER_PATH_ACCOUNT_REPLACE_CALL = "/app/system/ReplaceCall";

    /**设置代叫车*/
    public static final String ROUTER_PATH_ACCOUNT_SETTING_REPLACE_CALL = "/app/system/SettingReplaceCall";


    /**选择支付方式*/
    public static final String ROUTER_PATH_ACCOUNT_SELECT_PAY_TYPE = "/app/system/SelectPayType";


    //Service
    public static final String ROUTER_PATH_ACCOUNT_IPROVIDER = "/account/user/iprovider";

    /**
     * Uses the same /account/user prefix as the service provider path above it.
     */
    public static final String ROUTER_PATH_ACCOUNT_HOME_TEST_MAIN = "/account/user/testmain";
}
