/*
 * Carries the inputs of one cashier payment as a serializable holder: scene type, city, amounts,
 * related order details and driver ids. The constructors fill the scene, city and fare, and
 * everything else is set afterwards. Getters for the boxed amounts and for the scan-pay version
 * return 0 when the field was never set.
 */
package com.syrelio.whjc.adapter.bean;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;

import java.io.Serializable;

public class CashierBean implements Serializable {

    //支付场景类型
    private int paySceneType;
    //城市代码
    private int cityCode;
    //乘车费
    private Long orderMoney;
    //订单详情
    private TravleOrderResp travleOrderResp;
    //会员充值金额
    private Long rechargeMoney;
    //充值在城市真实的金额
    private int realMoney;
    //充值在城市赠送金额
    private int giveMoney;
    //签约行业ID
    private String activityId;
    //收款司机ID
    private String driverId;
    //推荐司机ID
    private String recommendDriverId;
    /**
     * Boxed so that an unset version stays null in the object, while getScanPayVersion hides that
     * by returning 0.
     */
    private Integer scanPayVersion;
    //赠送卡券id
    private int giftCardId;

    public CashierBean() {
    }


    /**
     * The two constructors differ only in that the second also stores the order details. Fields
     * not passed keep their defaults: null for references and 0 for primitives.
     */
    public CashierBean(int paySceneType, int cityCode, Long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public CashierBean(int paySceneType, int cityCode, Long orderMoney, TravleOrderResp travleOrderResp) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
        this.travleOrderResp = travleOrderResp;
    }

    public String getRecommendDriverId() {
        return recommendDriverId;
    }

    public void setRecommendDriverId(String recommendDriverId) {
        this.recommendDriverId = recommendDriverId;
    }

    public Integer getScanPayVersion() {
        // A null field becomes 0 through autoboxing, so callers never unbox a null from this
        // getter.
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        this.scanPayVersion = scanPayVersion;
    }

    public TravleOrderResp getTravleOrderResp() {
        return travleOrderResp;
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public Long getOrderMoney() {
        // Both branches are promoted to long, so an unset fare returns 0L and a set one is unboxed
        // and reboxed. The null check runs first, so there is no NullPointerException.
        return orderMoney == null ? 0 : orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * realMoney and giveMoney are primitive ints, so unlike rechargeMoney they read 0 when unset
     * and cannot tell unset apart from zero.
     */
    public int getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    public int getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(int giveMoney) {
        this.giveMoney = giveMoney;
    }

    /**
     * Applies the same null-to-0 rule as getOrderMoney, here to the recharge amount.
     */
    public Long getRechargeMoney() {
        return rechargeMoney == null ? 0 : rechargeMoney;
    }

    public void setRechargeMoney(Long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }
}
