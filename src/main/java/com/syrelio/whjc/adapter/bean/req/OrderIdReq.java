/*
 * Request type extending EcarRequestApi with one order id field, which PointReq builds on.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderIdReq extends EcarRequestApi {
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
