/*
 * Carries a money amount in momey and a list of order id strings; both setters return this, so the
 * two values can be set in one chained expression.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

public class AddInvoiceBean implements Serializable {

    private Long momey;

    private List<String> orderIds;

    public Long getMomey() {
        return momey;
    }

    public AddInvoiceBean setMomey(Long momey) {
        this.momey = momey;
        return this;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public AddInvoiceBean setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
        return this;
    }
}
