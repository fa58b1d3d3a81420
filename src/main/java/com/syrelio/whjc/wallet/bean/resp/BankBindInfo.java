/*
 * Holds the bank card details a passenger enters when binding a card, as plain fields read and
 * written through paired getters and setters. Nothing is checked on the way in: any string, null
 * included, and any int are stored as given, and the two ints stay 0 until set.
 */
package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * The bank card a passenger enters to bind: holder, ID number, card, phone, card type and
 * payment channel.
 */
public class BankBindInfo implements Serializable {
    /**
     * 持卡人姓名
     */
    private String bankName;
    /**
     * 身份证号
     */
    private String idNumber;
    /**
     * 银行卡号
     */
    private String bankCard;
    /**
     * 预留手机号
     */
    private String bankPhone;
    /**
     * 卡类型
     */
    private int cardType;
    /**
     * 支付渠道
     */
    private int payChannel;

    /**
     * Returns the card holder's name, which is what bankName stores, not a bank's name.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }
}
