package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of the top-up order endpoints: cancelling a top-up activity and asking a top-up
 * order's state.
 */
public class RechargeOrderReq extends EcarRequestApi {
    /**
     * 用户ID
     */
    private String passengerId;
    /**
     * 充值活动ID
     */
    private String activityId;
    /**
     * 充值订单编号
     */
    private String orderId;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
