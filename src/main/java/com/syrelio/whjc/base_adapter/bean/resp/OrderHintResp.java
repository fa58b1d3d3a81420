/*
 * Serializable response for a re-order or order-change request, with the order id, type, creation
 * time, running-order count and hint, and dispatch-limit flag and hint.
 */
package com.syrelio.whjc.base_adapter.bean.resp;

import java.io.Serializable;

/**
 * 请求重新下单接口或者修改订单接口
 * boolean isDispatchLimit;//是否显示调度受限
 */
public class OrderHintResp implements Serializable{

    private String createTime;
    private int orderType;
    private String orderId;
    private int runningOrderSize;
    private boolean isDispatchLimit;
    private String runningOrderHint;
    private String dispatchLimitHint;

    public boolean isDispatchLimit() {
        return isDispatchLimit;
    }

    public void setDispatchLimit(boolean dispatchLimit) {
        isDispatchLimit = dispatchLimit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getRunningOrderSize() {
        return runningOrderSize;
    }

    public void setRunningOrderSize(int runningOrderSize) {
        this.runningOrderSize = runningOrderSize;
    }

    /**
     * isIsDispatchLimit and setIsDispatchLimit use the same field as isDispatchLimit and
     * setDispatchLimit, so a value set through one pair is what the other pair reports.
     */
    public boolean isIsDispatchLimit() {
        return isDispatchLimit;
    }

    public void setIsDispatchLimit(boolean dispatchLimit) {
        isDispatchLimit = dispatchLimit;
    }

    public String getRunningOrderHint() {
        return runningOrderHint;
    }

    public void setRunningOrderHint(String runningOrderHint) {
        this.runningOrderHint = runningOrderHint;
    }

    public String getDispatchLimitHint() {
        return dispatchLimitHint;
    }

    public void setDispatchLimitHint(String dispatchLimitHint) {
        this.dispatchLimitHint = dispatchLimitHint;
    }
}
