/*
 * Carries the passenger's position for a one-tap SOS request as a free-text address, an area and a
 * nested AssistancePointBean with coordinates and speed. The fields are plain getters and setters
 * on top of EcarRequestApi, with no checks, so the request carries exactly what the caller set.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of /safeCenter/order/generate (one-tap SOS): where the passenger is, as an address, a city
 * and a point.
 */
public class AlarmSosReq extends EcarRequestApi {
    private String assistanceAddr;
    private String sosArea;
    /**
     * Null until setAssistancePoint is called; the point carries its own address and area code
     * next to the coordinates.
     */
    private AssistancePointBean assistancePoint;

    public String getAssistanceAddr() {
        return assistanceAddr;
    }

    public void setAssistanceAddr(String assistanceAddr) {
        this.assistanceAddr = assistanceAddr;
    }

    public String getSosArea() {
        return sosArea;
    }

    public void setSosArea(String sosArea) {
        this.sosArea = sosArea;
    }

    public AssistancePointBean getAssistancePoint() {
        return assistancePoint;
    }

    public void setAssistancePoint(AssistancePointBean assistancePoint) {
        this.assistancePoint = assistancePoint;
    }

    /**
     * The passenger's last location.
     */
    public static class AssistancePointBean {
        private String address;
        private String areaCode;
        /**
         * Latitude and longitude are doubles that default to 0.0 when never set.
         */
        private double lat;
        private double lon;
        /**
         * Defaults to 0.0 when the caller supplies no speed.
         */
        private double speed;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
