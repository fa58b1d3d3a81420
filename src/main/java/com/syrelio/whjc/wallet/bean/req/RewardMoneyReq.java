/*
 * Holds a passenger id, an area code and a recharge amount as Strings, with plain accessors. The
 * amount is never parsed or checked, so whatever text the caller supplies is stored and returned
 * as is.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class RewardMoneyReq extends EcarRequestApi {

  /**
   * 用户ID
   */
  private String passengerId;
  /**
   * 城市编码
   */
  private String areaCode;
  /**
   * 充值金额
   */
  private String rechargeMoney;

  public String getPassengerId() {
    return passengerId;
  }

  public void setPassengerId(String passengerId) {
    this.passengerId = passengerId;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public String getRechargeMoney() {
    return rechargeMoney;
  }

  public void setRechargeMoney(String rechargeMoney) {
    this.rechargeMoney = rechargeMoney;
  }
}
