/*
 * Collects the fields of an invoice add-or-update request, from buyer details and amount to the
 * recipient's postal address and email. Most setters return this, so calls can be chained after
 * new InvoiceInfoReq(). setJourneyOrder, setEmail, setOrderIds, setMoney and setUserPhone return
 * void and must be called as separate statements. A few getters substitute defaults: getType gives
 * 0 for null, and the three region-name getters give an empty string. Every other getter returns
 * the stored value unchanged.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

/**
 * ADDINVOICE and UPDATAINVOICE are plain int constants. The class never applies them itself, so a
 * caller passes one of them to setInvoiceStatus to choose the operation.
 */
public class InvoiceInfoReq extends EcarRequestApi {

  /**
   * 新增发票
   */
  public static final int ADDINVOICE = 0;
  /**
   * 更新发票
   */
  public static final int UPDATAINVOICE = 1;

  /**
   * 司机账单
   */
  private int businessType;
  /**
   * 	账单ID列表
   */
  private List<String> orderIds;
  /**
   * 用户备注
   */
  private String userRemark;
  /**
   * 发票抬头 个人:个人 企业:填写公司名称
   */
  private String invoiceTitle;
  /**
   * 役车:2 司机端:10   发票类型 1:个人 2:企业
   */
  private int invoiceType;
  /**
   * 1:用车订单 2:违约金账单 3:违规订单 注意:目前只支持1
   */
  private Integer type;
  /**
   * 明细备注
   */
  private String content;
  /**
   * 金额 单位（分）注意:1可以为当前顺风车订单金额，2是违约金账单金额 3是报销订单的金额
   */
  private Long money;
  /**
   * 纳税人识别号 公司时必传
   */
  private String taxNum;
  /**
   * 公司地址 公司时可选
   */
  private String companyAddress;
  /**
   * 公司电话 公司时可选
   */
  private String companyPhone;
  /**
   * 开户银行 公司时可选
   */
  private String bankType;
  /**
   * 银行账号 公司时可选
   */
  private String bankAccount;

  /**
   * 新增或者修改的操作
   */
  private int invoiceStatus;
  /**
   * 发票id
   */
  private long invoiceId;

  //	顺风车行程(0:全部,1:顺风车行程 2:拼车单 3：跨城)
  private Integer journeyOrder;
//注册手机号码
  private String userPhone;
  /**
   * 发票接收人姓名
   */
  private String recipientsName;
  /**
   * 发票接收人电话
   */
  private String recipientsPhone;
  /**
   * 发票接收人省级城市名称
   */
  private String rProvinceName;
  /**
   * 发票接收人市级城市名称
   */
  private String rCityName;
  /**
   * 发票接收人区级城市名称
   */
  private String rAreaName;
  /**
   * 发票接收人详细地址
   */
  private String rAddress;

  /**
   * 个人的电子邮箱
   */
  private String email;


  public Integer getJourneyOrder() {
    return journeyOrder;
  }

  /**
   * Boxed, so null and 0 stay distinct, and unlike getType no default is substituted when it is
   * read.
   */
  public void setJourneyOrder(Integer journeyOrder) {
    this.journeyOrder = journeyOrder;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Returns the stored list reference itself. setOrderIds keeps the caller's reference, so later
   * changes to that list also show up in this request.
   */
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
   * Returns this, so calls can be chained, for example new
   * InvoiceInfoReq().setType(1).setInvoiceTitle(title).
   */
  public InvoiceInfoReq setBusinessType(int businessType) {
    this.businessType = businessType;
    return this;
  }

  public Integer getType() {
    // A fresh instance has type null, which reads here as 0, so a caller cannot tell an unset type
    // from an explicit 0.
    return type == null ? 0 : type;
  }

  public InvoiceInfoReq setType(Integer type) {
    this.type = type;
    return this;
  }

  public String getInvoiceTitle() {
    return invoiceTitle;
  }

  public InvoiceInfoReq setInvoiceTitle(String invoiceTitle) {
    this.invoiceTitle = invoiceTitle;
    return this;
  }

  public int getInvoiceType() {
    return invoiceType;
  }

  public InvoiceInfoReq setInvoiceType(int invoiceType) {
    this.invoiceType = invoiceType;
    return this;
  }

  public String getContent() {
    return content;
  }

  public InvoiceInfoReq setContent(String content) {
    this.content = content;
    return this;
  }

  /**
   * Boxed Long, so an unset amount comes back as null, unlike invoiceId, which starts at 0.
   */
  public Long getMoney() {
    return money;
  }

  /**
   * Returns void, so it cannot be part of a setter chain. Call it on the request variable as its
   * own statement.
   */
  public void setMoney(Long money) {
    this.money = money;
  }

  public String getTaxNum() {
    return taxNum;
  }

  public InvoiceInfoReq setTaxNum(String taxNum) {
    this.taxNum = taxNum;
    return this;
  }

  public String getCompanyAddress() {
    return companyAddress;
  }

  public InvoiceInfoReq setCompanyAddress(String companyAddress) {
    this.companyAddress = companyAddress;
    return this;
  }

  public String getCompanyPhone() {
    return companyPhone;
  }

  public InvoiceInfoReq setCompanyPhone(String companyPhone) {
    this.companyPhone = companyPhone;
    return this;
  }

  public String getBankType() {
    return bankType;
  }

  public InvoiceInfoReq setBankType(String bankType) {
    this.bankType = bankType;
    return this;
  }

  public String getBankAccount() {
    return bankAccount;
  }

  public InvoiceInfoReq setBankAccount(String bankAccount) {
    this.bankAccount = bankAccount;
    return this;
  }

  public String getUserRemark() {
    return userRemark;
  }

  public InvoiceInfoReq setUserRemark(String userRemark) {
    this.userRemark = userRemark;
    return this;
  }

  public String getRecipientsName() {
    return recipientsName;
  }

  public InvoiceInfoReq setRecipientsName(String recipientsName) {
    this.recipientsName = recipientsName;
    return this;
  }

  public String getRecipientsPhone() {
    return recipientsPhone;
  }

  public InvoiceInfoReq setRecipientsPhone(String recipientsPhone) {
    this.recipientsPhone = recipientsPhone;
    return this;
  }

  public String getrProvinceName() {
    // Null becomes "", so a caller joining the province, city and area names into one line never
    // gets the text "null" in it.
    return rProvinceName == null ? "" : rProvinceName;
  }

  public InvoiceInfoReq setrProvinceName(String rProvinceName) {
    this.rProvinceName = rProvinceName;
    return this;
  }

  public String getrCityName() {
    return rCityName == null ? "" : rCityName;
  }

  public InvoiceInfoReq setrCityName(String rCityName) {
    this.rCityName = rCityName;
    return this;
  }

  public String getrAreaName() {
    return rAreaName == null ? "" : rAreaName;
  }

  public InvoiceInfoReq setrAreaName(String rAreaName) {
    this.rAreaName = rAreaName;
    return this;
  }

  public String getrAddress() {
    // Unlike the three region getters above, this returns null when no detailed address was set.
    return rAddress;
  }

  public InvoiceInfoReq setrAddress(String rAddress) {
    this.rAddress = rAddress;
    return this;
  }

  public int getInvoiceStatus() {
    return invoiceStatus;
  }

  public InvoiceInfoReq setInvoiceStatus(int invoiceStatus) {
    this.invoiceStatus = invoiceStatus;
    return this;
  }

  public long getInvoiceId() {
    // Primitive long, so a new request reports 0 here until setInvoiceId is called.
    return invoiceId;
  }

  public InvoiceInfoReq setInvoiceId(long invoiceId) {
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
