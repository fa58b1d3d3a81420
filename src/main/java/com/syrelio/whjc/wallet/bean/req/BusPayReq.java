/*
 * Holds the parameters of a payment request as private fields with plain accessors, on top of what
 * EcarRequestApi supplies. No getter or setter checks or converts its value, so a caller sets each
 * field and reads back exactly what it stored. The one preset value is payPlatform, which starts
 * at 1.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class BusPayReq extends EcarRequestApi {
    private String orderId;
    /**
     * Primitive int, so a pay type that was never set reads as 0 rather than null.
     */
    private int payType;
    private String driverOrderId;
    private String areaCode;
    private String partnerNo;
    private String appId;
    private String mchId;
    /**
     * Stored as a plain int with no unit conversion here, so an amount that was never set reads as
     * 0.
     */
    private int payMoney;
    /**
     * Boxed with no default, so getPaySceneType returns null until it is set, unlike the int
     * fields.
     */
    private Integer paySceneType;
    /**
     * Every new instance starts at 1. setPayPlatform can replace it with any value, including
     * null, which getPayPlatform then returns as is.
     */
    private Integer payPlatform = 1;

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public Integer getPaySceneType() {
        return paySceneType;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }
}
