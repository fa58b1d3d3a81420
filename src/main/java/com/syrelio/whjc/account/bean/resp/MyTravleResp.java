/*
 * One row of the trip list. Its setters store the order data, and setCreateTime also derives the
 * month-day, hour-minute, weekday and year display strings from the creation time. getItemType
 * lets the list adapter choose between a trip row and a time-header row: rows without an order id
 * act as headers. The status helpers turn the numeric order and payment status into the Chinese
 * labels shown on screen.
 */
package com.syrelio.whjc.account.bean.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.wsutils.TimeUtils;

import java.io.Serializable;

public class MyTravleResp implements Serializable, MultiItemEntity {

    private String orderStatusRemark;//状态
    private int orderType;
    private String orderId;
    private String createTime;
    private String endAddr;
    private String driverAccountCategory;
    private int orderPrice;
    private String startAddr;
    private int status;
    private String date;
    private String time;
    private String week;
    private int payType;
    private String payTypeStr;
    private String orderTypeStr;
    private String payTime;
    private int discountPrice;
    private int realPayPrice;
    private String startTime;
    private String year;
    private String isForOthers;
    private String spName;   //供应商
    private String carShare;   //车辆归属方
    private boolean carSupplier;  //是否供应商 true 是供应商，false不是供应商
    private int payStatus;

    public boolean isForOthers() {
        // TextUtils.equals handles null, so an unset flag gives false. Only the exact string "1"
        // counts; "true" or " 1" do not.
        return TextUtils.equals(isForOthers, "1");
    }

    public String getCarSupplierOrderType(){
        // Example: spName "A" and carShare "B" give "A(B)". A null part is concatenated as the
        // text "null".
        return getSpName()+"("+getCarShare()+")";
    }

    public String getNearCarOrderStatu(){
        // Statuses go in pairs: 0 and 10 map to arranging a driver, 20 and 30 to driver accepted,
        // 40 and 50 to in trip, and 60 to trip finished. Any other value, for example 70 or -1,
        // falls through the switch to the closed label.
        switch (getStatus()){
            case 0:
            case 10:
                return "安排司机";
            case 20:
            case 30:
                return "司机接单";
            case 40:
            case 50:
                return "行程中";
            case 60:
                return "行程结束";
        }
        return "已关闭";
    }

    public String getCarSupplierOrderStatu(){
        String result = getNearCarOrderStatu();
        // The unpaid suffix needs both conditions. Example: status 60 with payStatus 10 gives
        // "行程结束(未付款)", while status 50 with payStatus 10 keeps just "行程中".
        if (getPayStatus() == 10 && getStatus() == 60){
            result += "(未付款)";
        }
        return result;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getCarShare() {
        return carShare;
    }

    public void setCarShare(String carShare) {
        this.carShare = carShare;
    }

    public boolean isCarSupplier() {
        return carSupplier;
    }

    public void setCarSupplier(boolean carSupplier) {
        this.carSupplier = carSupplier;
    }

    public String getIsForOthers() {
        return isForOthers;
    }

    public void setIsForOthers(String isForOthers) {
        this.isForOthers = isForOthers;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(int realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getYear() { return year; }

    public void setYear(String year) { this.year = year; }

    public String getWeek() { return week; }

    public void setWeek(String week) {this.week = week;}

    public String getDate() { return date;}

    public void setDate(String date) {this.date = date;}

    public String getTime() {return time; }

    public void setTime(String time) {this.time = time;}


    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCreateTime(String time) {
        this.createTime = time;
        // date, time and week are recomputed on every call, overwriting any values set through
        // setDate, setTime or setWeek earlier. The TimeUtils calls run even when time is null or
        // empty.
        date = TimeUtils.getTimeMD(time);
        this.time = TimeUtils.getTimeHM(time);
        this.week =  TimeUtils.getWeek(time);
        // year is only rewritten for a non-empty time, so an empty createTime leaves any earlier
        // year value in place.
        if (!TextUtils.isEmpty(time)){
            year = TimeUtils.getTimeYear(time)+"年";
        }
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // getter and setter
    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }


    public int getOrderType() {
        return orderType;
    }


    public String getOrderId() {
        return orderId;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getEndAddr() {
        return endAddr;
    }


    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }


    public int getOrderPrice() {
        return orderPrice;
    }


    public String getStartAddr() {
        return startAddr;
    }


    public int getStatus() {
        return status;
    }


    @Override
    public int getItemType() {
        // A non-empty orderId gives item type 1, the trip row. A null or empty one gives 0, the
        // time-header row, which usually carries only date or year text.
        if (!TextUtils.isEmpty(this.orderId)) {
            return 1; //显示行程
        }else {
            return 0; //显示时间
        }
    }
}
