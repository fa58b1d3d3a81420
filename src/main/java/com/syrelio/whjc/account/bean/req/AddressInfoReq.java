/*
 * Request body for saving an address: name, area code, location name, POI id, an int type, and a
 * coordinate pair held in the nested PointEntity. Every coordinate that goes through PointEntity's
 * two-argument constructor or its setters is passed through StandardDataUtils.getLatLon before it
 * is stored. AddressInfo reuses the same PointEntity type for the matching response.
 */
package com.syrelio.whjc.account.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddressInfoReq extends EcarRequestApi{
    /**
     * Kept as set and may be null; only getPoiId turns that into an empty string.
     */
    private String poiId;
    private String addressName;
    private String areaCode;
    private String locationName;
    private int type;
    /**
     * Public, so callers can assign it directly as well as through setPointEntity.
     */
    public PointEntity point;

    public String getPoiId() {
        // TextUtils.isEmpty treats null and "" alike, so a null id reaches the request as ""
        // rather than null.
        if (TextUtils.isEmpty(poiId)){
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }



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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PointEntity getPointEntity() {
        return point;
    }

    public void setPointEntity(PointEntity point) {
        this.point = point;
    }


    /**
     * Serializable, so an AddressInfo that holds one can be serialized as well.
     */
    public static class PointEntity implements Serializable {
        double lat;
        double lon;

        /**
         * Leaves lat and lon at 0.0 without calling getLatLon.
         */
        public PointEntity(){}

        public PointEntity(double lat, double lon) {
            this.lat = StandardDataUtils.getLatLon(lat);
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = StandardDataUtils.getLatLon(lat);
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = StandardDataUtils.getLatLon(lon);
        }
    }
}
