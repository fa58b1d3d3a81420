/*
 * Holds the fields of an order payment request on top of EcarRequestApi, filled through setters or
 * the two-argument constructor and read back through getters. Every field has both a getter and a
 * setter, and none of them checks or converts its value. The boxed Integer fields stay null until
 * set, while payType and isPrePay default to 0 and false. The order details travel as a nested
 * CallOrderReq.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderBalancePayReq extends EcarRequestApi {
    private String orderId;
    /**
     * 支付类型
     */
    private int payType;
    private String bankCardId;
    /**
     * Starts at 1 rather than null, so it holds 1 unless setPayPlatform changes it.
     */
    private Integer payPlatform = 1;
    private Integer orderPrice;// 金额
    private String driverId;//	司机ID
    private String areaCode;//	城市编码
    private String partnerName;//	渠道名称	String
    private String appId;//	应用APPID	String
    private Integer prepayPrice;//	预付交通费	Integer
    private String passengerId;//	乘客ID	String
    private Integer orderType;//	订单类型	Integer
    /**
     * The accessors for this flag are isPrePay and setPrePay.
     */
    private boolean isPrePay;//	是否预付	Boolean
    /**
     * Null until setDispatchOrderRpcAo is called, so getDispatchOrderRpcAo may return null.
     */
    private CallOrderReq dispatchOrderRpcAo;//	订单信息
    private String mchId;//	第三方合作商ID	String
    private Integer paySceneType;//	支付场景	Integer
    private String partnerNo;//	支付分账参数	String

    /**
     * Leaves every field at its default, so orderId is null and payType is 0 until they are set.
     */
    public OrderBalancePayReq(){

    }

    /**
     * Sets only the order id and pay type; all other fields keep their defaults, including
     * payPlatform at 1.
     */
    public OrderBalancePayReq(String orderId, int payType){
        this.orderId = orderId;
        this.payType = payType;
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

    public CallOrderReq getDispatchOrderRpcAo() {
        return dispatchOrderRpcAo;
    }

    public void setDispatchOrderRpcAo(CallOrderReq dispatchOrderRpcAo) {
        this.dispatchOrderRpcAo = dispatchOrderRpcAo;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public Integer getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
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
}
