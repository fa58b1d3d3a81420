/*
 * Request for placing a ride order. It carries contact and passenger details, car level, carpool
 * flag, start and end points with addresses, estimated distance, time and price, pay type, order
 * type and prepayment data. A caller fills it through the setters and sends it as an
 * EcarRequestApi; it is also Serializable. Prices are in fen, so an estimatePrice of 1999 stands
 * for 19.99 yuan.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.io.Serializable;

/**
 * 叫单请求
 */

public class CallOrderReq extends EcarRequestApi implements Serializable {
    /**
     * 下单渠道 1-app-001
     */
    private int channel = 1;
    /**
     * 联系人姓名
     */
    private String contactName;

    /**
     * Contact phone and name are kept apart from passengerPhone, so an order can name a contact
     * other than the rider.
     */
    private String contactPhone;

    /**
     * Null unless a specific driver is set through setDriverId.
     */
    private String driverId;

    /**
     * 车辆等级 必填项
     */
    private String carLevels;
    /**
     * 是否拼车 0-否 1-是 必填项
     */
    private int carShare;
    /**
     * 乘客人数 必填项
     */
    private int passengerNum;
    /**
     * 乘客电话 必填项
     */
    private String passengerPhone;
    /**
     * 起点位置经纬度 必填项
     */
    private MapLocation.Location startPoint;
    /**
     * 终点位置经纬度 必填项
     */
    private MapLocation.Location endPoint;
    /**
     * 开始地址 必填项
     */
    private String startAddress;
    /**
     * 终点地址 必填项
     */
    private String endAddress;
    /**
     * 预估距离 必填项
     */
    private int estimateDistance;
    /**
     * 预估时间 必填项
     */
    private int estimateTime;
    /**
     * 开始时间 必填项
     */
    private String startTime;

    /**
     * 订单预估价格（单位：分）
     */
    private long estimatePrice;

    /**
     * 调价费 (单位：分)
     */
    private long discountMoney;
    /**
     * 支付类型
     * 0-支付宝 1-微信 2-域名首付 3-线下支付 4-APP支付宝 5-APP微信
     */
    private Integer payType;

    /**
     * 计费规则
     */
    private String estimateDetail;

    /**
     * 乘客user-id
     */
    private String passengerId;

    /**
     * Boxed, so an unset order type stays null instead of defaulting to 0 like the int fields
     * carShare and passengerNum.
     */
    private Integer orderType;

    /**
     * False until setPrePay is called. The accessors are named isPrePay and setPrePay, so property
     * mapping based on method names sees prePay.
     */
    private boolean isPrePay;

    /**
     * Boxed like payType, so it stays null when no prepayment amount is given.
     */
    private Integer prePayPrice;

    /**
     * 乘客位置
     */
    private MapLocation.Location passengerPoint;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public Integer getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(Integer prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getEstimateDetail() {
        return estimateDetail;
    }

    public void setEstimateDetail(String estimateDetail) {
        this.estimateDetail = estimateDetail;
    }

    /**
     * Codes follow the field comment, from 0 for Alipay to 5 for app WeChat; null means no pay
     * type was chosen.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Adjustment fee in fen as a long, kept apart from estimatePrice; for example, 500 means 5
     * yuan.
     */
    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Overrides the default channel of 1.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCarLevels(String carLevels) {
        this.carLevels = carLevels;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    /**
     * Stores the caller's Location object itself, so later changes to that object show up in this
     * request.
     */
    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    /**
     * passengerPoint is separate from startPoint, so the rider's own location can differ from the
     * pickup point.
     */
    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }
}
