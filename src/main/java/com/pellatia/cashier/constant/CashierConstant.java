/*
 * Holds the cashier module's shared values as static fields grouped into nested classes: path
 * strings for success events, numeric codes for pay scenes, pay types, pay channels and errors,
 * and string keys for intent extras, event messages and config lookups. There are no methods, only
 * data. Most fields are compile-time constants that the compiler copies into the code that reads
 * them. The exception is wsPDF, which is read from the device's external storage root when the
 * class is first initialized.
 */
package com.pellatia.cashier.constant;

import android.os.Environment;

/**
 * 收银台常量配置
 */
public class CashierConstant {

    /**
     * 礼品卡支付成功
     */
    public static final String GIFT_CARD_SUCCESS = "/activity/payGiftCard";
    /**
     * 感谢费支付成功
     */
    public static final String THANKS_FRR_SUCCESS = "/carOrder/passenger/rewardPaySuccess";
    /**
     * 订单支付成功
     */
    public static final String ORDER_PAY_SUCCESS = "/carOrder/passenger/paySuccess";
    /**
     * 预付费成功
     */
    public static final String ORDER_PREPAY_SUCCESS = "/carOrder/passenger/prePaySuccess";

    /**
     * 快包车预付费成功
     */
    public static final String ORDER_CHARTEREDBUS_PAY_SUCCESS = "/carOrder/charteredbus/prePaySuccess";

    /**
     * 预付费
     */
    public static final String PRE_PAY = "/carOrder/passenger/prePay";

    /**
     * 充值
     */
    public static final String RECHARGE_PAY = "/passenger/wallet/recharge/pay";

    /**
     * 银行卡绑定成功
     */
    public static final String BANKCARD_BIND_SUCCESS = "/passenger/bankCard/bind/success";

    /**
     * 财务 发票操作类型 3 机器开票
     */
    public static final int FINANCE_INVOICE_TYPE_MACHINING = 3;

    //支付场景
    public static class PaySceneType {
        /**
         * Scene codes are not in numeric order: 18, 19 and 21 come before 13 to 17, 23 sits last,
         * and 20 and 22 are not declared. Every code is distinct, so a new scene needs a number
         * not used here.
         */
        public static final int PAY_SCENE_TYPE_BALANCE = 1;
        public static final int PAY_SCENE_TYPE_GIFT_CARD = 2;
        public static final int PAY_SCENE_TYPE_CAY = 3;
        public static final int PAY_SCENE_TYPE_CONTRACT_RESPONSIBILITY = 4;
        public static final int PAY_SCENE_TYPE_CAY_FAST = 5;
        public static final int PAY_SCENE_TYPE_CAY_SPECIALCAR = 6;
        public static final int PAY_SCENE_TYPE_CAY_TAXI = 7;
        public static final int PAY_SCENE_TYPE_CAY_BUS = 8;
        public static final int PAY_SCENE_TYPE_CAY_CODE = 9;
        public static final int PAY_SCENE_TYPE_CAY_FAST_PREPAY = 10;
        public static final int PAY_SCENE_TYPE_CAY_SPECIALCAR_PREPAY = 11;
        public static final int PAY_SCENE_TYPE_INCOME_SCAN_PAY = 12;
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PRE_PAY = 18;
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_FARE = 19;
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PLAY_TO_PAY = 21;
        public static final int PAY_SCENE_TYPE_SCAN_EXP_ORDER = 13;
        public static final int PAY_SCENE_TYPE_SCAN_SPECIAL_ORDER = 14;
        //扫码支付巴士
        public static final int PAY_SCENE_TYPE_SCAN_BUS_ORDER = 17;
        //扫码支付出租车
        public static final int PAY_SCENE_TYPE_SCAN_PAY_TAXI_ORDER = 15;
        //乘客端，红包订单
        public static final int PAY_SCENE_TYPE_PASSENGER_REWARD_RED_PACKETS_ORDER = 16;

        public static final int PAY_SCENE_TYPE_CITY_LINE_PAY = 23; //纯公交

    }

    /**
     * Only the Alipay and WeChat codes (1 and 2) agree across PayType, PayChannel and PayEnum.
     * Balance is 0 here but 3 in the other two, so a code from one group cannot be read with
     * another group's constants.
     */
    public static class PayType {
        //支付类型 0--余额;1--支付宝;2--微信
        public static final int PAY_TYPE_BALANCE = 0;
        public static final int PAY_TYPE_ALIPAY = 1;
        public static final int PAY_TYPE_WEIXIN_PAY = 2;
        public static final int PAY_TYPE_UP_PAY = 10;//银联支付
        public static final int PAY_TYPE_JD_PAY = 12;//京东支付
        public static final int PAY_TYPE_UP_QUICK_PAY = 19;//银联闪付
    }

    public static final int RESULT_CODE_BIND_BANK = 10086;
    /**
     * The value ends with '?' so a query string can be appended straight after the asset page
     * path.
     */
    public static final String LOAD_PDF = "file:///android_asset/pdfIndex.html?";

    /**
     * This is not a compile-time constant: it is computed once, when CashierConstant is first
     * initialized. The trailing slash lets a file name be appended as is.
     */
    public static final String wsPDF = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WS_APK/pdf/";

    public static class PayChannel {
//        支付对应通道(1 支付宝 2 微信 3 余额)
        public static final int PAY_CHANNEL_ALIPAY = 1;
        public static final int PAY_CHANNEL_ALIPAY_WEIXIN_PAY = 2;
        public static final int PAY_CHANNEL_BALANCE = 3;
        public static final int PAY_CHANNEL_ALIPAY_UP_PAY = 4;
        public static final int PAY_CHANNEL_ALIPAY_JD_PAY = 5;

    }

    public static class ErrorCode {
        public static final int REPAY_ERROR = -17003;
        public static final int REPAY_ORDER = -17031;//已预付款
        /**
         * Signs differ: this code is positive while the other repay codes are negative, so checks
         * must compare the exact signed value, and 17018 is a different code from -17018.
         */
        public static final int BALANCE_NO_ENOUGH = 17018;

        public static final int SYSTEM_ERROR = -1;//系统错误
        public static final int REPAY_ERROR_NO_MONEY = -3;//余额不足，联系客服
        public static final int REPAY_ERROR_OREDER = -31;//非常抱歉，您已逾期未付款

        public static final int PASSENGER_BANK_IS_UNBIND = -4019;//银行卡未绑定


    }

    public static class EventKey {
        public static final String PAY_CASHIER_KAY = "PAY_CASHIER_KAY";
        public static final String MQTT_EVENT_STRING_KAY = "MQTT_EVENT_STRING_KAY";
        /**
         * Unlike its siblings, this value is not the same as its field name: it carries an extra
         * _CASHIER suffix.
         */
        public static final String MQTT_EVENT_KAY = "MQTT_EVENT_KAY_CASHIER";
    }

    public static class SystemConfig {
        public static final String ORDER_PAY_TYPE = "ORDER_PAY_TYPE";
        public static final String WECHAT_APP_ID1 = "WECHAT_APP_ID_PLACEHOLDER_1";
        public static final String WECHAT_APP_ID2 = "WECHAT_APP_ID_PLACEHOLDER_2";
        public static final String WECHAT_APP_ID3 = "WECHAT_APP_ID_PLACEHOLDER_3";
    }

    public static class IntentFlag {
        /**
         * These values are Intent extra keys, and the sender and the reader must use the same
         * field because keys are matched as exact strings.
         */
        public static final String MSG_BINDBANKLISTBEAN = "BindBankListBean";
        public static final String CASHIER_MSG = "CashierBean";
        public static final String BALANCE_MSG = "balanceResp";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String RECHARGE_ACTIVITY = "RECHARGE_ACTIVITY";
    }

    public static class EventBusFlag {
        /**
         * The value is mixed case, and Java string equality is case-sensitive, so the text
         * PAY_RESULT_DATA would not match it.
         */
        public static final String PAY_RESULT_DATA = "PAY_Result_Data";
        public static final String PAY_SUCCESS = "PAY_SUCCESS";
        public static final String BALANCE_PAY_SUCCESS = "BALANCE_PAY_SUCCESS";
        public static final String PAY_FAILED = "PAY_FAILED";
        public static final String FEEEPAY_OPEN_SUCCESS_PAY = "FEEEPAY_OPEN_SUCCESS_PAY";
        public static final String CANCLE_ERROR = "CANCLE_ERROR";
        public static final String OTHER_PAY = "OTHER_PAY";

        /**
         * This has the same text as the outer CashierConstant.BANKCARD_BIND_SUCCESS, so either
         * field yields the same string.
         */
        public static final String BANKCARD_BIND_SUCCESS = "/passenger/bankCard/bind/success";
        //        小额免密签约成功
        public static final String FEEEPAY_OPEN_SUCCESS = "/passenger/feeePay/open/success";

        public static final String FINISH_INVOICE = "FINISH_INVOICE";//关闭开票页面
        public static final String INVOICE_REVOKE = "INVOICE_REVOKE";//撤销发票返回订单页面
    }
}
