/*
 * Holds one payment option for a payment-method list: ids, priority, channel and method codes,
 * merchant and app identifiers, two money amounts, a remark, a free-pay guide flag and a selection
 * flag. The name and icon shown for an option are computed from payChannel on every call rather
 * than read back from their fields, so changing payChannel is what changes how the option appears.
 * Everything else is plain field access, and implementing Serializable lets instances travel
 * wherever Java serialization is used.
 */
package com.syrelio.whjc.wallet.bean.resp;

import com.syrelio.whjc.R;

import java.io.Serializable;

public class PayTypeListBean implements Serializable {

    /**
     * Selection state for list display, false by default and changed only through setSelect; it
     * carries no payment data.
     */
    private boolean isSelect;
    /**
     * id
     */
    private java.lang.Integer id;
    /**
     * Boxed like id and priority, so it is null until set; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    private java.lang.Integer payConfigId;
    /**
     * default_ 1:default 0:other
     */
    private java.lang.Integer priority;
    /**
     * 交易方式
     */
    private String   payTypeName;
    /**
     * 默认图资源
     */
    private int payTypeResource;
    /**
     * 选择拿到资源
     */
    private int selectResource;
    /**
     * 支付类型枚举
     */
    private Integer payChannel;
    /**
     * 支付环境 微信 APP:101 小程序 APPLET:201，支付宝
     */
    private java.lang.Integer payMethod;
    /**
     * 商户号
     */
    private java.lang.String partnerNo;
    /**
     * 支持 云闪付等异动支付 必须的参数 不能为空。
     */
    private java.lang.String partnerName;
    /**
     * 应用APPID
     */
    private java.lang.String appId;
    /**
     * Both amounts are plain ints with no unit given in the code and read 0 until set, so a 0
     * alone cannot tell an unset amount from a real zero.
     */
    private int realPayMoney;
    private int payDiscountMoney;
    private String remark;
    /**
     * 引导开通   true 不让引导 false可以引导
     */
    private boolean guideOpenFreePay;

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    /** 按支付渠道返回图标，不使用已设置的字段值 */
    public int getPayTypeResource() {
        // Only channels 1 to 5 have their own icon; null or any other value gets the "more" icon.
        switch (getPayChannel() == null ? 0 : getPayChannel()) {
            // Example: payChannel 3 gives the balance icon and, through the same case numbers in
            // getPayTypeName, the name "余额支付"; the two switches must keep the same numbers for
            // name and icon to match.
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

    /** 按支付渠道返回名称，不使用已设置的字段值 */
    public String getPayTypeName() {
        // Mapping null to 0 before the switch avoids the NullPointerException that unboxing a null
        // Integer would throw; 0 then falls to the default "更多支付", as does any channel outside 1
        // to 5, such as 6 or -1.
        switch (getPayChannel() == null ? 0 : getPayChannel()) {
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "余额支付";
            case 4:
                return "云闪付";
            case 5:
                return "京东支付";
            default:
                return "更多支付";
        }
    }

    /**
     * Unlike the icon getter, this returns the stored field, so it stays 0 until setSelectResource
     * runs.
     */
    public int getSelectResource() {
        return selectResource;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public void setPayDiscountMoney(int payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPayConfigId() {
        return payConfigId;
    }

    public void setPayConfigId(Integer payConfigId) {
        this.payConfigId = payConfigId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPayTypeResource(int payTypeResource) {
        this.payTypeResource = payTypeResource;
    }

    public void setSelectResource(int selectResource) {
        this.selectResource = selectResource;
    }

    /**
     * May return null. The icon and name getters treat null as an unknown channel.
     */
    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public java.lang.String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(java.lang.String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public java.lang.String getAppId() {
        return appId;
    }

    public void setAppId(java.lang.String appId) {
        this.appId = appId;
    }

    public java.lang.String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(java.lang.String partnerName) {
        this.partnerName = partnerName;
    }
}
