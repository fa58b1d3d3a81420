/*
 * Gathers the fields of a cashier payment request: order and party ids, amounts, partner and
 * merchant data, scene and area codes, and the pay type. Most members are plain accessors. The
 * exceptions are the getters that turn null into zero or false, the int and Integer setter
 * overloads, accessors that alias one field, and setPayType(int, int, boolean, boolean), which
 * turns a base channel plus card and balance facts into a PayEnum value. The three-argument
 * constructor fills scene, area and order money, while the empty one leaves them at defaults.
 */
package com.pellatia.cashier.bean;

import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.common_http.RequestApi;

import java.io.Serializable;

public class CashierBean extends RequestApi implements Serializable {

    private String orderId;
    private Integer scanPayVersion;
    private int payType;//支付类型
    private String driverOrderId;

    private String partnerNo;
    private String partnerName;
    /**
     * Defaults to 3 for every instance, whichever constructor built it, until setPayMethod changes
     * it.
     */
    private int payMethod = 3;
    private String appId;
    private String bankCardId;
    private String driverId;
    private String activityId;//活动代码
    private String carNum;
    private int payMoney;
    private Boolean guideOpenFreePay;
    private String recommendDriverId;
    private String passengerId;
    private String requestUrl;
    private Double rechargeMoney;

    /**
     * The amount and gift-card fields here are Integer so they can be absent: getRealMoney,
     * getGiveMoney and getGiftCardId report 0 for null, but getOrderPrice and getPrepayPrice
     * return null as is.
     */
    private Integer realMoney;
    private Integer giveMoney;
    private Integer giftCardId;
    private Integer orderPrice;
    private Integer prepayPrice;
    private String recommendUserId;

    /**
     * Boolean wrapper read through isPrePay, which answers false while it is still null.
     */
    private Boolean isPrePay;

    /**
     * Starts at 1; setPayPlatform can replace it with any Integer, null included, and
     * getPayPlatform hands back whatever is stored.
     */
    private Integer payPlatform = 1;//是否支持平台支持选择1
    private String mchId;

    private String sim;


    private Integer orderType;
    private Integer recommendType;

    private Integer level;


    private Integer payChannel; // 返回的支付方式 1--支付宝支付，2--微信支付


    public boolean isResultPay() {
        return isResultPay;
    }

    public void setResultPay(boolean resultPay) {
        isResultPay = resultPay;
    }

    /**
     * Primitive, so it reads false until setResultPay is called.
     */
    private boolean isResultPay;


    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    /**
     * Kept as text, unlike the int and Integer amount fields; nothing here parses it.
     */
    private String realPayMoney;


    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }


    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getRealMoney() {
        return realMoney == null ? 0 : realMoney;
    }

    public void setRealMoney(Integer realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * A plain int argument picks this overload and autoboxes, while setRealMoney(null) resolves to
     * the Integer overload and leaves getRealMoney reporting 0; the giveMoney and giftCardId
     * setters follow the same pattern.
     */
    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    public int getGiveMoney() {
        return giveMoney == null ? 0 : giveMoney;
    }

    public void setGiveMoney(Integer giveMoney) {
        this.giveMoney = giveMoney;
    }

    public void setGiveMoney(int giveMoney) {
        this.giveMoney = giveMoney;
    }

    public int getGiftCardId() {
        return giftCardId == null ? 0 : giftCardId;
    }

    public void setGiftCardId(Integer giftCardId) {
        this.giftCardId = giftCardId;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getPrepayPrice() {
        return prepayPrice;
    }

    public void setPrepayPrice(Integer prepayPrice) {
        this.prepayPrice = prepayPrice;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * Returned as stored, so it is null until setRechargeMoney runs.
     */
    public Double getRechargeMoney() {
        return rechargeMoney;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public void setRechargeMoney(Double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getSim() {
        return sim;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    /**
     * Boolean.TRUE.equals turns a null field into false; getGuideOpenFreePay below returns the
     * same value.
     */
    public boolean isGuideOpenFreePay() {
        return Boolean.TRUE.equals(guideOpenFreePay);
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public boolean isPrePay() {
        return Boolean.TRUE.equals(isPrePay);
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public boolean getGuideOpenFreePay() {
        return Boolean.TRUE.equals(guideOpenFreePay);
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }



    /**
     * Maps base channel codes 1, 2, 4 and 5 to the ALPAY, WECHAT, CLOUD and JD PayEnum values,
     * picking the BLEND variant only when isNotEnough and isHaveAli are both true; any other code
     * leaves the stored payType untouched. Example: payType 2, isNotEnough true, isHaveAli false
     * gives WECHAT_PAY's value.
     */
    public void setPayType(int payType, int cardType, boolean isNotEnough, boolean isHaveAli) {
        if (payType == 1) {
            this.payType = isNotEnough&&isHaveAli ? PayEnum.ALPAY_BLEND_PAY.getValue() : PayEnum.ALPAY_PAY.getValue();
        } else if (payType == 2) {
            this.payType = isNotEnough&&isHaveAli ? PayEnum.WECHAT_BLEND_PAY.getValue() : PayEnum.WECHAT_PAY.getValue();
        } else if (payType == 4) {
            this.payType = isNotEnough&&isHaveAli ? PayEnum.CLOUD_BLEND_PAY.getValue() : PayEnum.CLOUD_PAY.getValue();
        }else if (payType == 5) {
            this.payType = isNotEnough&&isHaveAli ? PayEnum.JD_BLEND_PAY.getValue() : PayEnum.JD_PAY.getValue();
        }
        // Checked after the channel mapping, so cardType 19 replaces whatever was chosen, even for
        // an unmapped channel code.
        if(cardType==19){
            this.payType = PayEnum.CLOUD_BLEND_CODE_PAY.getValue();
        }
    }


    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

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

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }


    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getRecommendDriverId() {
        return recommendDriverId;
    }

    public void setRecommendDriverId(String recommendDriverId) {
        this.recommendDriverId = recommendDriverId;
    }

    /**
     * Reports 0 while scanPayVersion is null.
     */
    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        this.scanPayVersion = scanPayVersion;
    }



    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    /**
     * getCityCode, setCityCode, getAreaCode and setAreaCode all share the areaCode field, so
     * setting the city code to 10 makes getAreaCode return 10 as well.
     */
    public int getCityCode() {
        return areaCode;
    }

    public void setCityCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    private int paySceneType;
    private int areaCode;

    private Long orderMoney;//订单金额

    /**
     * The cityCode argument lands in areaCode, readable through both getCityCode and getAreaCode;
     * orderMoney may be passed as null, which getOrderMoney reports as 0.
     */
    public CashierBean(int paySceneType, int cityCode, Long orderMoney) {
        this.paySceneType = paySceneType;
        this.areaCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public CashierBean() {
    }

    /**
     * Maps a null orderMoney, which the no-argument constructor leaves, to 0L.
     */
    public Long getOrderMoney() {
        return orderMoney == null ? 0L : orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }
}
