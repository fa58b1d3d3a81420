package com.syrelio.whjc.wallet.bean.resp;

import com.syrelio.whjc.R;
import java.io.Serializable;

/**
 * A payment method in the password-free pay list: its channel, name, whether it is open and
 * whether it is the preferred one.
 */
public class PayTypeSelectBean implements Serializable {
    /**
     * 支付渠道
     */
    private int payChannel;
    /**
     * 支付方式名称
     */
    private String payChannelName;
    /**
     * 1:已开通
     */
    private int status;
    /**
     * 是否首选
     */
    private boolean priority;

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    /**
     * The icon of the payment channel; channels without their own icon get the "more" icon.
     */
    public int getPayResource() {
        switch (payChannel) {
            case 1:
                return R.mipmap.icon_pay_alipay;
            case 2:
                return R.mipmap.icon_pay_wechat;
            case 3:
                return R.mipmap.icon_pay_balance;
            case 4:
                return R.mipmap.icon_pay_cloud;
            case 5:
                return R.mipmap.icon_pay_jd;
            default:
                return R.mipmap.icon_pay_more;
        }
    }
}
