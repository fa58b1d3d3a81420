/*
 * Holds the app and merchant ids and the pay channel whose bound cards are wanted, plus an
 * optional chosen card id.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/bank/findChannelBank: the bank cards bound for a payment channel.
 */
public class FindBindBankReq extends EcarRequestApi {
    private String appId;
    private String mchId;
    /**
     * A primitive int, so an unset channel reads as 0.
     */
    private int payChannel;
    /**
     * 只在选了卡时发送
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

    /**
     * Passing null clears the card choice again, because the field is a boxed Long.
     */
    public void setBankCardId(Long bankCardId) {
        this.bankCardId = bankCardId;
    }
}
