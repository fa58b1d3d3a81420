/*
 * Order-id request that also carries a Point, either passed in or filled from the current location
 * held by DeviceManager.
 */
package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.adapter.bean.Point;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

public class PointReq extends OrderIdReq {
    private Point point;

    public void setPoint(Point point){
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }

    /**
     * Creates a new Point on each call from the stored latitude, longitude and address, replacing
     * any earlier one.
     */
    public void setPoint(){
        point = new Point();
        point.setLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        point.setLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        point.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
    }
}
