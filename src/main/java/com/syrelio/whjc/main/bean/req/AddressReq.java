/*
 * Request bean for a saved address, holding a name, area code, location text, type, POI id and a
 * point. setSearchBean fills all of these from a SearchBean in one call. It builds a PointEntity
 * whose coordinates pass through StandardDataUtils.getLatLon. AddressResp.getSearchBean turns an
 * instance back into a SearchBean. The outer class and PointEntity are both Serializable, so an
 * instance can travel as one serialized object.
 */
package com.syrelio.whjc.main.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddressReq extends EcarRequestApi implements Serializable {

    private String addressName;
    private String areaCode;
    private String locationName;
    private int type;
    /**
     * The point is kept in a public field named point, which getPointEntity and setPointEntity
     * read and write directly.
     */
    public PointEntity point;

    /**
     * Returns "" for a null or empty POI id, so callers get a non-null string without checking.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) {
            return "";
        }
        return poiId;
    }

    /**
     * The bean must be non-null. locationName is district followed by address with no separator,
     * so district "X" and address "Y" give "XY".
     */
    public void setSearchBean(int type, SearchBean bean) {
        PointEntity entity = new PointEntity(bean.getLat(), bean.getLon());
        this.setAddressName(bean.getName());
        this.setAreaCode(bean.getAdCode());
        this.setLocationName(bean.getDistrict() + bean.getAddress());
        this.setPoiId(bean.getPoiId());
        this.setPointEntity(entity);
        this.setType(type);
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Declared after its accessors; only getPoiId, setPoiId and setSearchBean touch it.
     */
    private String poiId;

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

    public void setPointEntity(PointEntity pointEntity) {
        this.point = pointEntity;
    }

    /**
     * The two-argument constructor and both setters normalize through getLatLon. The no-argument
     * constructor leaves both values at 0.0 without normalizing.
     */
    public static class PointEntity implements Serializable {
        public PointEntity() {
        }

        public PointEntity(double slat, double slon) {
            this.lat = StandardDataUtils.getLatLon(slat);
            this.lon = StandardDataUtils.getLatLon(slon);
        }

        /**
         * These fields are package-private, so code in this package can set them without going
         * through getLatLon.
         */
        double lat;
        double lon;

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
