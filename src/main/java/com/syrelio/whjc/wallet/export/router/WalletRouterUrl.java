/*
 * Route path constants for the wallet module's screens, such as wallet, recharge, invoice,
 * cashier, payment success and card binding pages, all under /wallet/user/.
 */
package com.syrelio.whjc.wallet.export.router;

/**
 * String routes match only on identical content, case included as in "Recharges", so any place
 * that registers or opens one of these screens must use exactly the same string; the two card
 * routes differ only by the _info suffix.
 */
public class WalletRouterUrl {
    /** 我的钱包 */
    public static final String ROUTER_PATH_WALLET_USER_MYWALLET = "/wallet/user/mywallet";
    /** 充值 */
    public static final String ROUTER_PATH_WALLET_USER_RECHARGES = "/wallet/user/Recharges";
    /** 发票 */
    public static final String ROUTER_PATH_WALLET_USER_INVOICE = "/wallet/user/invoce";
    /** 行程发票 */
    public static final String ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL = "/wallet/user/invoceTravel";
    /** 收款码收款 */
    public static final String ROUTER_PATH_WALLET_SWEEP_CODE_PAYMENT = "/wallet/user/sweepcodepayment";
    /** 收款成功 */
    public static final String ROUTER_PATH_WALLET_PAY_SUCCESS = "/wallet/user/paysuccess";
    /** 收银台 */
    public static final String ROUTER_PATH_WALLET_CASHIER = "/wallet/user/cashier";
    /** 点赞 */
    public static final String ROUTER_PATH_WALLET_THANKS_FEE = "/wallet/user/thanksfee";
    /** 绑定卡 */
    public static final String ROUTER_PATH_WALLET_USER_BIND_CAR = "/wallet/user/bind_car";
    /** 绑定卡信息 */
    public static final String ROUTER_PATH_WALLET_USER_BIND_CAR_INFO = "/wallet/user/bind_car_info";
}
