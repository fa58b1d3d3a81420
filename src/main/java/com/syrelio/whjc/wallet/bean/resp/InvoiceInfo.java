/*
 * Holds the fields of one invoice: business and invoice types, title, the buyer's bank and tax
 * details, remark, recipient name, phone and address, content, amount, email, status, id and the
 * order ids it covers. It has no logic beyond getters and setters, most of which return this so an
 * invoice can be filled in one chained expression. A few getters replace null with a default so
 * callers can use the value directly.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

public class InvoiceInfo implements Serializable {

    public static final int ADDINVOICE = 0;
    public static final int UPDATAINVOICE = 1;

    //businessType	int	业务类型
    private int businessType;
    //invoiceType	int	发票类型
    private int invoiceType;
    /**
     * type and journeyOrder are boxed and may be null, unlike businessType and invoiceType, which
     * default to 0.
     */
    private Integer type;
    private Integer journeyOrder;
    //invoiceTitle	String	发票抬头
    private String invoiceTitle;
    //bankType	String	开户银行
    private String bankType;
    //bankAccount	String	银行账号
    private String bankAccount;
    //taxNum	String	纳税人识别号
    private String taxNum;
    //companyAddress	String	注册地址
    private String companyAddress;
    //companyPhone	String	注册电话
    private String companyPhone;
    //userRemark	String	用户详细备注
    private String userRemark;
    // 收件人名称
    private String recipientsName;
    //收件人电话
    private String recipientsPhone;
    //收件人-省
    private String rProvinceName;
    //收件人-城市
    private String rCityName;
    //收件人-地区
    private String rAreaName;
    //收件人地址
    private String rAddress;
    // 发票id
    private long invoiceId;

    /**
     * orderIds is stored and returned as the same list reference passed to setOrderIds, so later
     * changes to that list show here.
     */
    private List<String> orderIds;
    //发票内容
    private String content;
    private String userPhone;
    //金额
    private Long money;
    /**
     * email and userPhone have void setters, as do money, orderIds and journeyOrder, so a setter
     * chain must end before any of them.
     */
    private String email;
    // 发票状态

    private int invoiceStatus;

    public Integer getJourneyOrder() {
        // Returns the raw Integer, so null passes through, unlike getType.
        return journeyOrder;
    }

    public void setJourneyOrder(Integer journeyOrder) {
        this.journeyOrder = journeyOrder;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }


    public int getBusinessType() {
        return businessType;
    }

    /**
     * Returns this, so setBusinessType(1).setType(2).setInvoiceTitle(t) sets three fields in one
     * expression.
     */
    public InvoiceInfo setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    public Integer getType() {
        // A null type reads as 0, so an unset type and an explicit 0 look the same to callers.
        return type == null ? 0 : type;
    }

    public InvoiceInfo setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public InvoiceInfo setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        return this;
    }


    public int getInvoiceType() {
        return invoiceType;
    }

    public InvoiceInfo setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    public String getContent() {
        return content;
    }

    public InvoiceInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public Long getMoney() {
        // money is a boxed Long with no default, so this returns null until setMoney is called,
        // and unboxing that null throws NullPointerException.
        return money;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public InvoiceInfo setTaxNum(String taxNum) {
        this.taxNum = taxNum;
        return this;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public InvoiceInfo setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public InvoiceInfo setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public InvoiceInfo setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public InvoiceInfo setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public InvoiceInfo setUserRemark(String userRemark) {
        this.userRemark = userRemark;
        return this;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public InvoiceInfo setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
        return this;
    }

    public String getRecipientsPhone() {
        return recipientsPhone;
    }

    public InvoiceInfo setRecipientsPhone(String recipientsPhone) {
        this.recipientsPhone = recipientsPhone;
        return this;
    }

    public String getrProvinceName() {
        // Province, city and area getters map null to an empty string, so joining them into an
        // address line never prints the text null.
        return rProvinceName == null ? "" : rProvinceName;
    }

    public InvoiceInfo setrProvinceName(String rProvinceName) {
        this.rProvinceName = rProvinceName;
        return this;
    }

    public String getrCityName() {
        return rCityName == null ? "" : rCityName;
    }

    public InvoiceInfo setrCityName(String rCityName) {
        this.rCityName = rCityName;
        return this;
    }

    public String getrAreaName() {
        return rAreaName == null ? "" : rAreaName;
    }

    public InvoiceInfo setrAreaName(String rAreaName) {
        this.rAreaName = rAreaName;
        return this;
    }

    public String getrAddress() {
        // rAddress has no such default and may return null.
        return rAddress;
    }

    public InvoiceInfo setrAddress(String rAddress) {
        this.rAddress = rAddress;
        return this;
    }

    public int getInvoiceStatus() {
        // invoiceStatus and invoiceId are primitives, so an unset status reads 0 and an unset id
        // reads 0L.
        return invoiceStatus;
    }

    public InvoiceInfo setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
        return this;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public InvoiceInfo setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
