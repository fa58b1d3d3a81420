/*
 * Holds a payment-option response made of a balance, two order prices and a nested entity with
 * wxStatus and aliStatus values. All of these are plain ints with setters and getters.
 */
package com.syrelio.whjc.adapter.bean.resp;

public class OrderPayResp {

    /**
     * Null until setAllowPayType is called, so getAllowPayType may return null.
     */
    private AllowPayTypeEntity allowPayType;
    private int balance;
    private int subtractBalanceOrderPrice;
    private int nomalOrderPrice;

    public void setAllowPayType(AllowPayTypeEntity allowPayType) {
        this.allowPayType = allowPayType;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setSubtractBalanceOrderPrice(int subtractBalanceOrderPrice) {
        this.subtractBalanceOrderPrice = subtractBalanceOrderPrice;
    }

    public void setNomalOrderPrice(int nomalOrderPrice) {
        this.nomalOrderPrice = nomalOrderPrice;
    }

    public AllowPayTypeEntity getAllowPayType() {
        return allowPayType;
    }

    public int getBalance() {
        return balance;
    }

    public int getSubtractBalanceOrderPrice() {
        return subtractBalanceOrderPrice;
    }

    public int getNomalOrderPrice() {
        return nomalOrderPrice;
    }

    /**
     * Static nested, so it can be created without an OrderPayResp instance; both statuses read 0
     * until set.
     */
    public static class AllowPayTypeEntity {

        private int wxStatus;
        private int aliStatus;

        public void setWxStatus(int wxStatus) {
            this.wxStatus = wxStatus;
        }

        public void setAliStatus(int aliStatus) {
            this.aliStatus = aliStatus;
        }

        public int getWxStatus() {
            return wxStatus;
        }

        public int getAliStatus() {
            return aliStatus;
        }
    }
}
