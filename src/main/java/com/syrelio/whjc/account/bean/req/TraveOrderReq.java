/*
 * Carries the filters and the paging position of a trip request as plain strings, added to the
 * fields of EcarRequestApi.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of the trip list and trip detail requests; the list pages after the order given by orderId
 * and createTime.
 */
public class TraveOrderReq extends EcarRequestApi {
    /**
     * Together with createTime, this names the order after which the next page of the list starts.
     */
    private String orderId;
    private String createTime;
    /**
     * Type, query kind and status are sent as the caller gives them; nothing here checks their
     * values.
     */
    private String orderType;
    private String queryType;
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
