/*
 * Holds a driver's details, with each field exposed through a plain getter and setter that do no
 * checks or conversion. Numeric fields stay 0 and strings stay null until set.
 */
package com.syrelio.whjc.adapter.bean.resp;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String or a primitive, so an instance can be
 * written whole through Java serialization.
 */
public class DriverInfoResp implements Serializable {

    private String id;
    private String name;
    private String phone;
    private String sex;
    private String driverNo;
    private String driverType;
    private int carOwnerStatus;
    private int totalOrderCount;
    /**
     * Kept as text, unlike the numeric counters beside it, so callers get back whatever string was
     * set.
     */
    private String driverAge;
    /**
     * A double, so fractional scores are kept; it reads 0.0 until set.
     */
    private double serviceScore;
    private String attUrl;//头像图片地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public int getCarOwnerStatus() {
        return carOwnerStatus;
    }

    public void setCarOwnerStatus(int carOwnerStatus) {
        this.carOwnerStatus = carOwnerStatus;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getDriverAge() {
        return driverAge;
    }

    public void setDriverAge(String driverAge) {
        this.driverAge = driverAge;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getAttUrl() {
        return attUrl;
    }

    public void setAttUrl(String attUrl) {
        this.attUrl = attUrl;
    }
}
