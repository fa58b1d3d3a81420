package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Answer to opening password-free pay, or to asking its state: open at once, or the query
 * string to hand to the payment app.
 */
public class PayOpenNoPasswordBean implements Serializable {
    /**
     * true:已开通
     */
    private boolean success;
    /**
     * 交给支付应用的参数
     */
    private String query;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
