/*
 * Carries one serializable snapshot of what the ride map should show: map state, driver position,
 * pick-up and drop-off addresses and coordinates, icon ids, distance and time estimates, marker
 * and bubble toggles, and order and user identifiers. A nested SCTXBean adds per-order display
 * flags, a price and a message callback. The class has no logic beyond accessors, except that
 * getMaxWaitTime falls back to 110 when unset. A few defaults differ from Java's zero values:
 * showMyLocation and isShowPrice start true, and SCTXBean starts with orderPrice -1 and three
 * display flags true.
 */
package com.syrelio.whjc.map_export.entity;

import com.syrelio.whjc.map_export.interfaces.SctxMsgInterface;

import java.io.Serializable;

/**
 * Every field is set on its own, and no setter checks it against the others, such as mapState
 * against sctxBean. Callers decide which fields matter for a given state.
 */
public class MapBean implements Serializable {
    /**
     * 地图状态
     */
    private int mapState;
    /**
     * SCTX 地图状态
     */
    private SCTXBean sctxBean;
    /**
     * 司机实时位置信息
     */
    private MapPositionEntity driverPosition;
    /**
     * 上车点address
     */
    private String startAddr;
    /**
     * 上车点经纬度
     */
    private MapPositionEntity startPoint;
    /**
     * 下车点address
     */
    private String endAddr;
    /**
     * 下车点经纬度
     */
    private MapPositionEntity endPoint;
    /**
     * 汽车图标
     */
    private int carIcon;
    /**
     * 上车点图标
     */
    private int startAddrIcon;
    /**
     * 下车点图标
     */
    private int endAddrIcon;
    /**
     * 预估距离
     */
    private long estimateDistance;

    /**
     * 预估时间
     */
    private long estimateTime;

    /**
     * 路线
     */
    private boolean isRouteSeach;

    /**
     * 步行路线
     */
    private boolean isWalkingRoute;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 上车点点MARK点击
     */
    private boolean isShowStartHotMark;
    /**
     * 上车点点泡泡
     */
    private boolean showStartBubbled;
    /**
     * 下车点点泡泡
     */
    private boolean showEndBubbled;
    /**
     * 是否显示其他泡泡
     */
    private boolean showOtherBubbled;
    /**
     * 下车点点MARK点击
     */
    private boolean isShowEndHotMark;
    /**
     * 是否显示我的位置
     */
    private boolean showMyLocation = true;
    /**
     * 上传gps
     */
    private boolean isUpLoadGPS;
    /**
     * 泡泡内容
     */
    private String bubbledMsg;
    /**
     * 最长等待时间，未设置时为110
     */
    private Integer maxWaitTime;
    /**
     * 订单类型
     */
    private int serviceType;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 订单id
     */
    private String pOrderId;

    /**
     * 选择预约
     */

    private boolean ispAppointment;

    /**
     * 更新下车点图标
     */
    private boolean isUpDateEndAddressNumber;

    /**
     * 更新下车点名字
     */
    private boolean isUpDateEndAddress;
    /**
     * 是否显示城际线路终点标记
     */
    private boolean showCityLineEndMarker;

    /**
     * 显示预估费用
     */
    private boolean isShowPrice = true;


    /**
     * Leaves mapState at 0 and sctxBean null, so code reading the nested flags must null-check
     * getSctxBean first.
     */
    public MapBean() {
    }

    /**
     * Sets only mapState. Every other field keeps its declared default: showMyLocation and
     * isShowPrice are true, and object fields are null.
     */
    public MapBean(int mapState) {
        this.mapState = mapState;
    }

    /**
     * Defaults to true, so the estimated price stays visible unless a caller turns it off.
     */
    public boolean isShowPrice() {
        return isShowPrice;
    }

    public void setShowPrice(boolean showPrice) {
        isShowPrice = showPrice;
    }

    public boolean isShowCityLineEndMarker() {
        return showCityLineEndMarker;
    }

    public void setShowCityLineEndMarker(boolean showCityLineEndMarker) {
        this.showCityLineEndMarker = showCityLineEndMarker;
    }

    public boolean isUpDateEndAddressNumber() {
        return isUpDateEndAddressNumber;
    }

    public void setUpDateEndAddressNumber(boolean upDateEndAddressNumber) {
        isUpDateEndAddressNumber = upDateEndAddressNumber;
    }

    public boolean isUpDateEndAddress() {
        return isUpDateEndAddress;
    }

    public void setUpDateEndAddress(boolean upDateEndAddress) {
        isUpDateEndAddress = upDateEndAddress;
    }

    public boolean isIspAppointment() {
        return ispAppointment;
    }

    public void setIspAppointment(boolean ispAppointment) {
        this.ispAppointment = ispAppointment;
    }

    public long getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(long estimateTime) {
        this.estimateTime = estimateTime;
    }

    public boolean isRouteSeach() {
        return isRouteSeach;
    }

    public void setRouteSeach(boolean routeSeach) {
        isRouteSeach = routeSeach;
    }

    public boolean isWalkingRoute() {
        return isWalkingRoute;
    }

    public void setWalkingRoute(boolean walkingRoute) {
        isWalkingRoute = walkingRoute;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(int carIcon) {
        this.carIcon = carIcon;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public MapPositionEntity getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public MapPositionEntity getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapPositionEntity endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Returns the stored reference, or null if no driver position has been set.
     */
    public MapPositionEntity getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(MapPositionEntity driverPosition) {
        this.driverPosition = driverPosition;
    }

    public long getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(long estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getMapState() {
        return mapState;
    }

    public void setMapState(int mapState) {
        this.mapState = mapState;
    }

    public SCTXBean getSctxBean() {
        return sctxBean;
    }

    public void setSctxBean(SCTXBean sctxBean) {
        this.sctxBean = sctxBean;
    }

    public boolean isShowStartHotMark() {
        return isShowStartHotMark;
    }

    public void setShowStartHotMark(boolean showStartHotMark) {
        isShowStartHotMark = showStartHotMark;
    }

    public boolean isShowStartBubbled() {
        return showStartBubbled;
    }

    public void setShowStartBubbled(boolean showStartBubbled) {
        this.showStartBubbled = showStartBubbled;
    }

    public boolean isShowEndBubbled() {
        return showEndBubbled;
    }

    public void setShowEndBubbled(boolean showEndBubbled) {
        this.showEndBubbled = showEndBubbled;
    }

    public boolean isShowOtherBubbled() {
        return showOtherBubbled;
    }

    public void setShowOtherBubbled(boolean showOtherBubbled) {
        this.showOtherBubbled = showOtherBubbled;
    }

    public boolean isShowEndHotMark() {
        return isShowEndHotMark;
    }

    public void setShowEndHotMark(boolean showEndHotMark) {
        isShowEndHotMark = showEndHotMark;
    }

    /**
     * Starts true, unlike the other display flags, so the user's own location shows by default.
     */
    public boolean isShowMyLocation() {
        return showMyLocation;
    }

    public void setShowMyLocation(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
    }

    public boolean isUpLoadGPS() {
        return isUpLoadGPS;
    }

    public void setUpLoadGPS(boolean upLoadGPS) {
        isUpLoadGPS = upLoadGPS;
    }

    public String getBubbledMsg() {
        return bubbledMsg;
    }

    public void setBubbledMsg(String bubbledMsg) {
        this.bubbledMsg = bubbledMsg;
    }

    /**
     * Returns 110 both when the field was never set and after setMaxWaitTime(null), so an explicit
     * 110 cannot be told apart from unset. Although the return type is Integer, the result is
     * never null.
     */
    public Integer getMaxWaitTime() {
        return maxWaitTime == null ? 110 : maxWaitTime;
    }

    /**
     * Accepts null; getMaxWaitTime reads null back as 110.
     */
    public void setMaxWaitTime(Integer maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * pOrderId is a separate field from orderId, and nothing keeps the two in step; each is stored
     * and returned independently.
     */
    public String getpOrderId() {
        return pOrderId;
    }

    public void setpOrderId(String pOrderId) {
        this.pOrderId = pOrderId;
    }

    public int getStartAddrIcon() {
        return startAddrIcon;
    }

    public void setStartAddrIcon(int startAddrIcon) {
        this.startAddrIcon = startAddrIcon;
    }

    public int getEndAddrIcon() {
        return endAddrIcon;
    }

    public void setEndAddrIcon(int endAddrIcon) {
        this.endAddrIcon = endAddrIcon;
    }

    /**
     * Static nested class, so it can be created without a MapBean and attached later through
     * setSctxBean.
     */
    public static class SCTXBean implements Serializable {
        // SCTX 状态
        private int sctxState;
        // 订单价格
        private int orderPrice = -1;

        /**
         * This flag, isShowisRoute and isShowBubble all start true, so a fresh SCTXBean shows
         * marks, route and bubble until switched off. isCarsharing starts false.
         */
        private boolean isShowMarkAndRouteRes = true;

        private boolean isShowisRoute = true;

        private boolean isShowBubble = true;

        private boolean isCarsharing = false;

        /**
         * Null until setSctxMsgInterface is called; this class only stores the callback and never
         * invokes it.
         */
        private SctxMsgInterface sctxMsgInterface;

        public boolean isCarsharing() {
            return isCarsharing;
        }

        public void setCarsharing(boolean carsharing) {
            isCarsharing = carsharing;
        }

        /**
         * Returns -1 until setOrderPrice is called. An explicitly stored -1 reads the same as no
         * price.
         */
        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        /**
         * Returns 0 after the no-arg constructor, which lies outside the 1 to 4 range of
         * MapConstant.SCTXState.
         */
        public int getSctxState() {
            return sctxState;
        }

        public void setSctxState(int sctxState) {
            this.sctxState = sctxState;
        }

        public boolean isShowMarkAndRouteRes() {
            return isShowMarkAndRouteRes;
        }

        public void setShowMarkAndRouteRes(boolean showMarkAndRouteRes) {
            isShowMarkAndRouteRes = showMarkAndRouteRes;
        }

        public boolean isShowisRoute() {
            return isShowisRoute;
        }

        public void setShowisRoute(boolean showisRoute) {
            isShowisRoute = showisRoute;
        }

        public boolean isShowBubble() {
            return isShowBubble;
        }

        public void setShowBubble(boolean showBubble) {
            isShowBubble = showBubble;
        }

        public SctxMsgInterface getSctxMsgInterface() {
            return sctxMsgInterface;
        }

        public void setSctxMsgInterface(SctxMsgInterface sctxMsgInterface) {
            this.sctxMsgInterface = sctxMsgInterface;
        }

        /**
         * Leaves sctxState at 0 and keeps the field defaults: price -1 and the three display flags
         * true.
         */
        public SCTXBean() {
        }

        /**
         * Sets only the state; the price stays -1 and the flags keep their defaults.
         */
        public SCTXBean(int sctxState) {
            this.sctxState = sctxState;

        }

    }
}
