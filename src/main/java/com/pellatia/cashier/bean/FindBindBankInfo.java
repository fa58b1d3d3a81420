package com.pellatia.cashier.bean;

/**
 * The payment channel whose bound bank cards are looked up: merchant, app and channel number.
 */
public class FindBindBankInfo {
    private String mchId;
    private String appId;
    private int payChannel;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }
}
