package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * The details of one invoice.
 */
public class InvoiceHistoryDetailsResp implements Serializable {
}
