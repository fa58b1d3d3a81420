/*
 * Carries one upload batch: a list of location points, an integer map type and an order id string.
 * Each field is held by reference through a plain getter and setter, with no validation, and
 * starts as zero or null.
 */
package com.syrelio.whjc.amap.movecare;

import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.List;

public class DriverUpLoadGps {
    private List<MapLocation.Location> gpsList;
    private int mapType;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MapLocation.Location> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<MapLocation.Location> gpsList) {
        this.gpsList = gpsList;
    }
}
