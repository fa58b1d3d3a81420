/*
 * Holds the invoice-state, query-type and order-status filters of the trip list, all as strings,
 * with the createTime paging cursor and an orderId. Every field is a String, so each one is null
 * until it is set.
 */
package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/invoice/orderInvoiceList: the trips that can be invoiced.
 */
public class MyInvoiceReq extends EcarRequestApi {
    /**
     * 开票状态
     */
    private String invoiceState;
    /**
     * 查询类型
     */
    private String queryType;
    /**
     * 订单状态
     */
    private String status;
    /**
     * 上一页最后一条记录的时间
     */
    private String createTime;
    /**
     * Also null until set, like the filter fields above.
     */
    private String orderId;

    public String getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
