/*
 * Holds the chat partner and order details for the in-app driver chat as a Serializable value.
 * Every field has a setter and none has a getter, so the object is filled field by field before it
 * is handed on.
 */
package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

/**
 * Chat partner and order details handed to the in-app chat with a driver.
 */
public class IMBean implements Serializable {
    private String id;
    private String name;
    private String driverId;
    private String chatName;
    private String orderId;
    private String passengerId;
    /**
     * Stays 0 when setOrderType is never called, while the String fields stay null.
     */
    private int orderType;
    private String driverPhone;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
