package com.pellatia.cashier.constant;

/**
 * 收银台接口地址
 */

public class CashierApi {
    /**
     * 查询余额
     */
    public static final String WALLET_BALANCE = "/passenger/wallet/balance";

    /**
     * 绑定的银行卡列表
     */
    public static final String BANK_LIST = "/passenger/bank/list";

    /**
     * 常用卡列表
     */
    public static final String BANK_USED = "/passenger/bank/used";

    /**
     * 解除银行卡绑定
     */
    public static final String BANK_UNBIND = "/passenger/bank/unbind";

    /**
     * 绑定银行卡
     */
    public static final String BANK_BIND = "/passenger/bank/bind";

    /**
     * 支付方式状态
     */
    public static final String PAYTYPE_STATUS = "/passenger/paytype/status";

    /**
     * 开通支付方式
     */
    public static final String PAYTYPE_OPEN = "/passenger/paytype/open";

    /**
     * 关闭支付方式
     */
    public static final String PAYTYPE_CLOSE = "/passenger/paytype/close";

    /**
     * 设置支付方式优先级
     */
    public static final String PAYTYPE_PRIORITIZE = "/passenger/paytype/prioritize";

    /**
     * 查询收银台支付方式
     */
    public static final String PAYTYPE_SELECT = "/passenger/paytype/cashier_select";

    /**
     * 充值
     */
    public static final String WALLET_RECHARGER = "/passenger/wallet/recharge/payV2";

    /**
     * 取消支付充值
     */
    public static final String WALLET_CANCEL_RECHARGER = "/passenger/wallet/recharge/cancelPay";


    /**
     * 获取城市账户金额列表
     */
    public static final String WALLET_CITY_AMOUNTLIST = "/passenger/wallet/cityAmountList";

    /**
     * 订单支付信息
     */
    public static final String USER_ORDER_PAY = "/carOrder/passenger/payInfo";

    /**
     * 订单详情
     */
    public static final String USER_ORDER_DETAILS = "/carOrder/passenger/orderDetail";

    /**
     * 礼品卡支付
     */
    public static final String GIFT_CARD_PAYMSG = "/activity/gift/card/payGiftCardV2";

    /**
     * 检查订单是否可以评价
     */
    public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status";

    /**
     * 订单支付
     */
    public static final String ORDERPAY_BALANCE = "/carOrder/passenger/pay";

    /**
     * 获取发票更新信息
     */
    public static final String INVOICE_GETINVOICEUPDATEINFO = "/passenger/invoice/getInvoiceUpdateInfo";


    /**
     * 获取电子发票
     */
    public static final String INVOICE_ELECTRONIC = "/passenger/invoice/getElectronicInvoice";


    /**
     * 订单发票列表
     */
    public static final String INVOICE_ORDERINVOICELIST = "/passenger/invoice/orderInvoiceList";

    /**
     * 发票抬头详情
     */
    public static final String INVOICE_SELECTINVOICEDETAILS = "/passenger/invoice/selectInvoiceDetails";

    /**
     * 发票抬头列表
     */
    public static final String INVOICE_SELECTINVOICELIST = "/passenger/invoice/selectInvoiceList";

    /**
     * 添加发票抬头
     */
    public static final String INVOICE_ADDINVOICEINFO = "/passenger/invoice/addInvoiceInfo";

    /**
     * 更新发票抬头
     */
    public static final String INVOICE_UPDATEINVOICEINFO = "/passenger/invoice/updateInvoiceInfo";

    /**
     * 撤销电子发票
     */
    public static final String INVOICE_REVOKEINVOICE = "/passenger/invoice/revokeInvoice";



    /**
     * 快包车续费
     */
    public static final String CHARTEREDBUS_RENEW = "/carOrder/charteredbus/renew";
    /**
     * 快包车支付
     */
    public static final String CHARTEREDBUS_PAY = "/carOrder/charteredbus/pay";

    /**
     * 巴士支付
     */
    public static final String BUS_CAR_PAY = "/carOrder/passenger/buscarPay";

    /**
     * 获取余额明细
     */
    public static final String BALANCE_DETAILED = "/passenger/accountSerial/cashier_select";

    /**
     * 查询收银台配置信息
     */
    public static final String CASHIER_DESK_LIST = "/passenger/cashierDesk/getCashierDeskInfo";

    /**
     * 匹配银行卡支持列表
     */
    public static final String BANK_FINDCHANNELBANK = "/passenger/bank/findChannelBank";

    /**
     * 码牌乘车支付
     */
    public static final String PAY_QRCODE_RECEIPT = "/carOrder/passenger/qrCodeReceipt";


    /**
     * 获取充值奖励金额
     */
    public static final String REWARD_MONEY = "/passenger/wallet/recharge/findRewardMoney";

    /**
     * 查询充值结果
     */
    public static final String GIFT_RECHARGE_QUERY = "/passenger/wallet/recharge/query";

    /**
     * 预付费
     */
    public static final String PRE_PAY = "/carOrder/passenger/prePay";

    /**
     * 感谢费支付
     */
    public static final String THANKS_FEE = "/carOrder/passenger/orderRewardPay";

}
