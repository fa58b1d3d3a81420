/*
 * GPS upload payload for one order: a map type and a batch of location points, built on the
 * EcarRequestApi base type.
 */
package com.syrelio.whjc.base_adapter.bean.resp;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.util.List;

public class UpLoadGpsResp extends EcarRequestApi {

    private String orderId;  //订单号
    /**
     * Passed through as a plain int; no values are checked here.
     */
    private int mapType;

    private List<MapLocation.Location> gpsList; //批量上传的坐标点

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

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
