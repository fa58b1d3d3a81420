/*
 * Nearby-cars result: a shared car image URL, the service category and a list of cars, each with a
 * driver id, a level and a list of GPS samples. CarsEntity and GpsListEntity are non-static inner
 * classes. Creating one in code therefore needs an enclosing instance, for example resp.new
 * CarsEntity() and car.new GpsListEntity(). Each GPS sample holds latitude, longitude and heading
 * angle as raw doubles, and nothing here normalizes them as AddressInfoReq.PointEntity does. The
 * lists are stored by reference and may be null.
 */
package com.syrelio.whjc.account.bean.resp;

import java.util.List;

/**
 * Description :   附近车辆实体
 */
public class NearCarResp {
    private List<CarsEntity> cars;
    private String carImagUrl;
    private int serviceCategory;

    public void setCars(List<CarsEntity> cars) {
        this.cars = cars;
    }

    public void setCarImagUrl(String carImagUrl) {
        this.carImagUrl = carImagUrl;
    }

    public void setServiceCategory(int serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public List<CarsEntity> getCars() {
        return cars;
    }

    public String getCarImagUrl() {
        return carImagUrl;
    }

    public int getServiceCategory() {
        return serviceCategory;
    }

    public class CarsEntity {
        private List<GpsListEntity> gpsList;
        private long driverId;  //司机终端id
        private String carLevel;//车辆等级

        public void setGpsList(List<GpsListEntity> gpsList) {
            this.gpsList = gpsList;
        }

        public void setDriverId(long driverId) {
            this.driverId = driverId;
        }

        public void setCarLevel(String carLevel) {
            this.carLevel = carLevel;
        }

        public List<GpsListEntity> getGpsList() {
            return gpsList;
        }

        public long getDriverId() {
            return driverId;
        }

        public String getCarLevel() {
            return carLevel;
        }

        public class GpsListEntity {
            private double lat;//纬度，北纬为正，南纬为负。
            private double lon;//经度，东经为正，西经为负。
            private double angle;//方向角，正北为0，顺时针为正角

            public void setAngle(double angle) {
                this.angle = angle;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getAngle() {
                return angle;
            }

            public double getLon() {
                return lon;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
