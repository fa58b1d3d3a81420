/*
 * Request that carries a single payment-channel string. The value is stored and returned
 * unchanged, with no check against the listed channels.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class PayOpenReq extends EcarRequestApi {
  /**
   * CITIC_BANK:中信免密开通 ALIPAY:支付宝免密开通
   */
  private String payChannel;

  public String getPayChannel() {
    return payChannel;
  }

  public void setPayChannel(String payChannel) {
    this.payChannel = payChannel;
  }
}
