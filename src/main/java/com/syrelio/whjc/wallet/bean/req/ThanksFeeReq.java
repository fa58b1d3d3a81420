/*
 * Holds one thanks-fee payment: the order and area it belongs to, the pay type, pay scene and
 * amount, and the appId, partnerNo and mchId strings. The field types differ in their unset
 * values. payType is a boxed Integer and stays null until set. paySceneType and payMoney are
 * primitive ints and read 0.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /carOrder/passenger/orderRewardPay: paying the driver a thanks fee for an order.
 */
public class ThanksFeeReq extends EcarRequestApi {
    private String orderId;
    private String areaCode;
    /**
     * 支付方式
     */
    private Integer payType;
    /**
     * 支付场景
     */
    private int paySceneType;
    /**
     * 感谢费金额
     */
    private int payMoney;
    /**
     * appId, partnerNo and mchId are plain strings passed through as set, each null until
     * assigned.
     */
    private String appId;
    private String partnerNo;
    private String mchId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }
}
