package com.amap.api.col.passenger;

/**
 * One message pushed by the route service: server time, message ids, the data type ("0_0"
 * processed order, "0_1" driver position and route, "0_2" route changed, "0_3" extra data,
 * "dt_selectpath" route selection result, "dt_alert" alert) and the data of that type.
 */
public final class PushMessage {
    private long timestamp;
    private String msgType;
    private String msgId;
    private String app;
    private String dataType;
    private ProcessedOrder processedOrder;
    private DriverRouteResult orderData;
    private SelectPathInfo selectPathInfo;
    private AlertInfo alertInfo;
    private String extraData;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /** The data type. */
    public String getType() {
        return dataType;
    }

    public void setProcessedOrder(ProcessedOrder processedOrder) {
        this.processedOrder = processedOrder;
    }

    public void setOrderData(DriverRouteResult orderData) {
        this.orderData = orderData;
    }

    public void setSelectPathInfo(SelectPathInfo selectPathInfo) {
        this.selectPathInfo = selectPathInfo;
    }

    public void setAlertInfo(AlertInfo alertInfo) {
        this.alertInfo = alertInfo;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * The data of the message's type, or null for "0_2" and unknown types.
     */
    public Object getData() {
        if (dataType == null) {
            return null;
        }
        switch (dataType) {
            case "0_0":
                return processedOrder;
            case "0_1":
                return orderData;
            case "dt_selectpath":
                return selectPathInfo;
            case "dt_alert":
                return alertInfo;
            case "0_3":
                return extraData;
            default:
                return null;
        }
    }
}
