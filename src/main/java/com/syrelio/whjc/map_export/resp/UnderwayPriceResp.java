/*
 * Plain response object for a trip in progress, holding order type, order id, duration, estimated
 * price and total distance. Each field has one setter and one getter, and none of them validates
 * input. Unset int fields read as 0 and an unset orderId reads as null. The field comments give
 * minutes for totalTime and metres for totalMile, but state no unit for orderPrice.
 */
package com.syrelio.whjc.map_export.resp;

/**
 * @Description: 行程中价格返回数据
 */
public class UnderwayPriceResp {

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 订单ID
     */
    private String orderId;


    /**
     * 行程（分钟）
     */
    private int totalTime;

    /**
     * 预估价格
     */
    private int orderPrice;
    /**
     * 总里程（米）
     */
    private int totalMile;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setTotalMile(int totalMile) {
        this.totalMile = totalMile;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getTotalMile() {
        return totalMile;
    }
}
