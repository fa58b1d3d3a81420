/*
 * Describes one selectable payment channel in the cashier list: partner identity, channel and
 * method codes, priority, selection state, remark, and the per-channel discount and payable
 * amounts. The display name and icon are computed from payChannel on each call through two
 * parallel switches over channels 1 to 5. By contrast, selectResource is returned exactly as set.
 * getPayType maps null to 0, while the other Integer getters return null as stored.
 */
package com.pellatia.cashier.bean;

import com.pellatia.cashier.R;

import java.io.Serializable;

public class PayTypeListBean implements Serializable {
    private String partnerNo; //合作方编号
    private String appId; //合作方标识
    private String partnerName; //合作方名称
    private Integer id;
    private Integer payConfigId;//合作方收款账号标识为0，业务方标识不为空
    private Integer payChannel;// 渠道  1.支付宝 2.微信支付 3余额支付 4.银联支付 5.京东支付
    private Integer priority;// 优先级
    private Integer payMethod;// 支付方式
    private Integer payType;//类型 1一般支付 2会员支付
    /**
     * Selection is held per item. Nothing in this class clears the other items when one is
     * selected, so keeping a single choice is up to whoever holds the list.
     */
    private boolean isSelect;//是否选中
    private boolean guideOpenFreePay;//免密支付 false 没开通 true 开通，用于控制免密支付开关是否默认开关
    private String payTypeName;//方式名字
    private int payTypeResource;//方式图标
    private int selectResource;//选中图标
    private String remark; // 备注
    /**
     * payDiscountMoney and realPayMoney are primitive ints, so absent values read 0 without any
     * null check.
     */
    private int payDiscountMoney; // 支付优惠金额
    private int realPayMoney; //实际付款金额

    /**
     * A primitive boolean exposed as getGuideOpenFreePay rather than isGuideOpenFreePay; it reads
     * false until set.
     */
    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    /**
     * Maps null to 0, so 0 stands for an unset type.
     */
    public Integer getPayType() {
        if (payType == null) {
            return 0;
        }
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * The icon comes from payChannel, not from the value stored by setPayTypeResource().
     * A null or unknown channel gets cashier_icon_pay_more.
     */
    public int getPayTypeResource() {
        // A switch on a null Integer would throw NullPointerException, so the conditional maps a
        // null channel to 0, which falls to default. For example, payChannel 2 returns
        // cashier_icon_pay_wechat, and payChannel 6 returns cashier_icon_pay_more.
        switch (getPayChannel() == null ? 0 : getPayChannel()) {
            case 1:
                return R.mipmap.cashier_icon_pay_alipay;
            case 2:
                return R.mipmap.cashier_icon_pay_wechat;
            case 3:
                return R.mipmap.cashier_icon_pay_balance;
            case 4:
                return R.mipmap.cashier_icon_pay_up;
            case 5:
                return R.mipmap.cashier_icon_pay_jd;
            default:
                return R.mipmap.cashier_icon_pay_more;
        }
    }

    /**
     * Like the icon, the name comes from payChannel and ignores setPayTypeName(). Channel 4
     * yields an empty string, and null or unknown channels yield
     * "更多支付".
     */
    public String getPayTypeName() {
        // Uses the same null-to-0 guard and channel codes as the icon switch, so name and icon
        // stay paired. For example, payChannel 3 gives "余额支付" alongside cashier_icon_pay_balance.
        // Adding a channel means adding a case to both switches.
        switch (getPayChannel() == null ? 0 : getPayChannel()) {
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "余额支付";
            case 4:
                return "";
            case 5:
                return "京东支付";
            default:
                return "更多支付";
        }
    }

    /**
     * Unlike the icon getter, this returns the stored field, which stays 0 until setSelectResource
     * is called; Android treats 0 as no resource.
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
     * Returns the raw Integer, possibly null. getPayTypeResource() and getPayTypeName() treat null
     * as an unknown channel.
     */
    public Integer getPayChannel() {
        return this.payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getPayMethod() {
        return this.payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

}
