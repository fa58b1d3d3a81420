/*
 * Holds the result of a balance payment as a plain serializable value. It carries a pay-result
 * string, an optional unified-order argument string and a nested activity record, and every
 * accessor only reads or writes its field.
 */
package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

public class BalancePayResp implements Serializable {

    /**
     * Left null until set, and the getters return whatever was stored, so callers have to handle
     * null for all three references.
     */
    private String payResult;
    private PassengerPayActivityVoEntity passengerPayActivityVo;

    private String unifiedOrderArg;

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
     * Static nested, so it can be created and serialized without an enclosing BalancePayResp. Its
     * numeric fields read 0 and hasActivity reads false when they were never set.
     */
    public static class PassengerPayActivityVoEntity implements Serializable {

        private String orderEndDate;
        private int activityAreaCode;
        private boolean hasActivity;
        private int orderActivityType;
        /**
         * Held as an int, so an amount above Integer.MAX_VALUE cannot be stored here.
         */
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
         * Uses the is-prefix on a field already named hasActivity, so accessor-based bean tools
         * see the property "hasActivity" for both this getter and its setter.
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
