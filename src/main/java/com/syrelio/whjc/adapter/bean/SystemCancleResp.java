/*
 * Holds the server's message that the system forcibly cancelled an order: order type, order id,
 * cancellation remark and order status. Setters and getters only store and return each field, with
 * no checks. The two int fields read 0 until set, and the strings read null.
 */
package com.syrelio.whjc.adapter.bean;

/**
 * 系统强制取消返回
 */

public class SystemCancleResp {
    private int orderType;
    private String orderId;
    private String cancelReasonRemark;
    private int orderStatus;
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCancelReasonRemark(String cancelReasonRemark) {
        this.cancelReasonRemark = cancelReasonRemark;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCancelReasonRemark() {
        return cancelReasonRemark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
