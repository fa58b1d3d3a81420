/*
 * Serializable result of a trip estimate. It holds prices, duration, distance, route data,
 * enterprise-pay flags and the order location the estimate belongs to. Every member is a plain
 * getter or setter, except getBindEnterprise and getEntPayAllowState, which map an unset value to
 * 0.
 */
package com.syrelio.whjc.adapter.bean;

import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;

import java.io.Serializable;

public class EstimateResp implements Serializable {
    //惠民司机让利金额
    private long concessionarAmount;
    private double currentDistance;
    private int code;
    /**
     * setOrderLocation stores the given reference, so later changes to that OrderLocation show
     * through this response.
     */
    private OrderLocation orderLocation;
    //优惠券金额
    private long discountMoney;

    private long totalPrice;
    //预估时间
    private long duration;
    //预估里程
    private long distance;
    private String estimateStartTime;
    private MapRouteMsgEntity msgEntity;
    /**
     * The fields isRequestSuccessful and isPrePay have accessors named
     * isRequestSuccessful/setRequestSuccessful and isPrePay/setPrePay. Tools that map by accessors
     * therefore see the properties "requestSuccessful" and "prePay", while tools that map by field
     * see the field names.
     */
    private boolean isRequestSuccessful;
    /**
     * Boxed so that a missing value stays null in the object, while the getter reports it as 0.
     */
    private Integer entPayAllowState;//企业支付状态
    private Integer bindEnterprise;//是否已经绑定企业
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int startType;//起点标记类型

    /**
     * prePayPrice and isPrePay are set independently, and nothing in this class keeps them
     * consistent with each other.
     */
    private long prePayPrice;
    private boolean isPrePay;
    private String estimateDetail;
    /**
     * Boxed, and unlike bindEnterprise its getter returns null when unset, so unboxing the result
     * into an int throws NullPointerException in that case.
     */
    private Integer payType;


    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getEstimateDetail() {
        return estimateDetail;
    }

    public void setEstimateDetail(String estimateDetail) {
        this.estimateDetail = estimateDetail;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public Integer getBindEnterprise() {
        // Null maps to 0, so 0 stands both for an explicit 0 and for a value that was never
        // provided.
        return bindEnterprise == null ? 0 : bindEnterprise;
    }

    public void setBindEnterprise(Integer bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public Integer getEntPayAllowState() {
        return entPayAllowState == null ? 0 : entPayAllowState;
    }

    public void setEntPayAllowState(Integer entPayAllowState) {
        this.entPayAllowState = entPayAllowState;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public boolean isRequestSuccessful() {
        return isRequestSuccessful;
    }

    public void setRequestSuccessful(boolean requestSuccessful) {
        isRequestSuccessful = requestSuccessful;
    }

    public MapRouteMsgEntity getMsgEntity() {
        return msgEntity;
    }

    public void setMsgEntity(MapRouteMsgEntity msgEntity) {
        this.msgEntity = msgEntity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderLocation getOrderLocation() {
        return orderLocation;
    }

    public void setOrderLocation(OrderLocation orderLocation) {
        this.orderLocation = orderLocation;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(long concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    public double getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(double currentDistance) {
        this.currentDistance = currentDistance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getEstimateStartTime() {
        return estimateStartTime;
    }

    public void setEstimateStartTime(String estimateStartTime) {
        this.estimateStartTime = estimateStartTime;
    }
}
