package com.syrelio.whjc.adapter.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.map_export.entity.MapLocation;

/**
 * The passenger confirms arrival of a bus order (/carOrder/buscar/confirmArrive), with the order
 * ids, the pick-up address and the current location.
 */
public class ConfirmArriveReq extends EcarRequestApi {
    private String driverOrderId;
    private String passengerOrderId;
    private String addr;
    private MapLocation.Location point;

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
