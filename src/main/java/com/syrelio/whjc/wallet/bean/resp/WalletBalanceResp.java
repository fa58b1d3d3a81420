/*
 * Holds the wallet summary: balance, trip count, city activity flag and message, per-channel
 * status flags, preset recharge amounts, whether the city is open and whether another amount is to
 * be shown. All access goes through plain getters and setters with no checks or derived values.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

public class WalletBalanceResp implements Serializable {

    /**
     * 余额
     */
    private int     balance;
    /**
     * 出行统计
     */
    private int     travelCount;
    /**
     * 城市活动标签
     */
    private boolean hasActivity;
    /**
     * 活动标签
     */
    private String  activityMsg;
    /** 1:可用零钱支付和支付渠道支付  0：不显示零钱 */
    private int     aliPayStatus;
    /**
     * An int flag like aliPayStatus, 0 until set; the code itself gives its values no meaning.
     */
    private int     wxPayStatus;
    /**
     * 固定充值金额
     */
    private List<String> groupMoney;
    private boolean      isOpenCity;

    /** 1: 有 0：没有 （订单金额大于0时equals 1，显示订单金额，否则返回 0不显示） */
    private int hasOtherMoney;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public int getAliPayStatus() {
        return aliPayStatus;
    }

    public void setAliPayStatus(int aliPayStatus) {
        this.aliPayStatus = aliPayStatus;
    }


    public int getWxPayStatus() {
        return wxPayStatus;
    }

    public void setWxPayStatus(int wxPayStatus) {
        this.wxPayStatus = wxPayStatus;
    }

    /**
     * Preset amounts are kept as strings, so callers must parse them before any arithmetic, and
     * the list is null until set.
     */
    public List<String> getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(List<String> groupMoney) {
        this.groupMoney = groupMoney;
    }

    public boolean isOpenCity() {
        return isOpenCity;
    }

    public void setOpenCity(boolean openCity) {
        isOpenCity = openCity;
    }

    /**
     * An int rather than a boolean, so callers test it against 1; the default 0 matches the
     * no-amount case.
     */
    public int getHasOtherMoney() {
        return hasOtherMoney;
    }

    public void setHasOtherMoney(int hasOtherMoney) {
        this.hasOtherMoney = hasOtherMoney;
    }
}
