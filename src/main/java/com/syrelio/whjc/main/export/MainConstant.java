/*
 * Compile-time constants grouped into nested holders: relative server paths, integer request
 * codes, intent extra keys, stored-value keys, one error code and event keys. Nothing here runs
 * code; other classes read the values directly, as UpdateApkImplDelegate does with
 * Api.USER_VERSION_CHECK. Every field is a static final String or int literal, so Java inlines it
 * into callers at compile time, and changing a value means recompiling every module that uses it,
 * not just this one.
 */
package com.syrelio.whjc.main.export;

public class MainConstant {

    // EventBusFlag
    public static class EventBusFlag {
        /**
         * The key string equals the constant name, so code that posts this flag and code that
         * checks for it must use the same string.
         */
        public static final String UI_SHOW_PERSONAL = "UI_SHOW_PERSONAL";
    }


    /**
     * App的Api
     */
    public static class Api {
        /**
         * Paths are relative and start with a slash; callers append them to a base URL, as
         * UpdateApkImplDelegate appends USER_VERSION_CHECK to the load-balanced request URL.
         */
        public static final String RUNNING_ORDER_HINT = "/carOrder/passenger/runningOrderHint"; // 进行中的订单提示
        public static final String RESERVE_TIMELIMIT = "/carOrder/passenger/reserveTimeLimit"; // 预约时间
        public static final String CHECK_CAN_CHAT = "/carOrder/common/checkCanChat"; // 聊天权限判断
        /**
         * Holds the same path string as CHECK_CAN_CHAT, so both constants reach one endpoint;
         * changing one of them leaves the other as it was.
         */
        public static final String HITCH_CHECK_CAN_CHAT = "/carOrder/common/checkCanChat"; // 顺风车 聊天权限判断
        public static final String SUB_DRIVE_CHECK_CAN_CHAT = "/carOrder/carOwner/checkCanChat"; // 代驾聊天权限判断
        public static final String IM_LOADBALANCE = "/im/loadBalance"; // im负载均衡

        public static final String USER_ADDRESS = "/passenger/personal/commonAddress";
        public static final String USER_ADD_ADDRESS = "/passenger/personal/addCommonAddress";
        public static final String USER_LUANCHER_IMG_CHECK = "/passenger/welcomepage/advertisement"; //启动页图片查询
        /**
         * Read by UpdateApkImplDelegate.updateApk as the version-check endpoint.
         */
        public static final String USER_VERSION_CHECK = "/passenger/version/check";  //app 版本检查
        public static final String USER_LOADBALANCE = "/user/loadBalance"; //用户负载均衡

        public static final String NOTIFICATION_LIST = "/message/passenger/notificationList";  //消息通知
        public static final String SYSTEM_NOTICE = "/passenger/notice/list";  //系统公告

        public static final String CITY_LIST = "/mapService/address/selectAllCity";
        public static final String CITY_BUSINESS = "/passenger/cityBusiness/selectBusiness";

        public static final String SEARCH_HISTORY = "/passenger/history/getSearchHistory"; //查询搜索历史地址
        public static final String ADD_SEARCH_HISTORY = "/passenger/history/addSearchHistory"; //添加搜索地址
        public static final String DELETE_SEARCH_HISTORY = "/passenger/history/deleteSearchHistory"; //删除搜索地址


        public static final String MAP_CONFIG_INFO = "/mapService/mapType/query"; //地图配置请求

        public static final String ALARM_SOSORDER = "/safeCenter/order/sosOrder"; //紧急报警

        public static final String CONFIG_INFO = "/passenger/config/configInfo"; // 配置参数

        public static final String SERVICE_TYPE = "/passenger/cityConiguration/select"; // 对应城市获取服务种类

        public static final String GIFT_CARD_UNPAYMSG = "/activity/gift/card/unPayGiftCard"; // 未付款礼品卡消息

    }

    /**
     * Interface fields are implicitly public static final. The values 100 to 107 and 1000 are all
     * different, so a result handler can tell the requests apart; a new code must not reuse one of
     * them.
     */
    public interface RequestCode {
        public static final int START_ADDRESS = 100; //  出发地点REQUEST
        public static final int END_ADDRESS = 101;  // 表示目的地选择REQUESTCODE
        public static final int SELECT_CITY_RESULT = 102; // 表示选择城市
        public static final int LOGIN_REQUEST_CODE = 103; // 登录请求码
        public static final int HOME_ADDRESS = 104;
        public static final int COMPANY_ADDRESS = 105;

        public static final int REQUESTCODE_REPLACE_CALL = 106;
        public static final int REQUESTCODE_ENTERPRISE_VEHICLE = 107;

        public static final int START_TRAVLE = 1000; //  开始行程  resquest

    }

    /**
     * Extra keys are matched exactly and mix styles, such as "url" next to "SEARCH_CENTER_LATLNG".
     * The sender and the receiver should both use the constant rather than retyping the string.
     */
    public static class IntentFlag {
        public static final String SEARCH = "search";
        public static final String WEB_URL = "url";
        public static final String IM_BEAN = "IMBean";
        public static final String REPLACE_CALL = "replace_call";

        public static final String SELECT_PAY_TYPE = "select_pay_type"; // 选择支付方式
        public static final String CURRENT_CITY = "currentCity";
        /**
         * This CITY_LIST holds the key "cityData" and has nothing to do with Api.CITY_LIST, which
         * is a path; qualify it by its enclosing class to avoid mixing them up.
         */
        public static final String CITY_LIST = "cityData";
        public static final String ADDRESS_BEAN = "addressRespbean";
        public static final String SEARCH_CENTER_LATLNG = "SEARCH_CENTER_LATLNG";
        public static final String SEARCH_MAP_TYPE = "SEARCH_MAP_TYPE";
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String SERVICE_BEAN = "ServiceBean";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String SCANER_RESULT = "scanerResult";
        public static final String RESERVE_QUERY_TYPE = "queryType";


    }


    /**
     * String keys for stored values, written and read under exactly these names.
     */
    public static class SPFlag {

        public static final String SEARCH_AMAP_HISTORY = "SEARCH_AMAP_HISTORY";
        public static final String SEARCH_TCMAP_HISTORY = "SEARCH_TCMAP_HISTORY";

        public static final String RESERVE_TIME_LIMIT_DAY = "reserveTimeLimitDay";

        public static final String RESERVE_TIME_LIMIT_MINUT = "reserveTimeLimitMinut";

        public static final String RESERVE_TIME_LIMIT_DAY_MINUT = "reserveTimeLimitDayMinut";

        // 新消息未读标示
        public static final String SP_MESSAGE_READ = "SP_MESSAGE_READ";
        // 新通知未读标示
        public static final String SP_MESSAGE_NOTICE_READ = "SP_MESSAGE_NOTICE_READ";
        // 新通知未读标示
        public static final String SP_MESSAGE_NOTICE_READ_NEW = "SP_MESSAGE_NOTICE_READ_NEW";

        // 新事件未读标志
        public static final String SP_MESSAGE_EVENT_READ_NEW = "SP_MESSAGE_EVENT_READ_NEW";

        public static final String SP_MESSAGE_EVENT_READ = "SP_MESSAGE_EVENT_READ";

        public static final String SP_LAUNCHER_CONFIG = "SP_LAUNCHER_CONFIG";

        public static final String SP_LAUNCHER_CONFIG_TIME = "SP_LAUNCHER_CONFIG_TIME";

        /**
         * Has the same field name as Api.CONFIG_INFO, but that one is a server path and this one
         * is a key string.
         */
        public static final String CONFIG_INFO = "CONFIG_INFO";  // 服务器下发参数

        public static final String IS_GET_ADDRESS = "isgetAddress";

        public static final String BUS_TIME_LIMIT_DAY = "busTimeLimitDay";

        public static final String BUS_TIME_LIMIT_MINUT = "busTimeLimitMinut";

    }

    public static class ErrorCode {

        /**
         * The only code in ErrorCode, and a negative value.
         */
        public static final int PASSENGER_BANK_IS_UNBIND = -4019; //绑卡失效，或者解绑卡后存在调用接口的情况

    }

    /**
     * event的key
     */
    public interface EventKey {
        /**
         * The value equals the constant name, spelling included, so the code that sends this event
         * and the code that receives it must both use this constant.
         */
        public static final String GIFCARD_EVENT_KAY = "GIFCARD_EVENT_KAY";

    }


}
