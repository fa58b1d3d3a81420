/*
 * Gathers the app's fixed values into one holder class with nested groups: plugin module IDs,
 * package names and versions, event-bus flag strings, server result codes, payment codes, request
 * codes, stored-value keys, intent extra keys, map states, URL prefixes, API paths and activity
 * class names. Nothing here runs logic beyond building a few paths and two arrays. Each group is a
 * set of values matched by exact value, so changing a string or number breaks agreement with
 * anything saved or sent under the old one. Fields built from FileUtils.getCacheDir() and the two
 * module arrays are filled when Constant is first initialised, while plain literal constants are
 * copied into calling code at compile time.
 */
package com.syrelio.whjc.adapter.constant;

import com.syrelio.whjc.adapter.utils.FileUtils;

import java.io.File;

/**
 * Every field is static and every group is nested, so values are read as Constant.Group.NAME
 * without creating a Constant.
 */
public class Constant {

    // 项目名称
    public static final String PROJECT_NAME = "com.syrelio.whjc.";
    /**
     * Joined to FileUtils.getCacheDir() with no separator added, so the path is well formed only
     * if that value ends in one; a cache dir of /c/ gives /c/WS_APK/wsUser.apk. It is not a
     * compile-time constant, so it is computed once during class initialisation and keeps whatever
     * getCacheDir returned then.
     */
    public static final String wsUserApk = FileUtils.getCacheDir() + "WS_APK/wsUser.apk";
    // 启动页图片
    public static final String wsLauncherImg = FileUtils.getCacheDir() + "WS_APK/wsLauncherImg";
    /**
     * Uses File.separator between its own parts but not right after getCacheDir(), so with a cache
     * dir of /c/ on a Unix-style system it yields /c/Aws_ecar/log/ws_passenger.
     */
    public static final String DOWNLOAD_LOG_WS_PASSENGER = FileUtils.getCacheDir() + "Aws_ecar" + File.separator + "log" + File.separator + "ws_passenger";
    /**
     * Holds a key name, not a token value; reads and writes must use this same string.
     */
    public static final String TOKEN = "TOKEN";
    //腾讯IM 秘钥
    public static final String SIGNKEY = "YOUR_TENCENT_IM_SIGN_KEY";

    /**
     * All five app IDs are long compile-time constants set to 0L, so code that reads one has the
     * value inlined and must be recompiled when it changes.
     */
    public static final long SDKAPPID_OPENT = 0L;
    public static final long SDKAPPID_PROD = 0L;

    public static final long SDKAPPID_TEST = 0L;

    public static final long SDKAPPID_DEV = 0L;
    public static final long SDKAPPID_UAT = 0L;

    /**
     * Nine PluginID strings in this order, built at class initialisation; the field is not final,
     * so reads go through the field instead of being inlined.
     */
    public static String[] MODULE_ID_ARRAY = {
            PluginID.aMapApkID,
            PluginID.featureApkID,
            PluginID.fastApkID,
            PluginID.taxiApkID,
            PluginID.specialApkID,
            PluginID.busApkID,
            PluginID.tcMapApkID,
            PluginID.carLifeID,
            PluginID.subDriveID,
    };

    /**
     * Nine entries taken from PluginIDVersion; since each of those is 0, every element of this
     * array is 0.
     */
    public static int[] MODULE_ID_APK_VERSION = {
            PluginIDVersion.fastApkVersion,
            PluginIDVersion.featureApkVersion,
            PluginIDVersion.taxiApkVersion,
            PluginIDVersion.aMapApkVersion,
            PluginIDVersion.specialApkVersion,
            PluginIDVersion.busApkVersion,
            PluginIDVersion.tcMapApkVersion,
            PluginIDVersion.carLifeVersion,
            PluginIDVersion.subDriveVersion,
    };


    /**
     * Interface fields are implicitly public, static and final, so every name here is a constant
     * reachable as Constant.PluginPackageName.NAME.
     */
    public interface PluginPackageName {
        /**
         * PROJECT_NAME ends with a dot, so this is "com.syrelio.whjc.fast". Both parts are constants,
         * so the joined name is fixed at compile time.
         */
        String fast_package_name = PROJECT_NAME + "fast";
        String taxi_package_name = PROJECT_NAME + "taxi";
        /**
         * The suffix is amap_module, so the full name is com.syrelio.whjc.amap_module rather than
         * ending in amap.
         */
        String amap_package_name = PROJECT_NAME + "amap_module";
        /**
         * A fixed full name that does not start from PROJECT_NAME, so changing PROJECT_NAME leaves
         * it as it is.
         */
        String tencentamap_package_name = "com.wsjc.pellatia.amaptencent";
        String feature_package_name = PROJECT_NAME + "feature";
        /**
         * The suffix is specialcar, giving com.syrelio.whjc.specialcar.
         */
        String special_package_name = PROJECT_NAME + "specialcar";
        String bus_package_name = PROJECT_NAME + "bus";
        /**
         * These upper-case names follow the same PROJECT_NAME plus suffix form as the lower-case
         * ones, e.g. com.syrelio.whjc.carlife.
         */
        String CAR_LIFE_PACKAGE_NAME = PROJECT_NAME + "carlife";
        String HITCH_PACKAGE_NAME = PROJECT_NAME + "hitch";
        String SUB_DRIVE_PACKAGE_NAME = PROJECT_NAME + "subdrive";
    }

    /**
     * IDs are six-digit strings, not ints, so they are compared with equals; all nine values are
     * distinct.
     */
    public interface PluginID {
        String fastApkID = "101000";
        String taxiApkID = "101001";
        String aMapApkID = "101002";
        String featureApkID = "101003";
        String specialApkID = "101004";
        /**
         * Values do not follow declaration order: busApkID is 101006 while tcMapApkID below is
         * 101005, so an ID cannot be inferred from a field's position.
         */
        String busApkID = "101006";
        String tcMapApkID = "101005";
        String carLifeID = "101007";
        String subDriveID = "101008";
    }
    /**
     * Every version here is the int 0, and as interface constants they are inlined wherever read,
     * including into MODULE_ID_APK_VERSION.
     */
    public interface PluginIDVersion {
        int fastApkVersion = 0;
        int taxiApkVersion = 0;
        int aMapApkVersion = 0;
        int tcMapApkVersion = 0;
        int featureApkVersion = 0;
        int specialApkVersion = 0;
        int busApkVersion = 0;
        int carLifeVersion = 0;
        int hitchApkVersion = 0;
        int subDriveVersion = 0;
    }


    /**
     * Unlike most groups, these fields are not final, so other code may reassign them and each
     * read sees the current value.
     */
    public static class ConstantValue{
        /**
         * 10 * 60 * 1000 evaluates to 600000, which is ten minutes if read as milliseconds; the
         * product fits easily in an int.
         */
        public static int SHOW_LAUNCHER = 10 * 60 * 1000;
        public static int DistanceLine = 1000;
    }

    /**
     * EventBus 标识
     */
    public static class EventBusFlag {

        /**
         * Each flag is a String equal to its field name unless noted below, so two flags match
         * only when their strings are equal.
         */
        public static final String HOME_SHOW_SOSDIALOG = "HOME_SHOW_SOSDIALOG";

        public static final String HOME_SOS_CHANGE_VIEW = "HOME_SOS_CHANGE_VIEW";

        /**
         * A separate string from HOME_SOS_CHANGE_VIEW; the suffix makes it a different flag, not a
         * variant of the same one.
         */
        public static final String HOME_SOS_CHANGE_VIEW_TRVALE = "HOME_SOS_CHANGE_VIEW_TRVALE";

        public static final String HOME_SOS_CHANGE_VIEW_PAY = "HOME_SOS_CHANGE_VIEW_PAY";

        public static final String SERVICE_BUSINESS = "SERVICE_BUSINESS";

        public static final String HOME_TOP_CHANGE_SERVICE = "HOME_TOP_CHANGE_SERVICE";

        public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
        public static final String LOGIN_DIALOG = "LOGIN_DIALOG";
        public static final String VIRTUAL_PHONE = "VIRTUAL_PHONE";
        public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS";

        public static final String GET_SERVICE_TYPE = "GET_SERVICE_TYPE";

        public static final String ORDER_HINT_MSG = "ORDER_HINT_MSG";

        public static final String EXIT_DIALOG = "EXIT_DIALOG";

        /**
         * Same text as IntentFlag.FREE_STATE; they are two fields in different groups whose
         * strings compare equal.
         */
        public static final String FREE_STATE = "FREE_STATE";

        public static final String ESTIMATE_WAIT_CALL = "ESTIMATE_WAIT_CALL";

        public static final String WAITTING_CALL = "WAITTING_CALL";

        public static final String CALLING_ORDER = "CALLING_ORDER";

        public static final String MSG_DIALOG = "MSG_DIALOG";

        public static final String AMAP_ONCAMERACHANGE = "AMAP_ONCAMERACHANGE";

        /**
         * TRVALE_ORDER_MSG and TRAVLE_ORDER_MSG below differ only by letter order, yet they are
         * two different strings and so two separate flags.
         */
        public static final String TRVALE_ORDER_MSG = "TRVALE_ORDER_MSG";

        public static final String TRAVLE_ORDER_MSG = "TRAVLE_ORDER_MSG";

        public static final String HOME_PLACARD = "HOME_PLACARD";

        public static final String TRAVLE_ORDER = "TRAVLE_ORDER";

        public static final String TRAVLE_ORDER_BUS = "TRAVLE_ORDER_BUS";

        public static final String TRAVLE_ORDER_MOVE_CENTENT = "TRAVLE_ORDER_MOVE_CENTENT";

        public static final String CLOSE_DIALOG = "CLOSE_DIALOG";

        public static final String AMAP_CAMERA_CHANGE = "AMAP_CAMERA_CHANGE";

        public static final String AMAP_ROUTE = "AMAP_ROUTE";

        public static final String AMAP_ROUTE_RESULT = "AMAP_ROUTE_RESULT";

        public static final String PAY_SUCCESS = "PAY_SUCCESS";

        public static final String CANCLE_DIALOG = "CANCLE_DIALOG";

        public static final String ALI_PAY = "ALI_PAY";

        public static final String PAY_ING = "PAY_ING";

        public static final String PAY_FAILED = "PAY_FAILED";

        public static final String AMAP_TO_CENTER = "AMAP_TO_CENTER";

        public static final String COMFIRM_DIALOG = "COMFIRM_DIALOG";

        public static final String IS_REFUND = "IS_REFUND";

        public static final String REFUND_ERROR = "REFUND_ERROR";

        /**
         * The value is lower-case selected_end_address, not the field name, so anything matching
         * the literal must use exactly this text.
         */
        public static final String HITCH_SELECTED_END_ADDRESS = "selected_end_address";

        public static final String CHANGE_SERVICE_FRAGMENT = "CHANGE_SERVICE_FRAGMENT";

        public static final String PAY_ORDER_DETAIL = "PAY_ORDER_DETAIL";

        public static final String SELECT_GIFT_CARD = "SELECT_GIFT_CARD";

        public static final String SELECT_COUPONCS = "SELECT_COUPONCS";

        public static final String FEATURE_WEBVIEW_INTENT = "FEATURE_WEBVIEW_INTENT";

        public static final String REPEAT_CALL = "REPEAT_CALL";

        public static final String REPEAT_CALL_CLICK = "REPEAT_CALL_CLICK";

        public static final String CLOSE_MENU = "CLOSE_MENU";

        public static final String IN_CALL = "IN_CALL";

        public static final String ON_CLICK_BACK = "ON_CLICK_BACK";

        public static final String GOTO_QRCODE = "GOTO_QRCODE";

        public static final String APPOINTMENT_WATTING = "APPOINTMENT_WATTING";

        public static final String THIRD_PARTY_ORDER = "THIRD_PARTY_ORDER";

        // 扫码乘车成功后进入乘车中
        public static final String FAST_SWEEP_CODE_CAR = "FAST_SWEEP_CODE_CAR";

        public static final String BALANCE_PAY_SUCCESS = "BALANCE_PAY_SUCCESS";
        public static final String CANCLE_ERROR = "CANCLE_ERROR";
        public static final String HOME_OBTAIN_SERVICE = "HOME_OBTAIN_SERVICE";
        /**
         * Each per-service _ROCEVER_TRAVLE flag is its own string, so a receiver for one service
         * does not match another service's flag.
         */
        public static final String TAXI_ROCEVER_TRAVLE = "TAXI_ROCEVER_TRAVLE";
        public static final String SUBDRIVE_ROCEVER_TRAVLE = "SUBDRIVE_ROCEVER_TRAVLE";
        public static final String FAST_ROCEVER_TRAVLE = "FAST_ROCEVER_TRAVLE";
        public static final String SPECIAL_ROCEVER_TRAVLE = "SPECIAL_ROCEVER_TRAVLE";
        public static final String BUS_ROCEVER_TRAVLE = "BUS_ROCEVER_TRAVLE";
        public static final String ORDER_RECHANGE = "ORDER_RECHANGE";
        public static final String CHANGE_STATE_ROCEVER_TRAVLE = "CHANGE_STATE_ROCEVER_TRAVLE";
        public static final String ORDER_LIST_ROCEVER_TRAVLE = "ORDER_LIST_ROCEVER_TRAVLE";

        /**
         * The value is a path-like string rather than the field name.
         */
        public static final String FEEEPAY_OPEN_SUCCESS = "/passenger/feeePay/open/success";

        public static final String UI_CALL_BACK = "UI_CALL_BACK";

        public static final String UI_CURRENT_CITY = "UI_CURRENT_CITY";

        public static final String UI_ORDER_HINT = "UI_ORDER_HINT";

        public static final String UI_EXIT_LOGIN = "UI_EXIT_LOGIN";

        public static final String MAKESURE_DIALOG = "MAKESURE_DIALOG";

        public static final String CLOSE_TIME = "CLOSE_TIME";

        public static final String STOP_TIME = "STOP_TIME";

        public static final String START_IM_MESSAGE = "START_IM_MESSAGE";

        public static final String START_IM_MESSAGE_CHAT_INFO = "START_IM_MESSAGE_CHAT_INFO";

        public static final String IM_NEW_MESSAGE = "IM_NEW_MESSAGE";

        public static final String IM_RECEIPT_MESSAGE = "IM_RECEIPT_MESSAGE";

        public static final String IM_RED_MESSAGE = "IM_RED_MESSAGE";

        public static final String IM_NEW_MESSAGE_NUMBER = "IM_NEW_MESSAGE_NUMBER";

        public static final String UNREAD_COUNT = "UNREAD_COUNT";

        public static final String FINISH_MESSAGE = "FINISH_MESSAGE";

        public static final String PRE_PAY_EXIT_DIALOG = "PRE_PAY_EXIT_DIALOG";

        public static final String SHOW_SUB_DRIVE_MARK = "SHOW_SUB_DRIVE_MARK";

        public static final String MAP_SINGLE_GEOCODE_SEARCH = "MAP_SINGLE_GEOCODE_SEARCH";

        public static final String MAP_SEARCH_ADDRESS = "MAP_SEARCH_ADDRESS";

        public static final String MAP_GEOCODE_SEARCH_ADDRESS = "MAP_GEOCODE_SEARCH_ADDRESS";

        public static final String MAP_GEOCODE_SEARCH_LATLON = "MAP_GEOCODE_SEARCH_LATLON";

        public static final String NOTICE_BANNER_JUMP = "NOTICE_BANNER_JUMP";

        public static final String BUS_CANCEL_ORDER = "BUS_CANCEL_ORDER";

        public static final String BALANCE_PAY = "BALANCE_PAY";

        public static final String ADVANCE_PAYMENT = "ADVANCE_PAYMENT";

        public static final String ADVANCE_PAYMENT_PAY = "ADVANCE_PAYMENT_PAY";

        public static final String JD_PAY = "JD_PAY";

        public static final String UP_PAY = "UP_PAY";

        public static final String READ_COUNT = "READ_COUNT";

        public static final String NOTICE_DETAILS = "NOTICE_DETAILS";

        public static final String CLEAR_PLACARD = "CLEAR_PLACARD";

        public static final String CLEAR_CANCLE_DIALOG = "CLEAR_CANCLE_DIALOG";

        public static final String THIRD_BUS_ORDER_PAY = "THIRD_BUS_ORDER_PAY";

        /**
         * The value is FAST_ORDER_PAY, not ORDER_PAY, so code comparing against the literal must
         * use FAST_ORDER_PAY or this field.
         */
        public static final String ORDER_PAY = "FAST_ORDER_PAY";

        public static final String BUS_ORDER_PAY = "BUS_ORDER_PAY";

        public static final String AMAP_POI_MSG = "AMAP_POI_MSG";

        public static final String AMAP_FIRST_LOCATION = "AMAP_FIRST_LOCATION";

        public static final String START_TIMER = "START_TIMER";

    }

    /**
     * Declared directly on Constant, not in a nested group, so it is read as
     * Constant.FINANCE_INVOICE_TYPE_THIRD_PAPER; the two invoice codes are 4 and 3.
     */
    public static final int FINANCE_INVOICE_TYPE_THIRD_PAPER = 4; //第三方费票

    public static final int FINANCE_INVOICE_TYPE_MACHINING = 3;

    /**
     * Codes from different settings share values: BIND_ENTERPRISE, DRIVER_PARTNER_TYPE_NORMAL,
     * START_TYPE_1 and ENT_PAY_ALLOW_STATE are all 1, so a number alone does not tell which
     * setting it belongs to. Partner types run 1, 2, 3, 5, 6 with no 4.
     */
    public static class StateConfig {

        // 绑定企业
        public static final int BIND_ENTERPRISE = 1;

        // 用户是普通账号
        public static final int DRIVER_PARTNER_TYPE_NORMAL = 1;

        // 用户是共乘账号
        public static final int DRIVER_PARTNER_TYPE_SHARE = 2;

        // 用户是高级账号
        public static final int DRIVER_PARTNER_TYPE_SENIOR = 3;

        // 用户是共产党账号
        public static final int DRIVER_PARTNER_TYPE_COMMUNIST = 5;

        // 用户是老兵账号
        public static final int DRIVER_PARTNER_TYPE_VETERAN = 6;

        // 启动页不同状态
        public static final int START_TYPE_0 = 0;

        /**
         * START_TYPE_0 and START_TYPE_1 are the only two start states defined here.
         */
        public static final int START_TYPE_1 = 1;

        // 企业乘客支付方式
        public static final int ENT_PAY_ALLOW_STATE = 1;

    }

    /**
     * 支付渠道
     */
    public static class PayChannel {
        /**
         * 支付宝
         */
        public static final int PAY_CHANNEL_ALIPAY = 1;
        /**
         * 支付宝＋微信
         */
        public static final int PAY_CHANNEL_ALIPAY_WEIXIN_PAY = 2;
        /**
         * 余额
         */
        public static final int PAY_CHANNEL_BALANCE = 3;
        /**
         * 银联支付 + 余额
         */
        public static final int PAY_CHANNEL_ALIPAY_UP_PAY = 4;
        /**
         * 京东支付 + 余额
         */
        public static final int PAY_CHANNEL_ALIPAY_JD_PAY = 5;

    }

    /**
     * 支付方式类型
     */
    public static class PayType {

        /**
         * 余额支付
         **/
        public static final int PAY_TYPE_BALANCE = 0;

        /**
         * 支付宝支付
         **/
        public static final int PAY_TYPE_ALIPAY = 1;

        /**
         * 微信支付
         **/
        public static final int PAY_TYPE_WEIXIN_PAY = 2;

        /**
         * 京东支付
         **/
        public static final int PAY_TYPE_JD_PAY = 12;

        /**
         * 银联支付
         **/
        public static final int PAY_TYPE_UP_PAY = 10;

        /**
         * 银联快捷支付
         **/
        public static final int PAY_TYPE_UP_QUICK_PAY = 19;
    }

    /**
     * 返回值错误集合
     */
    public static class ErrorCode {
        /**
         * Two success values exist, SUCCESS as 1 and REQUEST_SUCCESS as 0, and SUCCESS_PRE and
         * SUCCESS_PREPAY are further separate codes, so a success check must name the code it
         * expects.
         */
        public static final int SUCCESS = 1;

        public static final int SUCCESS_PRE = 4000;

        public static final int SUCCESS_PREPAY = 1300;

        public static final int REQUEST_SUCCESS = 0;

        /**
         * A negative value, -999, distinct from every other code in this group.
         */
        public static final int IS_NETWORK_ENABLE = -999;

        public static final int NET_ERROR_CODE = 404;

        public static final int FREQUENT_OPERATION = 3;

        public static final int PARAM_EXCEPTION = -29;

        /**
         * Most codes here are negative ints, but several are positive, e.g. 13001 and 17018, so
         * the sign alone does not mark an error.
         */
        public static final int PROGRAM_EXCEPTION = -27;

        //系统升级
        public static final String UPDATE_DRIVER_MESSAGE = "-104";

        //强制请求重新登录
        public static final String OUT_LOGIN = "-1000";

        //补单
        public static final int REPAY_ORDER = -17031;

        //实际支付和预估支付的差额超出预设阀值,异常订单
        public static final int ORDER_PAY_TOO_MUCH = -17029;

        /**
         * 内部错误
         */
        public static final int SYSTEM_ERROR = -1;
        /**
         * WIFI异常
         */
        public static final int WIFI_PROXY = -2001;
        /**
         * token失效
         */
        public static final int INVALID_TOKEN = -13;

        /**
         * UPDATE_DRIVER_MESSAGE and OUT_LOGIN above are Strings, not ints, so they are compared
         * with equals against a string code rather than with ==.
         */
        public static final int REGISTERED_PHONE = -200;

        public static final int HAVE_ORDER_ERROR = -6004;
        /**
         * 协议电话
         */
        public static final int AGREEMENT_PHONE = -5001;
        /**
         * 更改号码超过时间
         */
        public static final int MODIFIED_PHONE = -5002;

        /**
         * 补单
         */
        public static final int REPAY_ERROR = -17003;
        /**
         * 存在未完成订单
         */
        public static final int UN_COMPLETE_ORDER = -17009;
        /**
         * 请选择银行卡 跳转绑定银行卡界面
         */
        public static final int UNBIND_BANK_CARD = 13001;
        /**
         * 变更绑定的银行卡
         */
        public static final int CHANGE_BANK_CARD = 13002;
        /**
         * 银行卡绑定次数超过限制
         */
        public static final int CHANGE_BIND_CARD_COUNT_OVER = 13000;
        /**
         * 您的订单尚未处理
         */
        public static final int UN_PAY_ORDER = -17017;
        /**
         * 乘客银行卡未绑定
         */
        public static final int PASSENGER_BANK_IS_UNBIND = -4019;

        /**
         * 1055 sits next to Driver_Research_Dialog's 1054 at the end of this group; both are
         * positive.
         */
        public static final int Dirver_Research_Text = 1055;

        /**
         * 余额不足
         */
        public static final int BALANCE_NO_ENOUGH = 17018;

        /**
         * 账单规则
         */
        public static final int BILLING_RULES = -17005;
        /**
         * 订单不存在
         */
        public static final int ORDER_NON_EXISTENT = -17001;

        /**
         * 订单状态变更
         */
        public static final int ORDER_STATE_ERROR = -17002;

        /**
         * 订单已被取消
         */
        public static final int ORDER_BE_CANCLE = -17004;

        /**
         * 验证没通过
         */
        public static final int VALIDATION_NO_PASS = 13003;

        /**
         * 抢单锁定接单失败
         **/
        public static final int DRIVER_LOCK_ERROR = -12915;

        /**
         * 解锁接单失败
         **/
        public static final int DRIVER_UNLOCK_ERROR = -12916;

        /**
         * 司机端抢单，未被分配接单，抢单人数过多，订单已经被抢，接单失败
         **/
        public static final int DRIVER_LOCK_ROB_ERROR = -12918;

        /**
         * 司机端抢单，被选定接单，接单超时，接单失败
         **/
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR = -12919;

        /**
         * 司机端抢单，被选定接单，接单超时，接单失败
         **/
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR_OTHER = -1297;

        /**
         * 企业可使用车辆数不足
         */
        public static final int ENTERPRISE_VEHICLE_NO_ENOUGH = 1001;

        public static final int Driver_Research_Dialog = 1054;

    }

    /**
     * 支付状态
     */
    public static class PayStatus {
        //待支付
        public static final int PAY_STATUS_UNPAY = 10;
        //已支付
        public static final int PAY_STATUS_PAY = 20;
        //退款中
        public static final int PAY_STATUS_REFUND = 30;
    }

    /**
     * 地址页面请求code
     */
    public interface RequestCode {
        /**
         * 起点地址页面返回code
         **/
        int START_ADDRESS = 100;
        /**
         * 终点地址页面返回code
         **/
        int END_ADDRESS = 101;
        /**
         * 城市选择页面返回code
         **/
        int SELECT_CITY_RESULT = 102;
        /**
         * 登录请求code
         */
        int LOGIN_REQUEST_CODE = 103;
        /**
         * 家
         **/
        int HOME_ADDRESS = 104;
        /**
         * 公司
         **/
        int COMPANY_ADDRESS = 105;

        /**
         * 当前行程
         **/
        int RESULT_OK_TRAVLE = 1001;

        /**
         * 优惠券
         **/
        int REQUEST_COUPONS = 1002;

    }

    /**
     * sp 标识
     */
    public static class SPFlag {

        /**
         * Keys are case-sensitive and mix camel case with upper case; a value saved under one key
         * is read back only with the identical string.
         */
        public static final String BUS_TIME_LIMIT_MINUT = "busTimeLimitMinut";

        public static final String RESERVE_TIME_LIMIT_DAY = "reserveTimeLimitDay";

        public static final String RESERVE_TIME_LIMIT_MINUT = "reserveTimeLimitMinut";

        /**
         * A key of its own, not built from the day and minute keys above.
         */
        public static final String RESERVE_TIME_LIMIT_DAY_MINUT = "reserveTimeLimitDayMinut";

        public static final String BUS_TIME_LIMIT_DAY = "busTimeLimitDay";

        public static final String TENCENT_IMSIGN = "TENCENT_IMSIGN";

        //消息区分
        public static final String SERVER_TYPE = "SERVER_TYPE";

        /**
         * Each SERVER_TYPE_ string is unique within this group and different from SERVER_TYPE
         * itself.
         */
        public static final String SERVER_TYPE_TAXI = "SERVER_TYPE_TAXI";

        public static final String SERVER_TYPE_BUS = "SERVER_TYPE_BUS";

        public static final String SERVER_TYPE_SPECIAL = "SERVER_TYPE_SPECIAL";

        public static final String SERVER_TYPE_FAST = "SERVER_TYPE_FAST";

        public static final String SERVER_TYPE_SUBDRIVE = "SERVER_TYPE_SUBDRIVE";

        /**
         * The value VersionAMAP differs from the field name.
         */
        public static final String SP_AMAP_VERSION = "VersionAMAP";

        public static final String SP_MESSAGE_EVENT_READ = "SP_MESSAGE_EVENT_READ";

        public static final String SP_MESSAGE_NOTICE_READ = "SP_MESSAGE_NOTICE_READ";

        public static final String SP_MESSAGE_READ = "SP_MESSAGE_READ";

        /**
         * The _NEW keys are distinct from the matching keys without the suffix, so data saved
         * under one is not seen under the other.
         */
        public static final String SP_MESSAGE_EVENT_READ_NEW = "SP_MESSAGE_EVENT_READ_NEW";

        public static final String SP_MESSAGE_NOTICE_READ_NEW = "SP_MESSAGE_NOTICE_READ_NEW";

        public static final String ESTIMATE_RESP = "ESTIMATE_RESP";

        //配置信息
        public static final String CONFIG_INFO = "CONFIG_INFO";

        public static final String SP_LAUNCHER_IMG = "SP_LAUNCHER_IMG";

        public static final String FLAG_HOST_VERSION = "FLAG_HOST_VERSION";

        //首次请求权限
        public static final String FIRST_PERMISSION = "FIRST_PERMISSION";

        /**
         * The old and current plugin version flags are two separate keys, both with lower-case
         * values.
         */
        public static final String FLAG_PLUGIN_VERSION_OLD = "flag_plugin_version_old";

        public static final String FLAG_PLUGIN_VERSION_CURRENT = "flag_plugin_version_current";

    }

    /**
     * 乘客订单状态
     */
    public static class SCTXState {
        //接驾
        public static final int SCTX_ORDER_STATUS_PICKUPPASSENGER = 1;
        //等待
        public static final int SCTX_ORDER_STATUS_WAITPASSENGER = 2;
        //行程中
        public static final int SCTX_ORDER_STATUS_PASSENGERONBOARD = 3;
        //完成
        public static final int SCTX_ORDER_STATUS_ORDERCOMPLETE = 4;

    }

    /**
     * intent flag
     */
    public static class IntentFlag {

        /**
         * Intent extra keys; an extra is read back only with the same case-sensitive string, e.g.
         * OrderId for ORDERID below.
         */
        public static final String SEARCH_BEAN = "SearchBean";

        public static final String DIALOG_BEAN = "DialogBean";

        public static final String ORDERLOCATION = "OrderLocation";

        public static final String DRIVER_ID = "DRIVER_ID";

        public static final String DRIVER_INFO = "DRIVER_INFO";

        public static final String ORDERID = "OrderId";

        public static final String FREE_STATE = "FREE_STATE";

        public static final String HITCH_H5 = "HITCH_H5";

        public static final String ESTIMATERESP = "EstimateResp";

        public static final String TRAVLEORDERRESP = "TravleOrderResp";

        public static final String TRAVEL_DETAIL = "TravelDetail";

        public static final String CASHIERBEAN = "CashierBean";

        public static final String WEB_CONFIG = "WebConfigInfo";

        // 当前城市
        public static final String CURRENT_CITY = "currentCity";
        /**
         * These two keys are upper case, unlike the camel-case ones above, so copy them exactly.
         */
        public static final String SUBDRIVE_ORDER_ID = "SUBDRIVE_ORDER_ID";
        public static final String SUBDRIVE_ORDER_QUERY_TYPE = "SUBDRIVE_ORDER_QUERY_TYPE";
    }

    /**
     * States are distinct but not contiguous: 0 for free, 10 to 13 for bubbles, then 20, 21, 40,
     * 50, 60 and 70, so they cannot index an array sized by their count.
     */
    public static class MapState {

        public static final int MAP_INVATATION_BUBBLED = 13;
        public static final int MAP_CALL_BUBBLED = 11;
        public static final int MAP_CALLSUCCESS_BUBBLED = 12;
        /**
         * At 10 this is the lowest bubble value, though it is declared after 11 to 13.
         */
        public static final int MAP_CALL_ROUTE_BUBBLED = 10;
        public static final int MAP_CALLING = 20;
        /**
         * 21 sits just above MAP_CALLING's 20.
         */
        public static final int MAP_CALLING_SUB_DRIVE = 21;
        public static final int MAP_COMING = 40;
        public static final int MAP_ARRIVE = 50;
        public static final int MAP_TRAVELING = 60;
        public static final int MAP_TRAVEL_END = 70;
        /**
         * 0 is also the default value of an int field, so an int state that was never set reads as
         * MAP_FREE.
         */
        public static final int MAP_FREE = 0;

    }

    public static class Parameter {
        /**
         * tel: is the standard phone-number URI scheme; appending a number gives a dial URI such
         * as tel:12345.
         */
        public static final String CALL_PHONE = "tel:";
        public static final String WECHAT_TENPAY = "wx.tenpay";
        /**
         * Ends with ?, so a query string can be appended directly.
         */
        public static final String WECHAT_WAPPAY = "weixin://wap/pay?";
        /**
         * ALIPAY_HOST has no colon while ALIPAY_HEAD ends with one, so the first is a bare word
         * and the second a scheme prefix.
         */
        public static final String ALIPAY_HOST = "alipay";
        public static final String ALIPAY_HEAD = "alipays:";
    }

    /**
     * Key casing is mixed (userRole, user_id, USER_PHONE), so each must be used exactly as
     * written.
     */
    public static class User {
        public static final String USER_ROLE = "userRole";
        public static final String USER_ID = "user_id";
        public static final String USER_PHONE = "USER_PHONE";
        public static final String USER_CONTACTPHONE = "user_contactphone";
        public static final String USER_ACCOUNT_ROLE = "user_account_role";
        public static final String HEAD_URL = "HEAD_URL";
        public static final String NICK_NAME = "NICK_NAME";
    }

    /**
     * Api请求标识
     */
    public class Api {
        /**
         * Api is a non-static inner class, but its compile-time String constants can still be read
         * as Constant.Api.NAME without any Constant instance. Paths start with a slash and carry
         * no host part.
         */
        public static final String USER_ESTIMATE_PRICE = "/carOrder/passenger/estimatePrice";
        public static final String ORDER_IS_REFUND = "/carOrder/passenger/refund";

        public static final String GET_TENCENT_IMSIGN = "/passenger/im/getTencentImSign";

        public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status";

        public static final String GET_VIRTUAL_PHONE = "/safeCenter/virtualNum/getVirtualPhone";

        /**
         * The text CONFIG_INFO also names a field in SPFlag, but here the value is a path, not a
         * key string.
         */
        public static final String CONFIG_INFO = "/passenger/config/configInfo";

        //礼品卡支付金额
        public static final String GIFT_CARD_PAYINFO = "/activity/gift/card/getPayment";

        //礼品卡正式支付
        public static final String GIFT_CARD_PAYMSG = "/activity/gift/card/payGiftCardV2";

        /**
         * 非正式支付：判断余额是否足够
         */
        public static final String GIFT_CARD_UNPAYMSG = "/activity/gift/card/unPayGiftCard";

        /**
         * This path sits under /passenger/wallet, unlike the /activity/gift/card paths above.
         */
        public static final String GIFT_RECHARGE_QUERY = "/passenger/wallet/recharge/query";

    }

    /**
     * 1002 and 1003 are distinct within this group; 1002 also equals RequestCode.REQUEST_COUPONS,
     * but the two groups are separate sets of codes.
     */
    public static class DownLoadKey {
        public static final int KEY_LAUNCHER_IMG = 1002;
        public static final int KEY_PDF_FILE = 1003;
    }

    /**
     * Fully qualified activity class names kept as plain strings, so the compiler does not check
     * them; renaming or moving those classes needs these strings changed by hand.
     */
    public static class AtyClassName {
        public static final String FEATURE_SONIC_CLASSNAME  ="com.syrelio.whjc.feature.ui.acivity.sonic.FeatureWebActivity";
        public static final String FEATURE_WALLET_CLASSNAME  ="com.syrelio.whjc.feature.ui.acivity.wallet.WalletActivity";
        public static final String FEATURE_FEATUREMAINACTIVITY_CLASSNAME  ="com.syrelio.whjc.feature.ui.acivity.FeatureMainActivity";
    }

}
