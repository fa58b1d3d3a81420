/*
 * Response bean for a gift card holding six string fields: three money amounts plus activity, gift
 * card and driver ids.
 */
package com.syrelio.whjc.main.bean.resp;

public class GiftCardResp {


    /**
     * giveMoney : 50
     * realMoney : 300
     * rechargeMoney : 250
     * activityId : 100000
     * giftCardId : 200000
     * driverId : 300000
     */

    private String giveMoney;
    /**
     * In the sample above, realMoney 300 equals rechargeMoney 250 plus giveMoney 50, but nothing
     * here computes or checks that relation. All amounts are strings, so callers must parse them
     * before arithmetic.
     */
    private String realMoney;
    private String rechargeMoney;
    private String activityId;
    private String giftCardId;
    private String driverId;

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
