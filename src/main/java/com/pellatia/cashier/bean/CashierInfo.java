/*
 * Holds cashier context (order id, scan-pay version, platform flag, driver id, scene, city code
 * and order money) with setters that in places refuse to overwrite. setOrderId and
 * setScanPayVersion ignore empty or zero input, so a value set earlier survives later blank
 * updates, while the other setters assign directly.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CashierInfo implements Serializable {

    private String orderId;
    private Integer scanPayVersion;
    /**
     * Starts at 1; getPayPlatform/setPayPlatform and getPlatform/setPlatform use this same field,
     * but only getPlatform maps null to 0.
     */
    private Integer payPlatform = 1;//是否支持平台支持选择1
    private String driverId;
    private Integer paySceneType;
    private Integer cityCode;
    private long orderMoney;


    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }



    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }


    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // A null or zero is ignored so that a version set earlier survives; until one is set, the
        // getter reports 0.
        if (scanPayVersion == null || scanPayVersion == 0) {
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }


    public String getOrderId() {
        return orderId;
    }

    /**
     * Null or empty ids are dropped, e.g. setOrderId("A1") then setOrderId("") leaves "A1".
     */
    public void setOrderId(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        this.orderId = orderId;
    }


    public Integer getPlatform() {
        return payPlatform == null ? 0 : payPlatform;
    }

    public void setPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }



    public Integer getPaySceneType() {
        return paySceneType == null ? 0 : paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Integer getCityCode() {
        return cityCode == null ? 0 : cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Leaves paySceneType and cityCode null, which their getters report as 0, and orderMoney at 0
     * since it is a primitive long.
     */
    public CashierInfo() {}

    public CashierInfo(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }
}
