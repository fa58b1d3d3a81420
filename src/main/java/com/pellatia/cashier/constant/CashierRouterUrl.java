package com.pellatia.cashier.constant;

/**
 * 收银台路由地址
 */

public class CashierRouterUrl {
    /**
     * 收银台详情
     */
    public static final String ROUTER_PATH_CASHIER = "/cashier/pay";

    /**
     * H5支付
     */
    public static final String ROUTER_PATH_CASHIER_WEBVIEW = "/wallet/user/cashierWebView";

    /**
     * 支付成功
     */
    public static final String ROUTER_PATH_WALLET_PAY_SUCCESS = "/wallet/user/paysuccess";

    /**
     * 扫码支付
     */
    public static final String ROUTER_PATH_WALLET_SWEEP_CODE_PAYMENT = "/wallet/user/sweepcodepayment";

    /**
     * 感谢费
     */
    public static final String ROUTER_PATH_WALLET_THANKS_FEE = "/wallet/user/thanksfee";

    /**
     * 乘车开发票
     */
    public static final String ROUTER_PATH_WALLET_USER_INVOICE = "/wallet/user/invoce";


    /**
     * 跳转快包车支付
     */
    public static final String ROUTE_PATH_CHARTERBUS_PAY = "/fast/charterBusPay";

    /**
     * 跳转旅游发票类型
     */
    public static final String ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL = "/wallet/user/invoceTravel";

    /**
     * 选择充值金额
     */
    public static final String ROUTER_PATH_WALLET_USER_RECHARGES = "/wallet/user/Recharges";

    /**
     * 钱包首页
     */
    public static final String ROUTER_PATH_WALLET_USER_MYWALLET = "/wallet/user/mywallet";
}
