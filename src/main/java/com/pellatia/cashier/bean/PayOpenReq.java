package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of /passenger/paytype/open and /passenger/paytype/status: opening password-free pay
 * on a channel, or asking whether it is open.
 */
public class PayOpenReq extends RequestApi {
    private String payChannel;
    private Integer payScene;
    private String orderId;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getPayScene() {
        return payScene;
    }

    public void setPayScene(Integer payScene) {
        this.payScene = payScene;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
