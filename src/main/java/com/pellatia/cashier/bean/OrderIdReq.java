/*
 * Request payload that adds only an order ID to RequestApi; orderId is package-private, so classes
 * in this package can also assign it directly.
 */
package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

public class OrderIdReq extends RequestApi {
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
