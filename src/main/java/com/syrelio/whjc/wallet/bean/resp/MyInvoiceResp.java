/*
 * Holds one order entry for invoicing: addresses, amounts, order id, type and status, plus
 * createTime, a month label and a check flag. setTime derives the month label from a time string
 * through TimeUtils and leaves createTime untouched, so month and createTime can disagree unless
 * both are set from the same value. The flag starts false, so a new entry reads as unchecked.
 */
package com.syrelio.whjc.wallet.bean.resp;

import com.pellatia.wsutils.TimeUtils;

public class MyInvoiceResp {

    //driverAccountCategory	String	司机账户类型
    private String driverAccountCategory;
    //endAddr	String	结束地点
    private String endAddr;
    //invoiceMoney	int	发票金额
    private int invoiceMoney;
    //orderAareaCode	int	订单行政区编码
    private int orderAareaCode;
    //orderId	String	订单id
    private String orderId;
    //orderPrice	Long	订单金额
    private Long orderPrice;
    //orderStatusRemark	String	订单状态描述
    private String orderStatusRemark;
    //orderType	int	订单类型
    private int orderType;
    //startAddr	String	开始地点
    private String startAddr;
    //status	int	开票状态
    private int status;

    private String createTime;

    private String month;

    /**
     * Boxed Boolean with two getters: getIscheck returns it as is, while isIscheck unboxes it and
     * throws NullPointerException if setIscheck(null) was called.
     */
    private Boolean ischeck = false;

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    /**
     * Returns whatever setMonth or setTime stored last, or null if neither ran.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTime(String time) {
        // Parses time to milliseconds, asks TimeUtils for the month and appends 月; the result
        // replaces month and nothing else changes.
        this.month = TimeUtils.getMonth(TimeUtils.dateToMs(time)) + "月";
    }

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    /**
     * invoiceMoney is a primitive int defaulting to 0, while orderPrice is a boxed Long that stays
     * null until set.
     */
    public int getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(int invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public int getOrderAareaCode() {
        return orderAareaCode;
    }

    public void setOrderAareaCode(int orderAareaCode) {
        this.orderAareaCode = orderAareaCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
