package com.amap.sctx;

/**
 * The order a shared route follows: its id, its type (0 a single order, 1 a carpool order) and,
 * for carpool orders, the passenger's own sub-order.
 */
public class OrderProperty {
    private final int orderType;
    private final String orderId;
    private UserInfo userInfo;
    private String serviceId = "";

    /**
     * A single (non-carpool) order.
     */
    public OrderProperty(String orderId) {
        this(0, orderId);
    }

    public OrderProperty(int orderType, String orderId) {
        this.orderType = orderType;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The track service the order's travelled track is recorded in.
     */
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
