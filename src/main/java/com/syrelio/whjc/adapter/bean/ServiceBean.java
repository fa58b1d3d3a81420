/*
 * Bundles the data shown for one service. It holds the number of corner points a track needs to be
 * drawn as a polygon, a service notice, the city carousel text, the service type entry and the
 * order hint. It is a plain Serializable holder with no logic: every getter returns exactly what
 * its setter stored. Object fields are null until set, and polygonSize starts at 0 because it is a
 * primitive int, so callers reading it before it is set get 0 corner points rather than an error.
 */
package com.syrelio.whjc.adapter.bean;

import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.ServiceNoticeBean;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    /**
     * 轨迹画多边形需要拐点数
     */
    private int polygonSize;
    /**
     * 服务公告
     */
    private ServiceNoticeBean serviceNoticeBean;
    /**
     * 城市轮播文案
     */
    private NoticeContent noticeContent;
    /**
     * 服务类型
     */
    private ServiceTypeResp.BusinessVosEntity businessVosEntity;
    /**
     * 下单提示
     */
    private OrderHintResp orderHintResp;

    public int getPolygonSize() {
        return polygonSize;
    }

    public void setPolygonSize(int polygonSize) {
        this.polygonSize = polygonSize;
    }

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
