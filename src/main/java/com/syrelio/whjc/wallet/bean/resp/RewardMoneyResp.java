/*
 * Holds the result of a recharge reward lookup: whether an activity applies, passenger, city and
 * activity ids, the recharge and reward amounts and an activity message. It has no logic, each
 * field has a plain getter and setter, and unlike the other beans in this package it does not
 * implement Serializable.
 */
package com.syrelio.whjc.wallet.bean.resp;

public class RewardMoneyResp {
    /**
     * 是否有标签
     */
    private boolean hasActivity;

    /**
     * Typed as Object, so callers must check its runtime type before treating it as a number or as
     * text.
     */
    private Object passengerId;
    /**
     * 城市id
     */
    private String cityCode;

    private String activityId;
    /**
     * 赠送标签钱
     */
    private int rewardMoney;
    /**
     * 充值金额
     */
    private int rechargeMoney;
    /**
     * 充值活动名
     */
    private String rechargeMsg;

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public Object getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Object passengerId) {
        this.passengerId = passengerId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Reward and recharge amounts are ints with no unit in the code and default to 0 until set.
     */
    public int getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getRechargeMsg() {
        return rechargeMsg;
    }

    public void setRechargeMsg(String rechargeMsg) {
        this.rechargeMsg = rechargeMsg;
    }
}
