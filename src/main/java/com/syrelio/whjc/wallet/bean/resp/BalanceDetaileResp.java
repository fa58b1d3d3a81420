/*
 * Plain data holder for one balance serial entry: ids, passenger, price, description, type and
 * three timestamps, each with a getter and setter and no other logic. Times stay as the raw
 * strings set on it, with no parsing or checking here. Unlike most sibling beans in this package
 * it does not implement Serializable.
 */
package com.syrelio.whjc.wallet.bean.resp;

public class BalanceDetaileResp {

    private String paySerialSoureId;
    /**
     * passengerId, orderPrice and serialType are primitive ints, so a value that was never set
     * reads as 0 and cannot be told apart from a real zero.
     */
    private int passengerId;
    private int orderPrice;
    private String paySerialDesc;
    private String updateTime;
    private int serialType;
    private String payTime;
    private String createTime;
    /**
     * accountserialId is a String like the other ids; nothing here converts it to a number.
     */
    private String accountserialId;

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAccountserialId(String accountserialId) {
        this.accountserialId = accountserialId;
    }

    public void setPaySerialSoureId(String paySerialSoureId) {
        this.paySerialSoureId = paySerialSoureId;
    }

    public void setPassengerId(int passengerId) {
        this.passengerId = passengerId;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPaySerialDesc(String paySerialDesc) {
        this.paySerialDesc = paySerialDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSerialType(int serialType) {
        this.serialType = serialType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAccountserialId() {
        return accountserialId;
    }

    public String getPaySerialSoureId() {
        return paySerialSoureId;
    }

    public int getPassengerId() {
        return passengerId;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getPaySerialDesc() {
        return paySerialDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getSerialType() {
        return serialType;
    }
}
