/*
 * Carries the parameters of a wallet top-up request. Only the partner, app, merchant, platform and
 * scene fields have getters here. The amount, pay type, passenger, area, channel, activity, card
 * and referral fields can only be written through setters. payPlatform starts at 1, as in
 * BusPayReq and CashierReq.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class RechargeReq extends EcarRequestApi {

  /**
   * 充值渠道。 项目方标识。 比如：baic、dmall 注意： 与 activityId 参数互斥 不为空时，优先递归:用channel去redis拿对应的活动id,
   * 再用拿活动id去拿活动的活动使用者信息,如活动使用者和参数者一致,  则走该活动,若不一样则走"不赠送".   若 channel 没有对应的活动id ， 则直接用参数者,
   * 若 channel 没有对应的充值base赠送规则 , 则直接"不赠送".
   */
  private String channel;
  /**
   * 充值活动id 注意： 与 channel 参数互斥, 不为空时, 直接用这个版本的充值活动. 不传递时，需要传递渠道参数（channel） 具备活动参数者：
   *
   */
  private String activityId;

  /**
   * 充值方式 充值的时候，必须传，值不能为空，且不能为0（0默认为支付宝支付）,值需要同步中信和项目，用于充值记录的区分
   *
   * WXPAY("1", "微信支付"),
   *
   * BAWNF("0","百邦服支付"),
   *
   * ALIPAY("2", "支付宝支付");
   */
  private int payType;

  /**
   * 用户id，必传。
   */
  private String passengerId;

  /**
   * 区城编码(6612地区传666666)，必传
   */
  private String areaCode;
  /**
   * 用户身份证卡号，非必传，用户多张卡号时，只传一张。
   */
  private String sim;

  /**
   * 充值金额，元为单位，若为2元以上，必须保证帐户该卡号未开通通享卡。
   */
  private double rechargeMoney;

  /**
   * 被推荐人用户ID (扫码分享时，使用该字段.和recommendType对应)
   */
  private String recommendUserId;

  /**
   * 被推荐人类型 （扫码分享时，使用该字段.和recommendUserId对应）1.被司机推荐的被邀请人。 2.被乘客推荐的被邀请人。
   */
  private Integer recommendType;


  private String partnerNo;
  /**
   * 平台名称
   */
  private String partnerName;
  /**
   * 平台申请的APPID-验签用
   */
  private String appId;
  /**
   * 平台申请的商户号-验签用
   */
  private String mchId;

  /**
   * Starts at 1 and is returned unchanged by getPayPlatform, so setting null reads back as null,
   * not as the 0 that CashierReq reports.
   */
  private Integer payPlatform = 1;

  /**
   * No default, so it stays null until setPaySceneType is called.
   */
  private Integer paySceneType;

  public Integer getPayPlatform() {
    return payPlatform;
  }

  public void setPayPlatform(Integer payPlatform) {
    this.payPlatform = payPlatform;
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

  public String getMchId() {
    return mchId;
  }

  public void setMchId(String mchId) {
    this.mchId = mchId;
  }

  public void setPayType(int payType) {
    this.payType = payType;
  }

  public void setPassengerId(String passengerId) {
    this.passengerId = passengerId;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  /**
   * Takes the amount as a double, whereas BusPayReq uses an int and CashierReq a long for their
   * amounts. No rounding or range check is done here.
   */
  public void setRechargeMoney(double rechargeMoney) {
    this.rechargeMoney = rechargeMoney;
  }


  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setSim(String sim) {
    this.sim = sim;
  }

  public void setRecommendUserId(String recommendUserId) {
    this.recommendUserId = recommendUserId;
  }

  /**
   * Takes a primitive int and boxes it, so once this is called, recommendType can no longer be set
   * back to null through this class.
   */
  public void setRecommendType(int recommendType) {
    this.recommendType = recommendType;
  }
}
