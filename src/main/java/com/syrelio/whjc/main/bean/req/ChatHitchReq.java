package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Asks whether the passenger may chat with the driver of a hitch order.
 */
public class ChatHitchReq extends EcarRequestApi {
    private String orderId;
    private int orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
