package com.pellatia.cashier.bean;

/**
 * The part of /carOrder/passenger/orderDetail the cashier reads: which order and its status.
 */
public class TravelOrderBean {
    private String orderId;
    private int orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
