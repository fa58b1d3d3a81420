package com.pellatia.cashier.bean;

/**
 * Answer to opening password-free pay: opened at once, or the query string to hand to the
 * payment app, plus any pay activity to show.
 */
public class PayOpenNoPasswordBean {
    private boolean success;
    private String query;
    private BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo;

    /**
     * True when password-free pay is open.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public BalancePayResp.PassengerPayActivityVoEntity getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    public void setPassengerPayActivityVo(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }
}
