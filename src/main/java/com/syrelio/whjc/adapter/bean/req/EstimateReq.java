/*
 * Request for a price estimate. It carries the carpool flag, estimated trip time in seconds and
 * distance in meters, start and end points, start time, order type, pay type, start and end ids
 * and three lists of route points. The constructor fills deviceId from DeviceManager's device info
 * and creates empty lists, so each list getter returns an empty list rather than null until a
 * setter replaces it. Callers then add to those lists or set the other fields before sending the
 * request as an EcarRequestApi.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 预估价接口请求
 */

public class EstimateReq extends EcarRequestApi {
    /**
     * 是否拼车 1:是 0:否
     */
    private int carShare;
    /**
     * 预估行驶用时（单位：秒）
     */
    private long costTime;
    /**
     * 预估行驶里程 (单位：米)
     */
    private long distance;
    /**
     * 行驶起点位置经纬度 例：106.403641,29.560009
     */
    private com.syrelio.whjc.map_export.entity.MapLocation.Location startPoint;
    /**
     * 行驶终点位置经纬度 例：106.403641,29.560009
     */
    private com.syrelio.whjc.map_export.entity.MapLocation.Location endPoint;
    /**
     * 订单预估的开始时间
     */
    private String startTime;

    /**
     * Set only in the constructor, from the DeviceManager singleton, and there is no setter, so
     * each request carries the id the device reported when the request was built.
     */
    private String deviceId;

    /**
     * 订单类型 0: 即时用车 1:预约用车
     */
    private int orderType;

    private Integer payType;

    private String startID;

    private String endID;


    /**
     * 途经点-开始点
     */
    private List<com.syrelio.whjc.map_export.entity.MapLocation.Location> startPointList;
    /**
     * 途经点-结束点
     */
    private List<com.syrelio.whjc.map_export.entity.MapLocation.Location> endPointList;

    /**
     * 途经点-当前点
     */
    private List<com.syrelio.whjc.map_export.entity.MapLocation.Location> currentPointList;

    /**
     * DeviceManager and its device info must be ready before any EstimateReq is built, because the
     * constructor reads them immediately.
     */
    public EstimateReq() {
        deviceId = DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
        startPointList = new ArrayList<>();
        endPointList = new ArrayList<>();
        currentPointList = new ArrayList<>();
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public List<com.syrelio.whjc.map_export.entity.MapLocation.Location> getStartPointList() {
        return startPointList;
    }

    /**
     * Replaces the empty list built by the constructor; passing null makes getStartPointList
     * return null.
     */
    public void setStartPointList(List<com.syrelio.whjc.map_export.entity.MapLocation.Location> startPointList) {
        this.startPointList = startPointList;
    }

    public List<com.syrelio.whjc.map_export.entity.MapLocation.Location> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<com.syrelio.whjc.map_export.entity.MapLocation.Location> endPointList) {
        this.endPointList = endPointList;
    }

    public List<com.syrelio.whjc.map_export.entity.MapLocation.Location> getCurrentPointList() {
        return currentPointList;
    }

    public void setCurrentPointList(List<com.syrelio.whjc.map_export.entity.MapLocation.Location> currentPointList) {
        this.currentPointList = currentPointList;
    }

    /**
     * If left unset, orderType stays 0, which the field comment defines as an immediate ride
     * rather than a booked one.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    /**
     * Seconds as a long; for example, a 25-minute trip is 1500.
     */
    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Meters as a long; for example, 12.5 km is 12500.
     */
    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setStartPoint(com.syrelio.whjc.map_export.entity.MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(com.syrelio.whjc.map_export.entity.MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartID() {
        return startID;
    }

    public void setStartID(String startID) {
        this.startID = startID;
    }

    public String getEndID() {
        return endID;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }

    /**
     * Shows the fields named here with startTime and deviceId quoted; the three lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "EstimateReq{" +
                "carShare=" + carShare +
                ", costTime=" + costTime +
                ", distance=" + distance +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", startTime='" + startTime + '\'' +
                ", orderType=" + orderType +
                ", deviceId='" + deviceId + '\'' +
                ", startPointList=" + startPointList +
                ", endPointList=" + endPointList +
                ", currentPointList=" + currentPointList +
                '}';
    }
}
