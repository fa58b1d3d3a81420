/*
 * Builds a request, extending EcarRequestApi, that carries a map position and an area code. The
 * point can be set either as a ready MapPositionEntity or from raw coordinates.
 */
package com.syrelio.whjc.main.bean;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;

public class MapConfigInfoReq extends EcarRequestApi {



   MapPositionEntity point;
   String areaCode;

    public MapPositionEntity getPoint() {
        return point;
    }

    public void setPoint(MapPositionEntity point) {
        this.point = point;
    }

    /**
     * Replaces any existing point with a new MapPositionEntity made from latitude first, then
     * longitude, so callers must keep that argument order.
     */
    public void setPoint(double lat, double lng) {
        this.point = new MapPositionEntity(lat, lng);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
