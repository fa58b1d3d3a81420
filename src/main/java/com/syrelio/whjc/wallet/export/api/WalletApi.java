/*
 * Collects the relative request paths the wallet module uses for server calls, as string constants
 * with no logic. The paths group by prefix: /passenger/wallet and /passenger/accountSerial for
 * balance, recharge and statements; /passenger/paytype and /passenger/cashierDesk for
 * payment-method settings; /carOrder/passenger for paying and rating trips; /passenger/invoice for
 * invoices; /passenger/bank for bank cards; and /activity/gift/card for gift-card payment. Each
 * path starts with a slash and carries no host, so it must be joined to a base address before a
 * request is made.
 */
package com.syrelio.whjc.wallet.export.api;

/**
 * Every member is a public static final String set from a literal, so it is a compile-time
 * constant that Java inlines into each class that reads it; changing a path therefore needs those
 * callers recompiled too, not only this class. The names mostly echo the last path segments, but
 * ORDERPAY_BALANCE points at /carOrder/passenger/pay, so go by the string rather than the name.
 */
public class WalletApi {

    /** 查询余额 */
    public static final String WALLET_BALANCE           = "/passenger/wallet/balance";
    /** 微信支付充值 v2 */
    public static final String WALLET_RECHARGER         = "/passenger/wallet/recharge/payV2";
    /** 查询充值订单状态 */
    public static final String GIFT_RECHARGE_QUERY      = "/passenger/wallet/recharge/query";
    /** 查询充值赠送金额 */
    public static final String REWARD_MONEY             = "/passenger/wallet/recharge/findRewardMoney";
    /** 取消充值订单 */
    public static final String WALLET_CANCEL_RECHARGER  = "/passenger/wallet/recharge/cancelPay";
    /** 查询余额明细 */
    public static final String BALANCE_DETAILED         = "/passenger/accountSerial/select";
    /** 区域充值列表 */
    public static final String WALLET_CITY_AMOUNTLIST   = "/passenger/wallet/cityAmountList";
    /** 开通不同的支付类型 */
    public static final String PAYTYPE_OPEN             = "/passenger/paytype/open";
    /** 是否可以开启 */
    public static final String PAYTYPE_STATUS           = "/passenger/paytype/status";
    /** 关闭不同的支付类型 */
    public static final String PAYTYPE_CLOSE            = "/passenger/paytype/close";
    /** 支付方式优先排序 */
    public static final String PAYTYPE_PRIORITIZE       = "/passenger/paytype/prioritize";
    /** 查询支付方式明细 */
    public static final String PAYTYPE_SELECT           = "/passenger/paytype/select";
    /** 获取当前用户优付方式 */
    public static final String CASHIER_DESK_LIST        = "/passenger/cashierDesk/getCashierDeskInfo";
    /** 支付宝支付信息 */
    public static final String ORDERPAY_BALANCE         = "/carOrder/passenger/pay";
    /** 二维码收款的信息 */
    public static final String PAY_QRCODE_RECEIPT       = "/carOrder/passenger/qrCodeReceipt";
    /** 预付款信息 */
    public static final String PRE_PAY                  = "/carOrder/passenger/prePay";
    /** 评价付款 */
    public static final String THANKS_FEE               = "/carOrder/passenger/orderRewardPay";
    /** 获取评论状态 */
    public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status";
    /** 支付金额界面显示 */
    public static final String USER_ORDER_PAY           = "/carOrder/passenger/payInfo";
    /** 电子发票页面 */
    public static final String INVOICE_ELECTRONIC       = "/passenger/invoice/getElectronicInvoice";
    /** 获取所有补开发票列表 */
    public static final String INVOICE_GETINVOICEUPDATEINFO = "/passenger/invoice/getInvoiceUpdateInfo";
    /** 添加补开发票申请 */
    public static final String INVOICE_ADDINVOICEINFO   = "/passenger/invoice/addInvoiceInfo";
    /** 查询绑定的银行卡 */
    public static final String BANK_LIST                = "/passenger/bank/list";
    /** 绑定银行卡 */
    public static final String BANK_BIND                = "/passenger/bank/bind";
    /** 更新银行卡为默认绑定银行卡 */
    public static final String BANK_USED                = "/passenger/bank/used";
    /** 获取默认的银行列表 */
    public static final String BANK_FINDCHANNELBANK     = "/passenger/bank/findChannelBank";
    /** 解绑银行卡 */
    public static final String BANK_UNBIND              = "/passenger/bank/unbind";
    /** 修改补开发票 */
    public static final String INVOICE_UPDATEINVOICEINFO = "/passenger/invoice/updateInvoiceInfo";
    /** 撤销电子发票 */
    public static final String INVOICE_REVOKEINVOICE    = "/passenger/invoice/revokeInvoice";
    /** 查询发票列表 */
    public static final String INVOICE_SELECTINVOICELIST = "/passenger/invoice/selectInvoiceList";
    /** 查询企业补开或关联发票详情 */
    public static final String INVOICE_SELECTINVOICEDETAILS = "/passenger/invoice/selectInvoiceDetails";
    /** 可开发票列表 */
    public static final String INVOICE_ORDERINVOICELIST = "/passenger/invoice/orderInvoiceList";
    /** 礼品卡支付 */
    public static final String GIFT_CARD_PAYMSG         = "/activity/gift/card/payGiftCardV2";
    /** 快车支付的接口 */
    public static final String BUS_CAR_PAY              = "/carOrder/passenger/buscarPay";
}
