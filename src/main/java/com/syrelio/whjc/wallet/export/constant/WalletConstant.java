/*
 * Shared wallet constants: an invoice type code, a PDF cache folder and viewer asset prefix, a
 * bank-binding result code, and string keys for event-bus messages and intent extras.
 */
package com.syrelio.whjc.wallet.export.constant;

import com.syrelio.whjc.adapter.utils.FileUtils;

public class WalletConstant {
    public static final int    FINANCE_INVOICE_TYPE_MACHINING = 3;
    /**
     * Built once when the class loads by plain concatenation, so FileUtils.getCacheDir() must end
     * with a separator for the path to join correctly.
     */
    public static final String wsPDF                         = FileUtils.getCacheDir()+"WS_APK/pdf/";
    public static final String LOAD_PDF                      = "file:///android_asset/pdfIndex.html?";
    //绑定银行卡成功返回码
    public static final int RESULT_CODE_BIND_BANK = 10086;


    public static class EventBusFlag {
        public static final String FINISH_INVOICE = "FINISH_INVOICE";
        public static final String INVOICE_REVOKE = "INVOICE_REVOKE";
        /** 银行卡绑定成功 */
        public static final String BANKCARD_BIND_SUCCESS = "/passenger/bankCard/bind/success";
    }

    public static class IntentFlag{
        public static final String BALANCE_MSG = "balanceResp";
        public static final String RECHARGE_ACTIVITY = "RECHARGE_ACTIVITY";
        public static final String CASHIER_MSG = "CashierBean";
        public static final String DRIVER_ID = "DRIVER_ID";
    }
}
