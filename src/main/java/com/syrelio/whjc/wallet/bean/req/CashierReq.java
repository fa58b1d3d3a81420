/*
 * Has the same fields and accessor rules as CashierInfo, but as an EcarRequestApi subclass rather
 * than a Serializable bean. Getters report 0 for null boxed values. The order id and scan-pay
 * version setters ignore empty or zero input, so once set, those fields cannot be cleared through
 * them.
 */
package com.syrelio.whjc.wallet.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class CashierReq extends EcarRequestApi {
    private String orderId;
    private Integer scanPayVersion;
    private Integer payPlatform = 1;
    private Integer paySceneType;
    private Integer cityCode;
    private long orderMoney;

    public CashierReq() {
    }

    /**
     * Leaves orderId and scanPayVersion null, so getScanPayVersion returns 0 until a nonzero
     * version is set.
     */
    public CashierReq(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // A null or 0 value keeps the earlier version.
        if (scanPayVersion == null || scanPayVersion == 0) return;
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // A null or empty id returns early. For example, setOrderId("A1") followed by
        // setOrderId("") still leaves "A1".
        if (TextUtils.isEmpty(orderId)) return;
        this.orderId = orderId;
    }

    /**
     * A null passed to setPlatform reads back here as 0, not as the starting value of 1.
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
