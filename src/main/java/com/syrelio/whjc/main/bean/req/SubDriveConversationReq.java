package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Asks whether the passenger may chat with the driver of a designated-driver order.
 */
public class SubDriveConversationReq extends EcarRequestApi {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
