/*
 * Groups four independently set objects so they can travel together as one Serializable value: a
 * business entry from ServiceTypeResp, an OrderHintResp, a NoticeContent and a ServiceNoticeBean.
 * Every field starts null and no getter creates a default, so callers must handle null.
 */
package com.syrelio.whjc.base_adapter.bean;

import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    /**
     * Java serialization writes the objects referenced by these four fields too, so each of their
     * types must itself be serializable for writeObject to succeed.
     */
    private ServiceTypeResp.BusinessVosEntity businessVosEntity;

    private OrderHintResp orderHintResp;

    private NoticeContent noticeContent;
    private ServiceNoticeBean serviceNoticeBean;

    public ServiceNoticeBean getServiceNoticeBean() {
        return serviceNoticeBean;
    }

    public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
        this.serviceNoticeBean = serviceNoticeBean;
    }

    public NoticeContent getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
    }

    public ServiceTypeResp.BusinessVosEntity getBusinessVosEntity() {
        return businessVosEntity;
    }

    public void setBusinessVosEntity(ServiceTypeResp.BusinessVosEntity businessVosEntity) {
        this.businessVosEntity = businessVosEntity;
    }

    public OrderHintResp getOrderHintResp() {
        return orderHintResp;
    }

    public void setOrderHintResp(OrderHintResp orderHintResp) {
        this.orderHintResp = orderHintResp;
    }
}
