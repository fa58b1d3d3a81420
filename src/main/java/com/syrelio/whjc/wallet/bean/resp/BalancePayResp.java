/*
 * Holds a payment result: a result string, a unifiedOrderArg string and an optional nested
 * activity record about a promotion tied to the order. Setters return void, so values are set one
 * statement at a time. The nested class is static and Serializable, which lets an instance that
 * carries it be written with Java serialization; a non-serializable nested value would make that
 * fail with NotSerializableException.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

public class BalancePayResp implements Serializable {

    private String payResult;
    private String unifiedOrderArg;
    private PassengerPayActivityVoEntity passengerPayActivityVo;

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public void setUnifiedOrderArg(String unifiedOrderArg) {
        this.unifiedOrderArg = unifiedOrderArg;
    }

    public void setPassengerPayActivityVo(PassengerPayActivityVoEntity passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }

    public String getUnifiedOrderArg() {
        return unifiedOrderArg;
    }

    public PassengerPayActivityVoEntity getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    /**
     * Static, so it can be created without an outer instance; its fields are primitives or
     * strings, so unset numbers read as 0 and hasActivity as false.
     */
    public static class PassengerPayActivityVoEntity implements Serializable {

        private String orderEndDate;
        private int activityAreaCode;
        private boolean hasActivity;
        private int orderActivityType;
        private int activityMoney;
        private String payDate;

        public void setOrderEndDate(String orderEndDate) {
            this.orderEndDate = orderEndDate;
        }

        public void setActivityAreaCode(int activityAreaCode) {
            this.activityAreaCode = activityAreaCode;
        }

        public void setHasActivity(boolean hasActivity) {
            this.hasActivity = hasActivity;
        }

        public void setOrderActivityType(int orderActivityType) {
            this.orderActivityType = orderActivityType;
        }

        public void setActivityMoney(int activityMoney) {
            this.activityMoney = activityMoney;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getOrderEndDate() {
            return orderEndDate;
        }

        public int getActivityAreaCode() {
            return activityAreaCode;
        }

        /**
         * The boolean getter adds the is prefix to the whole field name, giving isHasActivity.
         */
        public boolean isHasActivity() {
            return hasActivity;
        }

        public int getOrderActivityType() {
            return orderActivityType;
        }

        public int getActivityMoney() {
            return activityMoney;
        }

        public String getPayDate() {
            return payDate;
        }
    }
}
