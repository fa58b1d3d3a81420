package com.syrelio.whjc.adapter.bean.req;

/**
 * Asks /safeCenter/virtualNum/getVirtualPhone for a masked number to call the driver of an order.
 */
public class VirtualPhoneReq extends OrderIdReq {
    private String driverId;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
