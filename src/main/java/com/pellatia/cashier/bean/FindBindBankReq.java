package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of /passenger/bank/findChannelBank: the bank cards bound for a payment channel.
 */
public class FindBindBankReq extends RequestApi {
    private String appId;
    private String mchId;
    private int payChannel;
    /**
     * Sent only when a card is chosen.
     */
    private Long bankCardId;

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

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public Long getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(Long bankCardId) {
        this.bankCardId = bankCardId;
    }
}
