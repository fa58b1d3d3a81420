/*
 * Holds the payment breakdown for one order: order, discount, balance, coupon, mixed and channel
 * amounts, plus the list of available pay channels. Every amount getter maps a null Integer to 0,
 * so callers can do arithmetic on it without null checks. getDiscountMoneyText builds the only
 * display string in the class and colours just the amount inside it.
 */
package com.syrelio.whjc.wallet.bean.resp;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.syrelio.whjc.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean implements Serializable {

    private String orderId;

    private Integer orderMoney;
    private Integer discountMoney;
    private Integer balancePay;
    /**
     * These fields spell Moeny, while their accessors getBalancePayMoney and getChannelPayMoney
     * spell Money.
     */
    private Integer balancePayMoeny;
    private Integer channelPayMoeny;
    private Integer couponPay;
    private Integer mixedPay;
    private Integer balanceMoney;
    private Integer payMoney;
    /**
     * Accessed as getPayChannelList and setPayChannelList; the list is stored and returned by
     * reference and is null until set.
     */
    private List<PayTypeListBean> payChannelConfigVoList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
    }

    public Integer getChannelPayMoney() {
        return channelPayMoeny == null ? 0 : channelPayMoeny;
    }

    public void setChannelPayMoney(Integer channelPayMoeny) {
        this.channelPayMoeny = channelPayMoeny;
    }

    public Integer getBalancePayMoney() {
        return balancePayMoeny == null ? 0 : balancePayMoeny;
    }

    public void setBalancePayMoney(Integer balancePayMoeny) {
        this.balancePayMoeny = balancePayMoeny;
    }

    public Integer getDiscountMoney() {
        return discountMoney == null ? 0 : discountMoney;
    }

    public SpannableString getDiscountMoneyText(Context context) {
        // The fixed text before the amount is 3 characters and the text after it is 9, which is
        // why the span on the next line runs from index 3 to length minus 9.
        String text = "已优惠" + StandardDataUtils.standardPrice(1, getDiscountMoney()) + "元（支付立减活动）";
        // Colours exactly the text standardPrice returned, whatever its length, with the
        // wsres_user_theme colour; changing either fixed part means changing these offsets too.
        return StringUtils.setTextColorSize(text, ContextCompat.getColor(context, R.color.wsres_user_theme), 3, text.length() - 9, 0.0F, 0, 0);
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Integer getOrderMoney() {
        return orderMoney == null ? 0 : orderMoney;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getBalancePay() {
        return balancePay == null ? 0 : balancePay;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public Integer getCouponPay() {
        return couponPay == null ? 0 : couponPay;
    }

    public void setCouponPay(Integer couponPay) {
        this.couponPay = couponPay;
    }

    public Integer getMixedPay() {
        return mixedPay == null ? 0 : mixedPay;
    }

    public void setMixedPay(Integer mixedPay) {
        this.mixedPay = mixedPay;
    }

    public Integer getBalanceMoney() {
        return balanceMoney == null ? 0 : balanceMoney;
    }

    public void setBalanceMoney(Integer balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public Integer getPayMoney() {
        return payMoney == null ? 0 : payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    public List<PayTypeListBean> getPayChannelList() {
        return payChannelConfigVoList;
    }

    public void setPayChannelList(List<PayTypeListBean> list) {
        this.payChannelConfigVoList = list;
    }
}
