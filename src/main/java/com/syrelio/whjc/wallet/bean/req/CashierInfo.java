/*
 * Carries cashier parameters in a Serializable value object. Getters report 0 for null boxed
 * fields, and two setters refuse blank input. Because setOrderId and setScanPayVersion skip empty,
 * null or zero values, a later call can replace those fields only with a real value and can never
 * clear them.
 */
package com.syrelio.whjc.wallet.bean.req;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @插件描述：收银台
 */
public class CashierInfo implements Serializable {
    private String orderId;
    private Integer scanPayVersion;
    private Integer payPlatform = 1;
    private Integer paySceneType;
    private Integer cityCode;
    private long orderMoney;

    public CashierInfo() {
    }

    /**
     * Sets the three values a caller usually knows up front. orderId and scanPayVersion stay
     * unset, and payPlatform keeps its starting value of 1.
     */
    public CashierInfo(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // A null or 0 value is ignored, so an earlier version is kept.
        if (scanPayVersion == null || scanPayVersion == 0) return;
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the earlier order id in
        // place.
        if (TextUtils.isEmpty(orderId)) return;
        this.orderId = orderId;
    }

    /**
     * payPlatform starts at 1. If setPlatform stored null, this returns 0 instead of 1.
     */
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

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }
}
