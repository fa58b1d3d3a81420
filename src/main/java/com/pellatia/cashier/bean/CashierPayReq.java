/*
 * Holds the parameters of one payment request for an order: who pays, who receives, how much, and
 * through which platform and partner. Each setter stores its argument as given, and each getter
 * returns the field unchanged, with no defaults added. Unset wrapper fields stay null, while the
 * primitive payType and isPrePay read as 0 and false. payPlatform is the only field with a
 * starting value, 1, so a request that never calls setPayPlatform carries platform 1.
 */
package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * 支付类
 */
public class CashierPayReq extends RequestApi {
    private String orderId; //订单编号 required
    /**
     * payType is a primitive int, so after the no-argument constructor it reads 0 until setPayType
     * or the two-argument constructor sets it.
     */
    private int payType; //支付方式 required
    /**
     * As a primitive, isPrePay reads false until set; its accessors follow the boolean bean
     * pattern as isPrePay() and setPrePay().
     */
    private boolean isPrePay;//是否是预付款  required
    private String passengerId;//支付人 OPEN_ID  required
    private String driverId;//收款人ID
    private String areaCode;//城市区号 required
    /**
     * Amounts such as prepayPrice and orderPrice are Integer, so an amount that was never set
     * stays null and can be told apart from an explicit 0.
     */
    private Integer prepayPrice;//预付款金额
    private String giftCardId;//礼品卡id
    private Integer level;//评分
    private String activityId;//活动ID
    private Integer orderPrice;//订单金额
    private String realPayMoney;//实际需要付款
    private String bankCardId;//银行卡ID
    private String appId;//哪个app  required
    /**
     * The initializer runs in both constructors, so every new request starts with platform 1;
     * passing null to setPayPlatform clears it.
     */
    private Integer payPlatform = 1;//支付平台：1.微信（必须带mchId） 2.支付宝（必须带partner）3.余额 4.银联  required
    private String recommendUserId;//推荐人ID
    private Integer recommendType;//推荐人类型   1.乘客 2.司机
    private Double rechargeMoney;//充值加价
    private String sim;//SIM卡号

    /**
     * Leaves every field at its default, with payPlatform at 1; the fields marked required still
     * need their setters before the request is complete.
     */
    public CashierPayReq() {
    }

    /**
     * Sets only the order and the pay type; passengerId, areaCode, appId and the other fields
     * marked required must still be set separately.
     */
    public CashierPayReq(String orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public Double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(Double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Narrows the Long with intValue(), so values outside the int range wrap: 2147483648L is
     * stored as -2147483648. A null argument throws NullPointerException at the intValue() call.
     */
    public void setOrderPrice(Long orderPrice) {
        this.orderPrice = orderPrice.intValue();
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getPrepayPrice() {
        return prepayPrice;
    }

    public void setPrepayPrice(Integer prepayPrice) {
        this.prepayPrice = prepayPrice;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * Declared among the accessors rather than with the other fields; like them, it stays null
     * until setOrderType is called.
     */
    private Integer orderType;//1 普通订单 2扫码订单

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    private String mchId;// 开发平台支付中公司商户号

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    private Integer paySceneType;// 支付场景 1:一般支付 2:会员套餐支付


    public Integer getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    private String partnerNo; //合作方唯一标识   选填

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    private String partnerName;  //合作行业，如代驾、租车   选填

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrderId() {
        return orderId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
