/*
 * Carries a payment response as plain fields: pay type, result text, order id, a unified-order
 * argument string, success info and an optional nested activity record. Every accessor reads or
 * writes its field with no checks, so unset strings and the nested record stay null and the ints
 * stay 0. Both the outer class and the nested record implement Serializable, so the whole object
 * graph can go through Java serialization together.
 */
package com.pellatia.cashier.bean;

import java.io.Serializable;

public class BalancePayResp implements Serializable{

    private int payType;
    private String payResult;
    private String orderId;
    private String unifiedOrderArg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String paySuccessInfo;

    public String getPaySuccessInfo() {
        return paySuccessInfo;
    }

    public void setPaySuccessInfo(String paySuccessInfo) {
        this.paySuccessInfo = paySuccessInfo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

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
     * Declared after its accessors but initialised like the other fields: it is null until
     * setPassengerPayActivityVo is called.
     */
    private PassengerPayActivityVoEntity passengerPayActivityVo;

    /**
     * Activity details nested in the response; it must stay Serializable because the outer class
     * holds it as a field and serializing the outer object writes this record too.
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
         * The is-prefixed getter is the boolean form of hasActivity and reads false until the
         * setter runs.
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
