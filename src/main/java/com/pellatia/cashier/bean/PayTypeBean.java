/*
 * Describes the cashier's payment breakdown for one order: order, discount, payable, coupon,
 * mixed, balance, channel and deduction amounts, a free-pay guide flag, and the list of available
 * payment channels. Each Integer amount getter returns 0 in place of null, so callers can add and
 * compare amounts without null checks, while the setters store null as given. getDiscountMoneyText
 * builds a colored discount line for display from getDiscountMoney.
 */
package com.pellatia.cashier.bean;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.pellatia.cashier.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean implements Serializable {
    private String orderId;//订单编号
    private Integer orderMoney;//订单金额
    private Integer discountMoney;//优惠金额
    private Integer payMoney;//实付金额
    private Integer couponPay;//优惠券金额
    private Integer mixedPay;//混合支付费用
    private Integer balanceMoney;//余额支付金额
    private Integer balancePay; //可用余额支付金额
    /**
     * Read and written through getChannelPayMoney and setChannelPayMoney, whose spelling differs
     * from the field name; balancePayMoeny works the same way through getBalancePayMoney and
     * setBalancePayMoney.
     */
    private Integer channelPayMoeny;//渠道支付
    private Integer balancePayMoeny;// 抵扣支付金额
    private boolean guideOpenBalanceFreePay;//免密支付 false 没开通 true 开通，用于控制免密支付开关是否默认开关
    /**
     * Exposed as getPayChannelList and setPayChannelList. Unlike the amount getters, the getter
     * returns null when the list was never set.
     */
    private List<PayTypeListBean> payChannelConfigVoList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getChannelPayMoney() {
        if (channelPayMoeny == null) {
            return 0;
        }
        return channelPayMoeny;
    }

    public void setChannelPayMoney(Integer channelPayMoeny) {
        this.channelPayMoeny = channelPayMoeny;
    }

    public boolean isGuideOpenBalanceFreePay() {
        return guideOpenBalanceFreePay;
    }


    public void setGuideOpenBalanceFreePay(boolean guideOpenBalanceFreePay) {
        this.guideOpenBalanceFreePay = guideOpenBalanceFreePay;
    }

    public Integer getBalancePayMoney() {
        if (balancePayMoeny == null) {
            return 0;
        }
        return balancePayMoeny;
    }

    public void setBalancePayMoney(Integer balancePayMoeny) {
        this.balancePayMoeny = balancePayMoeny;
    }


    public Integer getDiscountMoney() {
        if (discountMoney == null) {
            return 0;
        }
        return discountMoney;
    }

    /**
     * Builds the prefix "已优惠" (3 characters), the formatted price, and the suffix "元（支付立减活动）" (9
     * characters), then colors the span from index 3 to length minus 9 with wsres_user_theme,
     * which is exactly the price text. For example, a 4-character price gives a 16-character
     * string and a span of 3 to 7. Changing either fixed text means updating these offsets.
     */
    public SpannableString getDiscountMoneyText(Context context) {
        String discountMoneyStr = "已优惠" + StandardDataUtils.standardPrice(1, getDiscountMoney()) + "元（支付立减活动）";
        return StringUtils.setTextColorSize(discountMoneyStr, ContextCompat.getColor(context, R.color.wsres_user_theme),
                3, discountMoneyStr.length() - 9, 0, 0, 0);
    }


    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }


    public Integer getOrderMoney() {
        if (orderMoney == null) {
            return 0;
        }
        return orderMoney;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getBalancePay() {
        if (balancePay == null) {
            return 0;
        }
        return balancePay;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public Integer getCouponPay() {
        if (couponPay == null) {
            return 0;
        }
        return couponPay;
    }

    public void setCouponPay(Integer couponPay) {
        this.couponPay = couponPay;
    }

    public Integer getMixedPay() {
        if (mixedPay == null) {
            return 0;
        }
        return mixedPay;
    }

    public void setMixedPay(Integer mixedPay) {
        this.mixedPay = mixedPay;
    }

    public Integer getBalanceMoney() {
        if (balanceMoney == null) {
            return 0;
        }
        return balanceMoney;
    }

    public void setBalanceMoney(Integer balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public Integer getPayMoney() {
        if (payMoney == null) {
            return 0;
        }
        return payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    public List<PayTypeListBean> getPayChannelList() {
        return payChannelConfigVoList;
    }

    public void setPayChannelList(List<PayTypeListBean> payChannelList) {
        this.payChannelConfigVoList = payChannelList;
    }

}
