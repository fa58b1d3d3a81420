/*
 * Request about a gift card. It carries the card id, WeChat app and merchant ids, partner data,
 * the amount actually paid in fen, city code, activity id, passenger, pay type, referrer, pay
 * scene, pay platform and order id. A caller fills it through setters and sends it as an
 * EcarRequestApi. payPlatform starts at 1, and getRecommendType turns an unset referral type into
 * 0.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 礼品卡请求
 */

public class GiftCardReq extends EcarRequestApi {
    /**
     * 礼品卡id
     */
    private String giftCardId;
    /**
     * 微信appId
     */
    private String appId;
    /**
     * 微信mchId
     */
    private String mchId;
    private String partnerNo;

    private String partnerName;
    /**
     * 实际支付金额(单位:分)
     */
    private String realPayMoney;

    /**
     * 城市code
     */
    private String areaCode;
    /**
     * 活动id
     */
    private String activityId;

    private String passengerId;
    /**
     * 支付类型
     * 0-支付宝 1-微信 2-域名首付 3-线下支付 4-APP支付宝 5-APP微信
     */
    private int payType;

    /**
     * 推荐人id
     */
    private String recommendUserId;
    /***
     * 推荐方式类型：1用户分享，2隐私车主
     */
    private Integer recommendType;

    /**
     * 使用场景：1打车、2专车、3接送机、4跨城拼车、5城际快线、6顺路拼车
     */
    private Integer paySceneType;

    /**
     * 支付平台：1维洲支付2易宝支付
     */
    private Integer payPlatform = 1;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * Starts at 1, the first platform in the field comment, unless set otherwise; setting null
     * leaves it null.
     */
    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    /**
     * Boxed and null until set; the field comment lists scene codes 1 to 6.
     */
    public Integer getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    /**
     * This Integer overload can store null, while setRecommendType(int) always stores a number;
     * when null is stored, getRecommendType reports 0.
     */
    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    /**
     * The amount is a String in fen, so "2500" stands for 25 yuan; the caller must format it, and
     * nothing here checks that it is numeric.
     */
    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * payType is a primitive int, so if it is never set it is sent as 0, which is Alipay in the
     * code list.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    /**
     * Returns 0 for an unset type, which is neither code 1 nor code 2 in the field comment, so
     * callers can test for no referral without a null check.
     */
    public int getRecommendType() {
        return recommendType == null ? 0 : recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
