/*
 * Collects the parameters for a cashier query: payment scene, city code, order amount, platform,
 * and optionally an order, a driver and a scan-pay version. The getters for cityCode,
 * paySceneType, scanPayVersion and the platform (through getPlatform) return 0 in place of null,
 * so callers always get a number. setScanPayVersion and setOrderId ignore empty input, so a value
 * set earlier survives later calls that pass blank data.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import com.pellatia.common_http.RequestApi;

public class CashierReq extends RequestApi {

    private String orderId;  //司机扫码支付时订单编号
    private Integer cityCode;
    private Integer paySceneType;
    /**
     * A primitive long, so an amount that was never set reads 0 rather than null.
     */
    private long orderMoney;//金额
    /**
     * Two accessor pairs write this field. setPayPlatform and setPlatform store the same value,
     * but only getPlatform turns null into 0, while getPayPlatform returns null as stored.
     */
    private Integer payPlatform = 1;//支付平台 1.微信 2.支付宝 3.余额 4.银联  required
    private String driverId; //司机ID
    private Integer scanPayVersion;//1 单个  2多个


    public CashierReq() {
    }

    /**
     * The int arguments are autoboxed into the Integer fields, so a request built here never has a
     * null paySceneType or cityCode. payPlatform keeps its initial value of 1.
     */
    public CashierReq(int paySceneType, int cityCode, long payMoney) {
        this.paySceneType = paySceneType;//支付场景
        this.cityCode = cityCode;//城市区号
        this.orderMoney = payMoney;//订单金额
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    /**
     * The setter never stores 0, so the field is either null or non-zero. A 0 returned here
     * therefore always means the version was never set.
     */
    public Integer getScanPayVersion() {
        if (scanPayVersion == null) {
            return 0;
        }
        return scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // A null or 0 value is ignored and the previous value is kept.
        if (scanPayVersion == null || scanPayVersion == 0) {
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and either one keeps the previous value. For
     * example, setOrderId("A1") followed by setOrderId("") leaves "A1".
     */
    public void setOrderId(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        this.orderId = orderId;
    }

    public Integer getPlatform() {
        if (this.payPlatform == null) {
            return 0;
        }
        return this.payPlatform;
    }

    /**
     * Stores null as given, in which case getPlatform reports 0 while getPayPlatform returns null.
     */
    public void setPlatform(Integer platform) {
        this.payPlatform = platform;
    }

    public Integer getPaySceneType() {
        if (this.paySceneType == null) {
            return 0;
        }
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Integer getCityCode() {
        if (this.cityCode == null) {
            return 0;
        }
        return this.cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public long getOrderMoney() {
        return this.orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }


}
