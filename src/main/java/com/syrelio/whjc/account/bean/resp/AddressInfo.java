/*
 * Serializable copy of one saved address. It has the same fields as AddressInfoReq and reuses that
 * class's PointEntity for the coordinates, so both sides share one coordinate type.
 */
package com.syrelio.whjc.account.bean.resp;

import com.syrelio.whjc.account.bean.req.AddressInfoReq;

import java.io.Serializable;

public class AddressInfo implements Serializable {
    private String addressName;
    private String areaCode;
    private String locationName;
    /**
     * Unlike AddressInfoReq.getPoiId, the getter below returns null when nothing was set.
     */
    private String poiId;
    private int type;
    /**
     * Public and also exposed through getPoint and setPoint. The setter stores the given entity
     * as-is, so coordinates are normalized only if the PointEntity set them through its
     * constructor or setters.
     */
    public AddressInfoReq.PointEntity point;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public AddressInfoReq.PointEntity getPoint() {
        return point;
    }

    public void setPoint(AddressInfoReq.PointEntity point) {
        this.point = point;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

}
