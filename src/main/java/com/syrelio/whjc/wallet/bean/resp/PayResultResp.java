package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * A top-up order whose payment result is polled.
 */
public class PayResultResp implements Serializable {
    /**
     * 充值订单编号
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
