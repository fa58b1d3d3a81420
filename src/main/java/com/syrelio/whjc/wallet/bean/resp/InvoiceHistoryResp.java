package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * One past invoice in the invoice history list.
 */
public class InvoiceHistoryResp implements Serializable {
}
